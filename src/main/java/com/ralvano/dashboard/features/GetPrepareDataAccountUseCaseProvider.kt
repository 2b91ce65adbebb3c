/*
 * Builds GetPrepareDataAccountUseCase around an AccountRepositoryImpl resolved from the module's
 * instance registry. The lookup is given AccountDashboardAuthorityParametersProvider, so the
 * repository definition receives the fixed "RETROFIT_DASHBOARD_AUTHORITY" list rather than
 * anything passed to invoke, which is ignored. The resolved value is cast to AccountRepositoryImpl
 * and throws if it has another type.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.account.AccountRepositoryImpl
import com.ralvano.dashboard.features.account.GetPrepareDataAccountUseCase
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope
import org.koin.dsl.context.ModuleDefinition

internal class GetPrepareDataAccountUseCaseProvider(
  private val module: ModuleDefinition
) : Function1<ParameterList, GetPrepareDataAccountUseCase> {
  public override fun invoke(it: ParameterList): GetPrepareDataAccountUseCase {
    val parameters_ = AccountDashboardAuthorityParametersProvider
    val scope: Scope? = null
    val any = module.koinContext.instanceRegistry.resolve(InstanceRequest("",
        AccountRepositoryImpl::class, scope, parameters_))
    return GetPrepareDataAccountUseCase(any as AccountRepositoryImpl)
  }
}
