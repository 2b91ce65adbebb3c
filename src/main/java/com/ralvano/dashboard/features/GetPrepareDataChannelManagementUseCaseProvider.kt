/*
 * Builds GetPrepareDataChannelManagementUseCase around a ChannelManagementRepositoryImpl resolved
 * from the module's instance registry. The lookup is given
 * ChannelDashboardAuthorityParametersProvider, so the repository definition receives the fixed
 * "RETROFIT_DASHBOARD_AUTHORITY" list instead of the parameters passed to invoke, which are
 * ignored. The resolved value is cast to ChannelManagementRepositoryImpl, and that cast throws if
 * another type is returned.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.channel.ChannelManagementRepositoryImpl
import com.ralvano.dashboard.features.channel.GetPrepareDataChannelManagementUseCase
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope
import org.koin.dsl.context.ModuleDefinition

internal class GetPrepareDataChannelManagementUseCaseProvider(
  private val module: ModuleDefinition
) : Function1<ParameterList, GetPrepareDataChannelManagementUseCase> {
  public override fun invoke(it: ParameterList): GetPrepareDataChannelManagementUseCase {
    val parameters_ = ChannelDashboardAuthorityParametersProvider
    val scope: Scope? = null
    val any = module.koinContext.instanceRegistry.resolve(InstanceRequest("",
        ChannelManagementRepositoryImpl::class, scope, parameters_))
    return GetPrepareDataChannelManagementUseCase(any as ChannelManagementRepositoryImpl)
  }
}
