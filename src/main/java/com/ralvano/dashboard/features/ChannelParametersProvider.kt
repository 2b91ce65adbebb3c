/*
 * Returns the captured Koin parameter list unchanged each time it is invoked.
 */
package com.ralvano.dashboard.features

import org.koin.core.parameter.ParameterList

internal class ChannelParametersProvider(
  private val params: ParameterList
) : Function0<ParameterList> {
  public override fun invoke(): ParameterList = params
}
