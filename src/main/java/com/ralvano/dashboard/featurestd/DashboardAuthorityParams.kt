/*
 * Supplies a fixed one-element parameter list; the API creators here read its string as params[0].
 */
package com.ralvano.dashboard.featurestd

import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

object DashboardAuthorityParams: () -> ParameterList {
    override fun invoke(): ParameterList {
        return parametersOf("RETROFIT_DASHBOARD_AUTHORITY")
    }
}
