/*
 * Wraps a received Koin parameter list so it can be forwarded unchanged into a nested get call.
 */
package com.ralvano.dashboard.featurestd

import org.koin.core.parameter.ParameterList

class KpiFEParametersSupplier(
    private val params: ParameterList
) : () -> ParameterList {
    override fun invoke(): ParameterList {
        return params
    }
}
