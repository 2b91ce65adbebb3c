// Stand-in for Koin 1.0 (org.koin.dsl.definition), written from the app's call sites.
package org.koin.dsl.definition

import org.koin.core.parameter.ParameterList
import kotlin.reflect.KClass

/** Builds an instance from the parameters given at resolution. */
typealias Definition<T> = (ParameterList) -> T

enum class Kind { Single, Factory }

/** One registered way to get a type: its name (may be empty), type, kind and builder. */
class BeanDefinition<out T>(
    val name: String = "",
    val primaryType: KClass<*>,
    val kind: Kind,
    val isEager: Boolean = false,
    val allowOverride: Boolean = false,
    val definition: Definition<T>
) {
    override fun toString() = "$kind[name='$name', class=${primaryType.java.name}]"
}
