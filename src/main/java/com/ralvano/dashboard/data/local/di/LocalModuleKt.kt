/*
 * Koin module that registers one app-wide PreferenceUtils over the private "PREFERENCES" file and
 * builds a new ResourcesProvider on every injection.
 */
@file:JvmName("LocalModuleKt")

package com.ralvano.dashboard.data.local.di

import android.content.Context
import com.ralvano.dashboard.data.PreferenceUtils
import com.ralvano.dashboard.data.local.ResourcesProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module.module

private const val DATABASE = "DATABASE"

val localModule = module {

    //provides a PreferenceUtils instance

    single {
        // Because this is a single, every injection site shares this instance, so a write made in
        // one place is seen in every other.
        PreferenceUtils(
            androidApplication()
                .getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
        )
    }

    //provides a ResourceProvider instance
    factory <ResourcesProvider> { ResourcesProvider(androidContext()) }

}
