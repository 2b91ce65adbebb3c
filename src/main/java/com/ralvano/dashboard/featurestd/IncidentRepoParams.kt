/*
 * Supplies a one-element parameter list holding a constant string, used when
 * GetPrepareDataIncidentDefinition resolves the incident repository.
 */
package com.ralvano.dashboard.featurestd

import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

object IncidentRepoParams : Function0<ParameterList> {
    override fun invoke(): ParameterList {
        return parametersOf(
            "RETROFIT_DASHBOARD_AUTHORITY"
        )
    }
}
