/*
 * Creates a ChannelManagementRepositoryImpl around a ChannelApi resolved from the module's
 * instance registry. The caller's parameter list is wrapped in ChannelParametersProvider and
 * forwarded unchanged, so the ChannelApi definition receives exactly the values this provider was
 * given. The result is cast to ChannelApi, and that cast throws if another type comes back.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.channel.ChannelManagementRepositoryImpl
import com.ralvano.dashboard.features.data.api.ChannelApi
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope
import org.koin.dsl.context.ModuleDefinition

internal class ChannelManagementRepositoryProvider(
  private val module: ModuleDefinition
) : Function1<ParameterList, ChannelManagementRepositoryImpl> {
  public override fun invoke(params: ParameterList): ChannelManagementRepositoryImpl {
    val parameters_ = ChannelParametersProvider(params)
    val scope: Scope? = null
    val any = module.koinContext.instanceRegistry.resolve(InstanceRequest("", ChannelApi::class,
        scope, parameters_))
    return ChannelManagementRepositoryImpl(any as ChannelApi)
  }
}
