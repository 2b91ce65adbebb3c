@file:JvmName("FeaturesDepartmentTDKt")

package com.ralvano.dashboard.featurestd

import org.koin.androidx.viewmodel.ext.koin.viewModel
import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.module.module

/**
 * Definitions only call get when they are resolved, so the order here does not decide which
 * dependency is built first.
 */
private val featuresDepartmentTD: (KoinContext) -> ModuleDefinition = module {
    factory(definition = OverviewApiFactory(this))
    viewModel(definition = HomeTDViewModelFactory(this))
    factory(definition = KpiFERepositoryFactory(this))
    factory(definition = GetPrepareDataKpiFEUseCaseFactory(this))
    viewModel(definition = KpiFEViewModelFactory(this))
    factory(definition = KpiBERepositoryFactory(this))
    factory(definition = GetPrepareDataKpiBEUseCaseFactory(this))
    viewModel(definition = KpiBEViewModelFactory(this))
}

/**
 * Returns the same module value on every call.
 */
fun getFeaturesDepartmentTD(): (KoinContext) -> ModuleDefinition {
    return featuresDepartmentTD
}
