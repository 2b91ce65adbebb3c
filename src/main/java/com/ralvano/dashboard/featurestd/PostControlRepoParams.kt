/*
 * Supplies a one-element parameter list holding a constant string, used when
 * GetPrepareDataPostControlDefinition resolves the post-control repository.
 */
package com.ralvano.dashboard.featurestd

import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

object PostControlRepoParams : Function0<ParameterList> {
    override fun invoke(): ParameterList {
        return parametersOf(
            "RETROFIT_DASHBOARD_AUTHORITY"
        )
    }
}
