/*
 * Starts Koin dependency injection as soon as the application is created, using the module list
 * returned by provideComponent(). A subclass can override configureDi() or provideComponent() to
 * supply other modules.
 */
package com.ralvano.dashboard

import android.app.Application
import com.ralvano.dashboard.common.di.appComponent
import com.ralvano.dashboard.data.PreferenceUtils
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.startKoin
import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition

open class App : Application() {
    /**
     * Resolved lazily by Koin on first access, so it must not be read before configureDi() has
     * run.
     */
    private val preferenceUtils: PreferenceUtils by inject()

    override fun onCreate() {
        super.onCreate()
        configureDi()
    }

    open fun configureDi() {
        startKoin(this, provideComponent())
    }

    open fun provideComponent(): List<(KoinContext) -> ModuleDefinition> {
        return appComponent
    }


}
