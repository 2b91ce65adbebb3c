/*
 * Builds a ChannelManagementViewModel by resolving its two dependencies from the module's instance
 * registry, first GetPrepareDataChannelManagementUseCase and then AppDispatchers. Both lookups use
 * an empty name, no scope and an empty parameter definition, so each asks for the unnamed
 * definition of its type. The ParameterList passed to invoke is never read. Each result is cast to
 * its expected type, so a registry that returns something else fails with a ClassCastException
 * before the view model is constructed.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.channel.ChannelManagementViewModel
import com.ralvano.dashboard.features.channel.GetPrepareDataChannelManagementUseCase
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope
import org.koin.dsl.context.ModuleDefinition

internal class ChannelManagementViewModelProvider(
  private val module: ModuleDefinition
) : Function1<ParameterList, ChannelManagementViewModel> {
  public override fun invoke(it: ParameterList): ChannelManagementViewModel {
    val scope: Scope? = null
    val parameterDef: ParameterDefinition = emptyParameterDefinition()
    val getPrepareDataChannelManagementUseCase =
       module.koinContext.instanceRegistry.resolve(InstanceRequest("",
        GetPrepareDataChannelManagementUseCase::class, scope, parameterDef)) as
        GetPrepareDataChannelManagementUseCase
    val appDispatchers =
       module.koinContext.instanceRegistry.resolve(InstanceRequest("", AppDispatchers::class,
        scope, parameterDef)) as AppDispatchers
    return ChannelManagementViewModel(getPrepareDataChannelManagementUseCase, appDispatchers)
  }
}
