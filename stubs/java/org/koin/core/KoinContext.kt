// Stand-in for Koin 1.0 (org.koin.core), written from the app's call sites.
package org.koin.core

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope

/** A started container: its registry of definitions and typed lookups on it. */
class KoinContext(val instanceRegistry: InstanceRegistry = InstanceRegistry()) {

    inline fun <reified T : Any> get(
        name: String = "",
        scope: Scope? = null,
        noinline parameters: ParameterDefinition = emptyParameterDefinition()
    ): T = instanceRegistry.resolve(InstanceRequest(name, T::class, scope, parameters)) as T
}
