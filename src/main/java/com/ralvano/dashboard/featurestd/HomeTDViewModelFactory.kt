/*
 * Koin factory for HomeTDViewModel that ignores its call parameters and injects the
 * PreferenceUtils the module resolves without parameters.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.data.PreferenceUtils
import com.ralvano.dashboard.featurestd.home.HomeTDViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class HomeTDViewModelFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> HomeTDViewModel {
    override fun invoke(it: ParameterList): HomeTDViewModel {
        return HomeTDViewModel(thisModule.get<PreferenceUtils>())
    }
}
