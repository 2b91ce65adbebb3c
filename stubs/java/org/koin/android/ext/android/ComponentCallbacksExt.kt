// Stand-in for Koin 1.0 Android (org.koin.android.ext.android), written from the app's call sites.
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.module.Module
import org.koin.dsl.module.module
import org.koin.standalone.StandAloneContext

/** Starts the container with the modules; the Android context is given as Context and Application. */
fun ComponentCallbacks.startKoin(androidContext: Context, modules: List<Module>) {
    val androidModule = module {
        single<Context> { androidContext }
        if (androidContext is Application) single<Application> { androidContext }
    }
    StandAloneContext.startKoin(modules, androidModule)
}

/** Resolves T from the started container on first read. */
inline fun <reified T : Any> ComponentCallbacks.inject(
    name: String = "",
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { StandAloneContext.koinContext.get<T>(name, null, parameters) }
