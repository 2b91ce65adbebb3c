/*
 * Koin factory for KpiBEViewModel that ignores its parameters and injects the backend KPI use case
 * and AppDispatchers.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.featurestd.kpibe.GetPrepareDataKpiBEUseCase
import com.ralvano.dashboard.featurestd.kpibe.KpiBEViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class KpiBEViewModelFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> KpiBEViewModel {
    override fun invoke(it: ParameterList): KpiBEViewModel {
        // The use case is resolved without parameters, because its own factory supplies the
        // authority list to the repository.
        return KpiBEViewModel(thisModule.get<GetPrepareDataKpiBEUseCase>(), thisModule.get<AppDispatchers>())
    }
}
