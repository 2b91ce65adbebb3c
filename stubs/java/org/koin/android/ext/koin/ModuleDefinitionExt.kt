// Stand-in for Koin 1.0 Android (org.koin.android.ext.koin), written from the app's call sites.
package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.dsl.context.ModuleDefinition

/** The Context given to startKoin. */
fun ModuleDefinition.androidContext(): Context = get()

/** The Application given to startKoin. */
fun ModuleDefinition.androidApplication(): Application = get()
