/*
 * Selectable station filter; stationName seeds the base name only at construction, so later edits
 * to one do not change the other.
 */
package com.ralvano.dashboard.featurescommon.data.model

class FilterStationModel(
        var stationId: String? = "",
        var stationName: String,
        isChecked: Boolean = false)
    : FilterSelection(stationName, isChecked), Cloneable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): FilterStationModel {
        return super.clone() as FilterStationModel
    }

}
