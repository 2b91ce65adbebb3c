package com.ralvano.dashboard.common.di

import com.ralvano.dashboard.data.local.di.localModule
import com.ralvano.dashboard.data.remote.di.remoteModule
import com.ralvano.dashboard.features.featuresDepartmentBusiness
import com.ralvano.dashboard.featuresaf.featuresDepartmentAF
import com.ralvano.dashboard.featurescommon.featureCommonModule
import com.ralvano.dashboard.featurestd.featuresDepartmentTD

/**
 * Every Koin module of the app, in the order App.configureDi starts them.
 */
val appComponent = listOf(
    localModule,
    remoteModule,
    featureCommonModule,
    featuresDepartmentBusiness,
    featuresDepartmentAF,
    featuresDepartmentTD
)
