/*
 * Opens a date picker for the filter at a chosen position in the fragment's listFilter, seeded
 * with that filter's stored dates. The picker is chosen by comparing the filter's stringName with
 * string resources, so labels must match exactly. Day, month, year and enter_precious use a
 * single-date picker with their own pattern; any other label gets a range picker using dateFrom
 * and dateTo.
 */
package com.ralvano.dashboard.featurestd.kpifrontend

import android.widget.PopupWindow

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.CommonUtils

/**
 * Serves as a (position, type) callback; the type argument is never read.
 */
internal class TimePopupAdapter(
    val fragment: KpiFEFragment,
    val pw: PopupWindow
) : Function2<Int, Int, Unit> {
    /**
     * position must be a valid index into fragment.listFilter, or the lookup throws.
     */
    override fun invoke(position: Int, type: Int) {
        when (fragment.listFilter[position].stringName) {
            fragment.getString(R.string.enter_day) -> {
                // Confirm callbacks are given this adapter and the position.
                CommonUtils.showDialogSingleDatePicker(
                    fragment.parentFragmentManager,
                    "dd/MM/yyyy",
                    defaultDate = fragment.listFilter[position].dateFrom,
                    SingleDateCallback(this, position)
                ) { DayCancelCallback().invoke() }
            }
            fragment.getString(R.string.enter_month) -> {
                CommonUtils.showDialogSingleDatePicker(
                    fragment.parentFragmentManager,
                    "MM/yyyy",
                    defaultDate = fragment.listFilter[position].dateFrom,
                    MonthCallback(this, position)
                ) { MonthCancelCallback().invoke() }
            }
            fragment.getString(R.string.enter_precious) -> {
                // Same MM/yyyy pattern as the month case, but with year-month picker mode on and
                // the cancel callback passed as an argument rather than a trailing lambda.
                CommonUtils.showDialogSingleDatePicker(
                    fragment.parentFragmentManager,
                    "MM/yyyy",
                    defaultDate = fragment.listFilter[position].dateFrom,
                    PreviousCallback(this, position),
                    isYearMonthPicker = true,
                    PreviousCancelCallback()
                )
            }
            fragment.getString(R.string.enter_year) -> {
                CommonUtils.showDialogSingleDatePicker(
                    fragment.parentFragmentManager,
                    "yyyy",
                    defaultDate = fragment.listFilter[position].dateFrom,
                    YearCallback(this, position)
                ) { YearCancelCallback().invoke() }
            }
            else -> {
                // any other filter: pick a date range
                CommonUtils.showDialogDatePicker(
                    fragment.parentFragmentManager,
                    fragment.listFilter[position].dateFrom,
                    fragment.listFilter[position].dateTo,
                    RangeConfirmCallback(this, position),
                    RangeDismissCallback(this)
                )
            }
        }
    }
}
