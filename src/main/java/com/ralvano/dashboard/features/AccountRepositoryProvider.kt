/*
 * Creates an AccountRepositoryImpl around an AccountApi resolved from the module's instance
 * registry. The caller's parameter list is wrapped in AccountParametersProvider and forwarded
 * unchanged, so the AccountApi definition sees the same values this provider received. The result
 * is cast to AccountApi, and that cast throws if another type comes back.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.account.AccountRepositoryImpl
import com.ralvano.dashboard.features.data.api.AccountApi
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope
import org.koin.dsl.context.ModuleDefinition

internal class AccountRepositoryProvider(
  private val module: ModuleDefinition
) : Function1<ParameterList, AccountRepositoryImpl> {
  public override fun invoke(params: ParameterList): AccountRepositoryImpl {
    val parameters_ = AccountParametersProvider(params)
    val scope: Scope? = null
    val any = module.koinContext.instanceRegistry.resolve(InstanceRequest("", AccountApi::class,
        scope, parameters_))
    return AccountRepositoryImpl(any as AccountApi)
  }
}
