/*
 * Wraps an existing ParameterList as the () -> ParameterList that InstanceRequest takes.
 */
package com.ralvano.dashboard.featurestd

import org.koin.core.parameter.ParameterList

class ParamsProvider(private val params: ParameterList) : () -> ParameterList {

    override fun invoke(): ParameterList {
        return params
    }
}
