/*
 * Creates an IncidentRepositoryImpl around an IncidentApi resolved from the module's Koin context.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.data.api.IncidentApi
import com.ralvano.dashboard.featurestd.incident.IncidentRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class IncidentRepositoryDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> IncidentRepositoryImpl {
    override fun invoke(params: ParameterList): IncidentRepositoryImpl {
        // The received list is forwarded unchanged, wrapped in IncidentApiParams, so via
        // GetPrepareDataIncidentDefinition the IncidentApi lookup receives IncidentRepoParams'
        // string.
        return IncidentRepositoryImpl(
            module.koinContext.get<IncidentApi>(parameters = IncidentApiParams(params))
        )
    }
}
