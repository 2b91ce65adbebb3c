/*
 * Selectable cost filter that adds a numeric costID to the shared name and checked flag.
 */
package com.ralvano.dashboard.featurescommon.data.model

class FilterCostModel(
        var costID: Int,
        costName: String,
        isChecked: Boolean = false)
    : FilterSelection(costName, isChecked), Cloneable {

    /**
     * Object.clone copies every field, so toggling the copy leaves the original unchanged.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): FilterCostModel {
        return super.clone() as FilterCostModel
    }

    companion object {
        const val ALL: Int = 0
        const val BUSINESS: Int = 1
        const val USUALLY: Int = 2
        const val OPERATE: Int = 3
    }

}
