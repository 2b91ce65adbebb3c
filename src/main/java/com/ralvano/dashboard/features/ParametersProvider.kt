package com.ralvano.dashboard.features

import org.koin.core.parameter.ParameterList

/**
 * Wraps an already built list so it can be passed where Koin expects parameters.
 * Returns the wrapped ParameterList unchanged each time it is invoked.
 */
internal class ParametersProvider(
    private val params: ParameterList,
    ) : Function0<ParameterList> {
    public override fun invoke(): ParameterList = params
}
