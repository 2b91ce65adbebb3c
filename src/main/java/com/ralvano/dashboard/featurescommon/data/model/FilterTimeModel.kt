/*
 * Time filter option with a type string, a checked flag and an optional custom date range; it does
 * not extend FilterSelection.
 */
package com.ralvano.dashboard.featurescommon.data.model

import com.ralvano.dashboard.common.utils.AppDateUtils
import java.util.Date

class FilterTimeModel(
        var stringName: String,
        var type: String,
        var isChecked: Boolean,
        var dateFrom: Date? = null,
        var dateTo: Date? = null
) : Cloneable {
    /**
     * The copy shares the same mutable Date objects as the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): FilterTimeModel {
        return super.clone() as FilterTimeModel
    }

    override fun toString(): String {
        // Gives "dd/MM/yyyy-dd/MM/yyyy" only when both dates are set; if either is null, it falls
        // back to stringName.
        return if (dateFrom != null && dateTo != null) {
            AppDateUtils.formatDateToString(dateFrom!!, "dd/MM/yyyy") + "-" +
                    AppDateUtils.formatDateToString(dateTo!!, "dd/MM/yyyy")
        } else {
            stringName
        }
    }
}
