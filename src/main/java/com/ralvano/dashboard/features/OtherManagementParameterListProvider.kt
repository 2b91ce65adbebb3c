/*
 * Wraps a fixed Koin ParameterList as a function that returns it on every call.
 */
package com.ralvano.dashboard.features

import org.koin.core.parameter.ParameterList

internal class OtherManagementParameterListProvider(
    private val params: ParameterList
): () -> ParameterList {
    override fun invoke(): ParameterList {
        return params
    }

}
