/*
 * Handles a choice in the time filter popup. Filter type 1 opens a date range picker that starts
 * on the entry's dateFrom and dateTo; any other type applies the entry as it is. Both paths set
 * the spTime label and call fragment.selectedFilterTime before the popup pw is dismissed.
 * Cancelling the picker only dismisses the popup and leaves the label and the filter unchanged.
 */
package com.ralvano.dashboard.featurestd.maintain

import android.widget.PopupWindow
import androidx.core.util.Pair
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.CommonUtils
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date

class FilterTimeSelection(
    private val fragment: MaintainFragment,
    private val pw: PopupWindow
) : (Int, Int) -> Unit {
    override fun invoke(position: Int, selectedFilterType: Int) {
        if (selectedFilterType == 1) {
            CommonUtils.showDialogDatePicker(fragment.parentFragmentManager,
                            fragment.listFilter[position].dateFrom, fragment.listFilter[position].dateTo, {
                                    // The selection holds the start and end as epoch milliseconds,
                                    // and each is shown in the label as dd/MM/yyyy.
                                    selection: Pair<Long, Long>, dialog: MaterialDatePicker<Pair<Long, Long>> ->
                                fragment.binding.spTime.text =
                                    String.format(
                                        fragment.getString(R.string.format_date_to_date),
                                        AppDateUtils.formatDateToString(Date(selection.first), "dd/MM/yyyy"),
                                        AppDateUtils.formatDateToString(Date(selection.second), "dd/MM/yyyy"))
                                // Passes the picked dates, not the dates stored on the entry.
                                fragment.selectedFilterTime(position, Date(selection.first), Date(selection.second))
                                dialog.dismiss()
                                // Closes the picker first, then the popup that opened it.
                                pw.dismiss()
                            },

                            {
                                pw.dismiss()
                            },
                        )
        } else {
            // Other filter types use the entry's own name as the label.
            fragment.binding.spTime.text = fragment.listFilter[position].stringName
            fragment.selectedFilterTime(position)
            pw.dismiss()
        }

    }
}
