/*
 * Supplies a one-string Koin parameter list that GetPrepareDataKpiFEUseCaseFactory passes when
 * resolving KpiFERepositoryImpl.
 */
package com.ralvano.dashboard.featurestd

import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

object KpiFEAuthorityParameters : () -> ParameterList {
    override fun invoke(): ParameterList {
        return parametersOf("RETROFIT_DASHBOARD_AUTHORITY")
    }
}
