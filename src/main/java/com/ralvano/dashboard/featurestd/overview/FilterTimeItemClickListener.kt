/*
 * Serves as the click callback for a popup list of time filters: the clicked position selects an
 * entry in the fragment's listFilter, and that entry's stringName decides which date picker opens.
 * Each picker starts from the dates already stored on the entry. On confirmation it writes the new
 * range back into the entry, updates the spTime label and passes the position and range to the
 * fragment's selectedFilterTime. The popup is closed from inside the picker callbacks, so it stays
 * open while a picker is showing. All state lives on the fragment: listFilter, binding and
 * parentFragmentManager.
 */
package com.ralvano.dashboard.featurestd.overview

import android.widget.PopupWindow
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.CommonUtils
import java.util.Date

// Opens the date picker that matches the clicked time filter and applies the chosen range.
class FilterTimeItemClickListener(
    private val fragment: OverviewTDFragment,
    private val pw: PopupWindow
) : Function2<Int, Int, Unit> {
    /**
     * itemType plays no part in the choice. The branch comes only from comparing the entry's
     * stringName with four resource strings, so any name that matches none of them falls through
     * to the range picker.
     */
    override fun invoke(position: Int, itemType: Int) {
        // Each branch looks up the label through getString at click time, so the names in
        // listFilter must equal the strings in the current locale for a branch to match.
        when (fragment.listFilter[position].stringName) {
            fragment.getString(R.string.enter_day) -> {
                // A day is stored as a one-day range: the picked date becomes both dateFrom and
                // dateTo. The later calls receive that same Date twice.
                CommonUtils.showDialogSingleDatePicker(
                    fm = fragment.parentFragmentManager,
                    dateFormat = "dd/MM/yyyy",
                    defaultDate = fragment.listFilter[position].dateFrom,
                    callback = { date, dateDialog ->
                        if (date != null) {
                            // The choice is written back to the entry before the fragment is
                            // notified, so reopening this filter seeds the picker's defaultDate
                            // with the last confirmed date.
                            fragment.listFilter[position].dateFrom = date
                            fragment.listFilter[position].dateTo = date
                            fragment.binding.spTime.text = String.format(
                                fragment.getString(R.string.format_date_day),
                                AppDateUtils.formatDateToString(date, "dd/MM/yyyy")
                            )
                            // This runs only inside the null check, so a dismissed or empty pick
                            // leaves both the entry and the label as they were. The popup and the
                            // dialog are still dismissed.
                            fragment.selectedFilterTime(position, date, date)
                        }
                        pw.dismiss()
                        dateDialog.dismiss()
                    },
                    cancelCallback = {}
                )
            }
            fragment.getString(R.string.enter_month) -> {
                // The picker works at month precision. getFirstLastDayOfMonth turns the picked
                // date into a Pair whose first and second bound the month, and those bounds are
                // what get stored and sent.
                CommonUtils.showDialogSingleDatePicker(
                    fm = fragment.parentFragmentManager,
                    dateFormat = "MM/yyyy",
                    defaultDate = fragment.listFilter[position].dateFrom,
                    callback = { date, dateDialog ->
                        if (date != null) {
                            val firstLastDay = AppDateUtils.getFirstLastDayOfMonth(date)
                            fragment.listFilter[position].dateFrom = firstLastDay.first
                            fragment.listFilter[position].dateTo = firstLastDay.second
                            // The label shows the picked date as MM/yyyy, not the computed bounds.
                            fragment.binding.spTime.text =
                                String.format(
                                    fragment.getString(R.string.format_date_month),
                                    AppDateUtils.formatDateToString(date, "MM/yyyy")
                                )
                            fragment.selectedFilterTime(
                                position,
                                firstLastDay.first,
                                firstLastDay.second
                            )
                        }
                        pw.dismiss()
                        dateDialog.dismiss()
                    },
                    cancelCallback = {}
                )
            }
            fragment.getString(R.string.enter_precious) -> {
                // It uses the same month-level picker format as the month branch and also passes
                // an extra positional true that the other single-date pickers do not pass. The
                // range comes from getFirstLastDayOfPrecious instead.
                CommonUtils.showDialogSingleDatePicker(
                    fm = fragment.parentFragmentManager,
                    dateFormat = "MM/yyyy",
                    defaultDate = fragment.listFilter[position].dateFrom,
                    callback = { date, dateDialog ->
                        if (date != null) {
                            val firstLastDay =
                                AppDateUtils.getFirstLastDayOfPrecious(date)
                            fragment.listFilter[position].dateFrom = firstLastDay.first
                            fragment.listFilter[position].dateTo = firstLastDay.second
                            // The format string takes two arguments, in this order: the value from
                            // getPreciousByDate, then the picked date's year.
                            fragment.binding.spTime.text =
                                String.format(
                                    fragment.getString(R.string.format_date_precious),
                                    AppDateUtils.getPreciousByDate(date),
                                    AppDateUtils.formatDateToString(date, "yyyy")
                                )
                            fragment.selectedFilterTime(
                                position,
                                firstLastDay.first,
                                firstLastDay.second
                            )
                        }
                        pw.dismiss()
                        dateDialog.dismiss()
                    },
                    true,
                    cancelCallback = {}
                )
            }
            fragment.getString(R.string.enter_year) -> {
                // With a yyyy format only the year is chosen, and getFirstLastDayOfYear supplies
                // the stored and sent bounds.
                CommonUtils.showDialogSingleDatePicker(
                    fm = fragment.parentFragmentManager,
                    dateFormat = "yyyy",
                    defaultDate = fragment.listFilter[position].dateFrom,
                    callback = { date, dateDialog ->
                        if (date != null) {
                            val firstLastDay =
                                AppDateUtils.getFirstLastDayOfYear(date)
                            fragment.listFilter[position].dateFrom = firstLastDay.first
                            fragment.listFilter[position].dateTo = firstLastDay.second
                            fragment.binding.spTime.text =
                                String.format(
                                    fragment.getString(R.string.format_date_year),
                                    AppDateUtils.formatDateToString(date, "yyyy")
                                )
                            fragment.selectedFilterTime(
                                position,
                                firstLastDay.first,
                                firstLastDay.second
                            )
                        }
                        pw.dismiss()
                        dateDialog.dismiss()
                    },
                    cancelCallback = {}
                )
            }
            else -> {
                // The range picker returns a selection whose first and second are wrapped with
                // Date(Long) as epoch milliseconds. This branch does not write them into the
                // entry, so its defaults stay at the entry's existing dateFrom and dateTo. Its
                // cancelCallback dismisses the popup, while the single-date branches pass empty
                // cancel callbacks.
                CommonUtils.showDialogDatePicker(
                    fm = fragment.parentFragmentManager,
                    defaultDateFrom = fragment.listFilter[position].dateFrom,
                    defaultDateTo = fragment.listFilter[position].dateTo,
                    callback = { selection, dialog ->
                        fragment.binding.spTime.text =
                            String.format(
                                fragment.getString(R.string.format_date_to_date),
                                AppDateUtils.formatDateToString(
                                    Date(selection.first),
                                    "dd/MM/yyyy"
                                ),
                                AppDateUtils.formatDateToString(
                                    Date(selection.second),
                                    "dd/MM/yyyy"
                                ),
                            )
                        fragment.selectedFilterTime(
                            position,
                            Date(selection.first),
                            Date(selection.second)
                        )
                        dialog.dismiss()
                        pw.dismiss()
                    },
                    cancelCallback = {
                        pw.dismiss()
                    }
                )
            }
        }
    }
}
