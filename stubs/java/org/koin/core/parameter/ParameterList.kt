// Stand-in for Koin 1.0 (org.koin.core.parameter), written from the app's call sites.
package org.koin.core.parameter

/** Values handed to a definition when it is resolved; read by index or destructured. */
class ParameterList(private vararg val values: Any?) {

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(i: Int): T {
        if (i !in values.indices) throw IllegalStateException("No parameter at index $i in $this")
        return values[i] as T
    }

    operator fun <T> component1(): T = get(0)

    override fun toString() = "ParameterList${values.toList()}"
}

/** Gives the parameters at resolution time. */
typealias ParameterDefinition = () -> ParameterList

fun parametersOf(vararg values: Any?) = ParameterList(*values)

fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }
