/*
 * Supplies the callbacks for the time filter's date pickers. Each date-selected class pairs a
 * range function with a label function and hands both, with its filter position, to select, which
 * writes the label to spTime, asks the fragment to search that range and dismisses the popup
 * window and the picker. The four cancel objects do nothing, while RangeDateChanged dismisses only
 * the popup window.
 */
package com.ralvano.dashboard.featurestd.kpibe

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.widget.slidedatetimepicker.SlideDateTimeDialogFragment
import java.util.Date

/**
 * Shows the label and searches the picked range; the popup and the picker dialog close either way.
 */
private fun TimeFilterItemSelected.select(
    position: Int, date: Date?, dialog: SlideDateTimeDialogFragment,
    range: (Date) -> Pair<Date, Date>, label: (Date) -> String
) {
    if (date != null) {
        // range turns the one picked date into a from/to pair; a null date skips both range and
        // label, since neither function is called.
        val dates = range(date)
        fragment.binding.spTime.text = label(date)
        fragment.selectedFilterTime(position, dates.first, dates.second)
    }
    window.dismiss()
    dialog.dismiss()
}

internal class DayDateSelected(private val selected: TimeFilterItemSelected, private val position: Int) :
    (Date?, SlideDateTimeDialogFragment) -> Unit {
    /**
     * A day pick searches a one-day range: the picked date is both from and to.
     */
    override fun invoke(date: Date?, dialog: SlideDateTimeDialogFragment) =
        selected.select(position, date, dialog, { it to it }) {
            String.format(selected.fragment.getString(R.string.format_date_day), AppDateUtils.formatDateToString(it, "dd/MM/yyyy"))
        }
}

internal class MonthDateSelected(private val selected: TimeFilterItemSelected, private val position: Int) :
    (Date?, SlideDateTimeDialogFragment) -> Unit {
    /**
     * Month, precious and year ranges come from AppDateUtils using the picked date; each label
     * keeps only the parts of that date its format needs, such as MM/yyyy here.
     */
    override fun invoke(date: Date?, dialog: SlideDateTimeDialogFragment) =
        selected.select(position, date, dialog, { AppDateUtils.getFirstLastDayOfMonth(it) }) {
            String.format(selected.fragment.getString(R.string.format_date_month), AppDateUtils.formatDateToString(it, "MM/yyyy"))
        }
}

internal class PreciousDateSelected(private val selected: TimeFilterItemSelected, private val position: Int) :
    (Date?, SlideDateTimeDialogFragment) -> Unit {
    override fun invoke(date: Date?, dialog: SlideDateTimeDialogFragment) =
        selected.select(position, date, dialog, { AppDateUtils.getFirstLastDayOfPrecious(it) }) {
            // This label fills two slots: the precious number AppDateUtils derives from the date,
            // then its four-digit year.
            String.format(
                selected.fragment.getString(R.string.format_date_precious),
                AppDateUtils.getPreciousByDate(it), AppDateUtils.formatDateToString(it, "yyyy")
            )
        }
}

internal class YearDateSelected(private val selected: TimeFilterItemSelected, private val position: Int) :
    (Date?, SlideDateTimeDialogFragment) -> Unit {
    override fun invoke(date: Date?, dialog: SlideDateTimeDialogFragment) =
        selected.select(position, date, dialog, { AppDateUtils.getFirstLastDayOfYear(it) }) {
            String.format(selected.fragment.getString(R.string.format_date_year), AppDateUtils.formatDateToString(it, "yyyy"))
        }
}

/** Cancelling a single-date picker keeps the popup open. */
internal object DayDateCancelled : () -> Unit {
    override fun invoke() {}
}

internal object MonthDateCancelled : () -> Unit {
    override fun invoke() {}
}

internal object PreciousDateCancelled : () -> Unit {
    override fun invoke() {}
}

internal object YearDateCancelled : () -> Unit {
    override fun invoke() {}
}

/** Cancelling the range picker also closes the popup. */
internal class RangeDateChanged(private val selected: TimeFilterItemSelected) : () -> Unit {
    override fun invoke() {
        selected.window.dismiss()
    }
}
