/*
 * Builds an AccountManagementViewModel by resolving its two dependencies from the module's
 * instance registry, first GetPrepareDataAccountUseCase and then AppDispatchers. Both lookups use
 * an empty name, no scope and an empty parameter definition, so each asks for the unnamed
 * definition of its type. The ParameterList passed to invoke is never read. Each result is cast to
 * its expected type, so a registry that returns something else fails with a ClassCastException
 * before the view model is constructed.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.account.AccountManagementViewModel
import com.ralvano.dashboard.features.account.GetPrepareDataAccountUseCase
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope
import org.koin.dsl.context.ModuleDefinition

internal class AccountManagementViewModelProvider(
  private val module: ModuleDefinition
) : Function1<ParameterList, AccountManagementViewModel> {
  public override fun invoke(it: ParameterList): AccountManagementViewModel {
    val scope: Scope? = null
    val parameterDef: ParameterDefinition = emptyParameterDefinition()
    val getPrepareDataAccountUseCase =
       module.koinContext.instanceRegistry.resolve(InstanceRequest("",
        GetPrepareDataAccountUseCase::class, scope, parameterDef)) as GetPrepareDataAccountUseCase
    val appDispatchers =
       module.koinContext.instanceRegistry.resolve(InstanceRequest("", AppDispatchers::class,
        scope, parameterDef)) as AppDispatchers
    return AccountManagementViewModel(getPrepareDataAccountUseCase, appDispatchers)
  }
}
