package com.ralvano.dashboard.data.local

import android.content.Context

/**
 * Gives access to the app's resources through the context Koin provides.
 */
class ResourcesProvider(private val context: Context)
