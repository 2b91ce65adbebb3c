// Stand-in for Koin 1.0 (org.koin.dsl.module), written from the app's call sites.
package org.koin.dsl.module

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition

/** A module: given the container, runs its DSL and returns the definitions it declared. */
typealias Module = (KoinContext) -> ModuleDefinition

fun module(definition: ModuleDefinition.() -> Unit): Module =
    { koinContext -> ModuleDefinition(koinContext).apply(definition) }
