/*
 * Supplies a parameter list whose only entry is the Retrofit name "RETROFIT_DASHBOARD_AUTHORITY",
 * for lookups that take a parameter provider.
 */
package com.ralvano.dashboard.features

import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

internal object DashboardAuthorityParameters : Function0<ParameterList> {
    public override fun invoke(): ParameterList = parametersOf("RETROFIT_DASHBOARD_AUTHORITY")
}
