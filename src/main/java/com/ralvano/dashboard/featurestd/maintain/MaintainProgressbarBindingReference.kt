/*
 * Wraps MaintainFragment.binding as a mutable Kotlin property reference. Code that holds this
 * reference reads and writes the fragment's FragmentMantainBinding through get and set.
 */
package com.ralvano.dashboard.featurestd.maintain

import com.ralvano.dashboard.databinding.FragmentMantainBinding
import kotlin.jvm.internal.MutablePropertyReference0Impl

class MaintainProgressbarBindingReference(fragment: MaintainFragment) : MutablePropertyReference0Impl(
    fragment,
    MaintainFragment::class.java,
    "binding",
    "getBinding()Lcom/ralvano/dashboard/databinding/FragmentMantainBinding;",
    0
) {
    override fun get(): Any {
        return (receiver as MaintainFragment).binding
    }

    /**
     * Any value that is not a FragmentMantainBinding, null included, fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as MaintainFragment).binding = value as FragmentMantainBinding
    }
}
