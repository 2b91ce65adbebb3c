/*
 * Creates GetPrepareDataBusinessUseCase on a BusinessManagementRepositoryImpl that is always
 * resolved with the dashboard-authority parameters.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.business.BusinessManagementRepositoryImpl
import com.ralvano.dashboard.features.business.GetPrepareDataBusinessUseCase
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class GetPrepareDataBusinessUseCaseFactory(
    private val thisModule: ModuleDefinition,
    ) : Function1<ParameterList, GetPrepareDataBusinessUseCase> {
    /**
     * The incoming list is ignored, and the repository always gets DashboardAuthorityParameters,
     * so a caller cannot choose another Retrofit name through this factory.
     */
    public override fun invoke(it: ParameterList): GetPrepareDataBusinessUseCase =
        GetPrepareDataBusinessUseCase(thisModule.get<BusinessManagementRepositoryImpl>("",
        DashboardAuthorityParameters))
}
