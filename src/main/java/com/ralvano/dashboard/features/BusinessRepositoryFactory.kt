/*
 * Builds BusinessManagementRepositoryImpl around a BusinessApi taken from the module, handing the
 * caller's parameters on to that lookup.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.business.BusinessManagementRepositoryImpl
import com.ralvano.dashboard.features.data.api.BusinessApi
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class BusinessRepositoryFactory(
    private val thisModule: ModuleDefinition,
    ) : Function1<ParameterList, BusinessManagementRepositoryImpl> {
    /**
     * ParametersProvider returns params unchanged, so the BusinessApi definition sees the same
     * list, including any Retrofit name at index 0, that this factory received.
     */
    public override fun invoke(params: ParameterList): BusinessManagementRepositoryImpl =
        BusinessManagementRepositoryImpl(thisModule.get<BusinessApi>("",
        ParametersProvider(params)))
}
