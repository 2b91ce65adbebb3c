// Stand-in for Koin 1.0 (org.koin.dsl.context), written from the app's call sites.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Definition
import org.koin.dsl.definition.Kind

/** Receiver of the module DSL: collects definitions and resolves from its container. */
class ModuleDefinition(val koinContext: KoinContext) {
    val definitions = ArrayList<BeanDefinition<*>>()

    /** One instance, created on first use. */
    inline fun <reified T : Any> single(
        name: String = "",
        noinline definition: Definition<T>
    ) {
        definitions.add(BeanDefinition(name, T::class, Kind.Single, definition = definition))
    }

    /** A new instance on every lookup. */
    inline fun <reified T : Any> factory(
        name: String = "",
        noinline definition: Definition<T>
    ) {
        definitions.add(BeanDefinition(name, T::class, Kind.Factory, definition = definition))
    }

    inline fun <reified T : Any> get(
        name: String = "",
        noinline parameters: ParameterDefinition = emptyParameterDefinition()
    ): T = koinContext.get(name, null, parameters)
}
