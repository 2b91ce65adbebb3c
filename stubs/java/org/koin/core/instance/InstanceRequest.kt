// Stand-in for Koin 1.0 (org.koin.core.instance), written from the app's call sites.
package org.koin.core.instance

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** One lookup: by class, and by name too when the name is not empty. */
data class InstanceRequest(
    val name: String,
    val clazz: KClass<*>,
    val scope: Scope?,
    val parameters: ParameterDefinition
)
