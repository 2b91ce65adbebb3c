/*
 * Wraps a Koin parameter list as a no-argument supplier that returns the same list on each call.
 */
package com.ralvano.dashboard.featurestd

import org.koin.core.parameter.ParameterList

class ViewModelParametersSupplier(
    private val params: ParameterList
) : () -> ParameterList {
    override fun invoke(): ParameterList {
        return params
    }
}
