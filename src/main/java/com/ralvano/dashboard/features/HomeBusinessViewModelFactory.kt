/*
 * Creates HomeBusinessViewModel with the module's PreferenceUtils as its only constructor
 * argument.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.data.PreferenceUtils
import com.ralvano.dashboard.features.home.HomeBusinessViewModel
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class HomeBusinessViewModelFactory(
    private val thisModule: ModuleDefinition,
    ) : Function1<ParameterList, HomeBusinessViewModel> {
    /**
     * The caller's parameters are unused, and PreferenceUtils is resolved with an empty parameter
     * definition, so this view model needs no Retrofit name.
     */
    public override fun invoke(it: ParameterList): HomeBusinessViewModel =
        HomeBusinessViewModel(thisModule.get<PreferenceUtils>("", emptyParameterDefinition()))
}
