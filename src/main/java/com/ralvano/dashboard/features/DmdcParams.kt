/*
 * Supplies a one-element Koin parameter list holding the string "RETROFIT_DMDC", rebuilt on each
 * call.
 */
package com.ralvano.dashboard.features

import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

internal object DmdcParams: () -> ParameterList {
    override fun invoke(): ParameterList {
        return parametersOf("RETROFIT_DMDC")
    }
}
