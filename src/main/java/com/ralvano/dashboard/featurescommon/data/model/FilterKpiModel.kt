/*
 * Selectable KPI filter with an optional code, which stays null until set after construction;
 * clone copies every field.
 */
package com.ralvano.dashboard.featurescommon.data.model

class FilterKpiModel(
    name: String,
    isChecked: Boolean = false
) : FilterSelection(name, isChecked), Cloneable {

    var code: String? = null


    @Throws(CloneNotSupportedException::class)
    public override fun clone(): FilterKpiModel {
        return super.clone() as FilterKpiModel
    }

}
