/*
 * Wraps an existing ParameterList as the zero-argument supplier that Koin's get takes for
 * parameters.
 */
package com.ralvano.dashboard.featurestd

import org.koin.core.parameter.ParameterList

class MaintainApiParams(private val params: ParameterList) :
    (() -> ParameterList) {
    override fun invoke(): ParameterList {
        return params
    }
}
