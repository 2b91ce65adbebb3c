/*
 * Supplies a fixed Koin parameter list whose only entry is "RETROFIT_DASHBOARD_AUTHORITY", used
 * for channel repository lookups.
 */
package com.ralvano.dashboard.features

import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

internal object ChannelDashboardAuthorityParametersProvider : Function0<ParameterList> {
  public override fun invoke(): ParameterList = parametersOf("RETROFIT_DASHBOARD_AUTHORITY")
}
