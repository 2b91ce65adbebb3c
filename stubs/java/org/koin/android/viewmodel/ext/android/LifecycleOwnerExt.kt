// Stand-in for Koin 1.0 ViewModel (org.koin.android.viewmodel.ext.android) on androidx, written from the app's call sites.
package org.koin.android.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.standalone.StandAloneContext
import kotlin.reflect.KClass

/** The owner's T: kept in the owner's ViewModelStore, built from the container the first time. */
inline fun <reified T : ViewModel> LifecycleOwner.getViewModel(
    name: String = "",
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): T = getViewModelByClass(T::class, name, parameters)

/** Lazy form of getViewModel. */
inline fun <reified T : ViewModel> LifecycleOwner.viewModel(
    name: String = "",
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { getViewModelByClass(T::class, name, parameters) }

fun <T : ViewModel> LifecycleOwner.getViewModelByClass(
    clazz: KClass<T>,
    name: String,
    parameters: ParameterDefinition
): T {
    val owner = this as? ViewModelStoreOwner
        ?: throw IllegalStateException("$this has no ViewModelStore to keep ${clazz.java.name} in")
    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = modelClass.cast(
            StandAloneContext.koinContext.instanceRegistry.resolve(InstanceRequest(name, clazz, null, parameters))
        )
    }
    val provider = ViewModelProvider(owner, factory)
    // The definition name doubles as the ViewModelStore key here, while Koin 1.0 takes the store
    // key as a separate argument and otherwise keys by class.
    return if (name.isEmpty()) provider.get(clazz.java) else provider.get(name, clazz.java)
}
