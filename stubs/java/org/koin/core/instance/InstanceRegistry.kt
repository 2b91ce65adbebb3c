// Stand-in for Koin 1.0 (org.koin.core.instance), written from the app's call sites.
package org.koin.core.instance

import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

/** Holds the definitions of all loaded modules and the instances of the singles made so far. */
class InstanceRegistry {
    private val definitions = ArrayList<BeanDefinition<*>>()
    private val singles = HashMap<BeanDefinition<*>, Any>()

    /** Adds a definition; one with the same name and type is refused unless it allows override. */
    @Synchronized
    fun declare(definition: BeanDefinition<*>) {
        val old = definitions.firstOrNull {
            it.name == definition.name && it.primaryType == definition.primaryType
        }
        if (old != null) {
            if (!definition.allowOverride) {
                throw IllegalStateException("Definition $definition would override $old, but override is not allowed")
            }
            definitions.remove(old)
            singles.remove(old)
        }
        definitions.add(definition)
    }

    /** Creates the eager singles. */
    fun createEagerInstances() {
        definitions.filter { it.isEager && it.kind == Kind.Single }
            .forEach { resolve(InstanceRequest(it.name, it.primaryType, null, emptyParameterDefinition())) }
    }

    /**
     * Finds the one definition for the request's class (and name, when given). A single is built
     * once on first use and then reused; a factory builds a new instance on every call.
     */
    @Synchronized
    fun resolve(request: InstanceRequest): Any {
        val found = definitions.filter {
            it.primaryType == request.clazz && (request.name.isEmpty() || it.name == request.name)
        }
        val what = "'${request.clazz.java.name}'" + if (request.name.isEmpty()) "" else " named '${request.name}'"
        val definition = when (found.size) {
            0 -> throw IllegalStateException("No definition found for $what")
            1 -> found[0]
            else -> throw IllegalStateException("Multiple definitions found for $what: $found")
        }
        if (definition.kind == Kind.Single) singles[definition]?.let { return it }
        val instance = try {
            definition.definition(request.parameters())
        } catch (e: Exception) {
            throw IllegalStateException("Could not create instance for $what: $e", e)
        } ?: throw IllegalStateException("Definition for $what returned null")
        if (definition.kind == Kind.Single) singles[definition] = instance
        return instance
    }
}
