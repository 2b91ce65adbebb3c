// Stand-in for Koin 1.0 (org.koin.standalone), written from the app's call sites.
package org.koin.standalone

import org.koin.core.KoinContext
import org.koin.dsl.module.Module

/** The application-wide container that startKoin fills and inject/getViewModel read. */
object StandAloneContext {
    private var context: KoinContext? = null

    val koinContext: KoinContext
        get() = context ?: throw IllegalStateException("Koin is not started: call startKoin first")

    /** Builds a new container from the modules, replacing any earlier one. */
    fun startKoin(modules: List<Module>, extra: Module? = null): KoinContext {
        val koin = KoinContext()
        (listOfNotNull(extra) + modules).forEach { module ->
            module(koin).definitions.forEach { koin.instanceRegistry.declare(it) }
        }
        context = koin
        koin.instanceRegistry.createEagerInstances()
        return koin
    }
}
