/*
 * Forwards FilterAdapter callbacks to the account fragment's view model. A plain check goes
 * straight to checkedView. onSelectTime opens the range picker seeded with the current dates, and
 * on confirm it passes the chosen start and end on as Date objects.
 */
package com.ralvano.dashboard.features.account

import androidx.core.util.Pair
import com.ralvano.dashboard.common.utils.CommonUtils
import com.ralvano.dashboard.features.common.FilterAdapter
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date

/**
 * Chip taps re-run the account search; the custom chip and the date row first ask for a range.
 */
class FilterViewListener(private val fragment: AccountManagementFragment) : FilterAdapter.ViewListener {
    override fun onCheckedView(position: Int) {
        fragment.viewModel.checkedView(position)
    }

    override fun onSelectTime(position: Int, dateFrom: Date?, dateTo: Date?) {
        // The selection values go through Date(Long), so they are read as epoch milliseconds; the
        // second callback is left empty.
        CommonUtils.showDialogDatePicker(fragment.parentFragmentManager, dateFrom, dateTo, {
                selection: Pair<Long, Long>, dialog: MaterialDatePicker<Pair<Long, Long>> ->
            fragment.viewModel.checkedView(position, Date(selection.first), Date(selection.second))
            dialog.dismiss()
        }, { })
    }
}
