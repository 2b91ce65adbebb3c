/*
 * Builds a GetPrepareDataIncidentUseCase on each invoke by resolving IncidentRepositoryImpl from
 * the module's Koin context.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.incident.GetPrepareDataIncidentUseCase
import com.ralvano.dashboard.featurestd.incident.IncidentRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class GetPrepareDataIncidentDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> GetPrepareDataIncidentUseCase {
    override fun invoke(it: ParameterList): GetPrepareDataIncidentUseCase {
        // The repository is requested with IncidentRepoParams instead of the incoming list, so its
        // parameters are the same on every call.
        return GetPrepareDataIncidentUseCase(
            module.koinContext.get<IncidentRepositoryImpl>(parameters = IncidentRepoParams)
        )
    }
}
