/*
 * Creates an IncidentViewModel from a GetPrepareDataIncidentUseCase and AppDispatchers, both
 * resolved from the module's Koin context with empty parameters.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.featurestd.incident.GetPrepareDataIncidentUseCase
import com.ralvano.dashboard.featurestd.incident.IncidentViewModel
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class IncidentViewModelDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> IncidentViewModel {
    override fun invoke(it: ParameterList): IncidentViewModel {
        // The incoming list is not forwarded; the use case's definition supplies the repository's
        // parameters itself, and those then reach the IncidentApi lookup through
        // IncidentRepositoryDefinition.
        return IncidentViewModel(
            module.koinContext.get<GetPrepareDataIncidentUseCase>(parameters = emptyParameterDefinition()),
            module.koinContext.get<AppDispatchers>(parameters = emptyParameterDefinition())
        )
    }
}
