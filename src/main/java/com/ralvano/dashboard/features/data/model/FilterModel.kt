/*
 * Holds one selectable filter with an optional date range; clone copies fields shallowly, so both
 * objects share Date instances.
 */
package com.ralvano.dashboard.features.data.model

import java.util.Date

class FilterModel(
    var stringResource: Int,
    var type: String,
    var typeItem: Int,
    var isChecked: Boolean,
    var dateFrom: Date? = null,
    var dateTo: Date? = null,
) : Cloneable {
    public override fun clone(): FilterModel {
        return super.clone() as FilterModel
    }
}
