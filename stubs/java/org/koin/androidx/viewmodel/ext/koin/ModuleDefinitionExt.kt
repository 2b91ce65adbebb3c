// Stand-in for Koin 1.0 ViewModel DSL (org.koin.androidx.viewmodel.ext.koin), written from the app's call sites.
package org.koin.androidx.viewmodel.ext.koin

import androidx.lifecycle.ViewModel
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.definition.Definition

/** Declares a ViewModel: a factory, the owner's ViewModelStore keeps the instance. */
inline fun <reified T : ViewModel> ModuleDefinition.viewModel(
    name: String = "",
    noinline definition: Definition<T>
) = factory(name, definition)
