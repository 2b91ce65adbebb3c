/*
 * Produces a fresh one-element Koin parameter list carrying "RETROFIT_DASHBOARD_AUTHORITY" at
 * index 0, the slot StationApiDefinition reads.
 */
package com.ralvano.dashboard.features

import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

internal object StationParams: () -> ParameterList {
    override fun invoke(): ParameterList {
        return parametersOf("RETROFIT_DASHBOARD_AUTHORITY")
    }
}
