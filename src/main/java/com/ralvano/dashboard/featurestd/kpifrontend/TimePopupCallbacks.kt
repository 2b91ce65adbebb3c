/*
 * Supplies the date picker callbacks for TimePopupAdapter's time filter. Each callback computes an
 * optional from/to pair and its label from the picker result and passes them, with its filter
 * position and a way to close its picker, to select, which updates spTime, asks the fragment to
 * search and closes the popup and the picker. RangeConfirmCallback adapts a MaterialDatePicker
 * range; the cancel classes do nothing and RangeDismissCallback only closes the popup.
 */
package com.ralvano.dashboard.featurestd.kpifrontend

import androidx.core.util.Pair
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.widget.slidedatetimepicker.SlideDateTimeDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date

/**
 * Shows the label and searches the picked range; the popup and the picker dialog close either way.
 */
private fun TimePopupAdapter.select(
    position: Int, dates: kotlin.Pair<Date, Date>?, label: String?, dialog: () -> Unit
) {
    // The single-date callbacks build dates and label with the same date?.let, so both are null
    // together; label is only used when dates is present.
    if (dates != null) {
        fragment.binding.spTime.text = label
        fragment.selectedFilterTime(position, dates.first, dates.second)
    }
    pw.dismiss()
    // dialog is a lambda so one helper can close both picker types, SlideDateTimeDialogFragment
    // and MaterialDatePicker.
    dialog()
}

internal class SingleDateCallback(private val adapter: TimePopupAdapter, private val position: Int) :
    (Date?, SlideDateTimeDialogFragment) -> Unit {
    /**
     * it to it makes a one-day range: the picked date is both from and to.
     */
    override fun invoke(date: Date?, dialog: SlideDateTimeDialogFragment) = adapter.select(
        position, date?.let { it to it },
        date?.let { String.format(adapter.fragment.getString(R.string.format_date_day), AppDateUtils.formatDateToString(it, "dd/MM/yyyy")) }
    ) { dialog.dismiss() }
}

internal class MonthCallback(private val adapter: TimePopupAdapter, private val position: Int) :
    (Date?, SlideDateTimeDialogFragment) -> Unit {
    override fun invoke(date: Date?, dialog: SlideDateTimeDialogFragment) = adapter.select(
        position, date?.let { AppDateUtils.getFirstLastDayOfMonth(it) },
        date?.let { String.format(adapter.fragment.getString(R.string.format_date_month), AppDateUtils.formatDateToString(it, "MM/yyyy")) }
    ) { dialog.dismiss() }
}

internal class PreviousCallback(private val adapter: TimePopupAdapter, private val position: Int) :
    (Date?, SlideDateTimeDialogFragment) -> Unit {
    override fun invoke(date: Date?, dialog: SlideDateTimeDialogFragment) = adapter.select(
        position, date?.let { AppDateUtils.getFirstLastDayOfPrecious(it) },
        date?.let {
            // Two slots: the precious number AppDateUtils derives from the date, then its year.
            String.format(
                adapter.fragment.getString(R.string.format_date_precious),
                AppDateUtils.getPreciousByDate(it), AppDateUtils.formatDateToString(it, "yyyy")
            )
        }
    ) { dialog.dismiss() }
}

internal class YearCallback(private val adapter: TimePopupAdapter, private val position: Int) :
    (Date?, SlideDateTimeDialogFragment) -> Unit {
    override fun invoke(date: Date?, dialog: SlideDateTimeDialogFragment) = adapter.select(
        position, date?.let { AppDateUtils.getFirstLastDayOfYear(it) },
        date?.let { String.format(adapter.fragment.getString(R.string.format_date_year), AppDateUtils.formatDateToString(it, "yyyy")) }
    ) { dialog.dismiss() }
}

internal class RangeConfirmCallback(private val adapter: TimePopupAdapter, private val position: Int) :
    (Pair<Long, Long>, MaterialDatePicker<Pair<Long, Long>>) -> Unit {
    override fun invoke(selection: Pair<Long, Long>, dialog: MaterialDatePicker<Pair<Long, Long>>) {
        // The selection holds start and end as epoch milliseconds, wrapped into Date unchanged;
        // the label shows both as dd/MM/yyyy.
        val from = Date(selection.first)
        val to = Date(selection.second)
        // Here dates are never null, so a confirmed range always sets the label and runs a search.
        adapter.select(
            position, from to to,
            String.format(
                adapter.fragment.getString(R.string.format_date_to_date),
                AppDateUtils.formatDateToString(from, "dd/MM/yyyy"),
                AppDateUtils.formatDateToString(to, "dd/MM/yyyy")
            )
        ) { dialog.dismiss() }
    }
}

/** Cancelling a single-date picker keeps the popup open. */
internal class DayCancelCallback : () -> Unit {
    override fun invoke() {}
}

internal class MonthCancelCallback : () -> Unit {
    override fun invoke() {}
}

internal class YearCancelCallback : () -> Unit {
    override fun invoke() {}
}

internal class PreviousCancelCallback : () -> Unit {
    override fun invoke() {}
}

/** Cancelling the range picker also closes the popup. */
internal class RangeDismissCallback(private val adapter: TimePopupAdapter) : () -> Unit {
    override fun invoke() {
        adapter.pw.dismiss()
    }
}
