/*
 * Koin factory for KpiFEViewModel that ignores its parameters and injects the frontend KPI use
 * case and AppDispatchers.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.featurestd.kpifrontend.GetPrepareDataKpiFEUseCase
import com.ralvano.dashboard.featurestd.kpifrontend.KpiFEViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class KpiFEViewModelFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> KpiFEViewModel {
    override fun invoke(it: ParameterList): KpiFEViewModel {
        // The use case is resolved without parameters, because its own factory supplies the
        // authority list to the repository.
        return KpiFEViewModel(thisModule.get<GetPrepareDataKpiFEUseCase>(), thisModule.get<AppDispatchers>())
    }
}
