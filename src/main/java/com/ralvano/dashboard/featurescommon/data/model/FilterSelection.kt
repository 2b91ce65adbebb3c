/*
 * Base for filter options: a display name and whether the option is selected.
 */
package com.ralvano.dashboard.featurescommon.data.model

open class FilterSelection(
        var name: String,
        var isChecked: Boolean = false)
