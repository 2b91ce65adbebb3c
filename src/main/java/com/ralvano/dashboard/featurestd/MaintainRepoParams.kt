/*
 * Supplies a one-element parameter list holding a constant string, used when
 * GetPrepareDataMaintainDefinition resolves the maintain repository.
 */
package com.ralvano.dashboard.featurestd

import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

object MaintainRepoParams : Function0<ParameterList> {
    override fun invoke(): ParameterList {
        return parametersOf(
            "RETROFIT_DASHBOARD_AUTHORITY"
        )
    }
}
