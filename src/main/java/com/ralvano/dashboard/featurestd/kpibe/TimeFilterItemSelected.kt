/*
 * Turns a tap on a row of the time-filter popup into the matching date picker for the KPI
 * fragment. The entry is looked up in fragment.listFilter by position, its label decides the
 * picker kind, and its stored dates seed the dialog. The four single-date modes hand the result to
 * their own selected and cancelled handlers, which receive this object and the position. The range
 * mode applies its result inline.
 */
package com.ralvano.dashboard.featurestd.kpibe

import android.widget.PopupWindow

import androidx.core.util.Pair

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.CommonUtils
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Date

// Opens the date picker that matches the chosen time filter entry.
internal class TimeFilterItemSelected(val fragment: KpiBEFragment, val window: PopupWindow) :
    Function2<Int, Int, Unit> {
    override fun invoke(position: Int, type: Int) {
        // Matching goes by the label text against localized strings, so stringName must come from
        // these same string resources or it falls to the range picker.
        val selected = fragment.listFilter[position].stringName
        // The day mode is the only one that shows a full day/month/year pattern. Month, precious
        // and year pick coarser values.
        if (selected == fragment.getString(R.string.enter_day)) {
            CommonUtils.showDialogSingleDatePicker(
                fragment.parentFragmentManager,
                "dd/MM/yyyy",
                fragment.listFilter[position].dateFrom,
                DayDateSelected(this, position),
                false,
                DayDateCancelled
            )
        } else if (selected == fragment.getString(R.string.enter_month)) {
            CommonUtils.showDialogSingleDatePicker(
                fragment.parentFragmentManager,
                "MM/yyyy",
                fragment.listFilter[position].dateFrom,
                MonthDateSelected(this, position),
                false,
                MonthDateCancelled
            )
        } else if (selected == fragment.getString(R.string.enter_precious)) {
            // Precious uses the same month/year pattern as the month branch. It is the only
            // single-date branch that passes true as the fifth argument.
            CommonUtils.showDialogSingleDatePicker(
                fragment.parentFragmentManager,
                "MM/yyyy",
                fragment.listFilter[position].dateFrom,
                PreciousDateSelected(this, position),
                true,
                PreciousDateCancelled
            )
        } else if (selected == fragment.getString(R.string.enter_year)) {
            CommonUtils.showDialogSingleDatePicker(
                fragment.parentFragmentManager,
                "yyyy",
                fragment.listFilter[position].dateFrom,
                YearDateSelected(this, position),
                false,
                YearDateCancelled
            )
        } else {
            // Any label that matches none of the four strings ends up here, seeded with both
            // dateFrom and dateTo.
            CommonUtils.showDialogDatePicker(
                fragment.parentFragmentManager,
                fragment.listFilter[position].dateFrom,
                fragment.listFilter[position].dateTo,
                object : CommonUtils.ConfirmDialogDatePickerCallback {
                    override fun invoke(
                        range: Pair<Long, Long>,
                        dialog: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>
                    ) {
                        // The range's two epoch-millisecond values are wrapped in Date and each is
                        // formatted as dd/MM/yyyy into the format_date_to_date template.
                        fragment.binding.spTime.text = String.format(
                            fragment.getString(R.string.format_date_to_date),
                            AppDateUtils.formatDateToString(Date(range.first), "dd/MM/yyyy"),
                            AppDateUtils.formatDateToString(Date(range.second), "dd/MM/yyyy")
                        )
                        // The order is fixed: the label is set first, then the fragment gets the
                        // position and both bounds, and only then are the picker dialog and the
                        // popup window dismissed.
                        fragment.selectedFilterTime(position, Date(range.first), Date(range.second))
                        dialog.dismiss()
                        window.dismiss()
                    }

                },
                RangeDateChanged(
                    this
                )
            )
        }
    }
}
