/*
 * Supplies a fresh one-element Koin parameter list whose index 0 is
 * "RETROFIT_DASHBOARD_AUTHORITY"; OtherManagementUseCaseDefinition passes it when resolving the
 * repository.
 */
package com.ralvano.dashboard.features

import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

internal object OtherManagementParams: () -> ParameterList {
    override fun invoke(): ParameterList {
        return parametersOf("RETROFIT_DASHBOARD_AUTHORITY")
    }
}
