/*
 * Turns a time-spinner choice into a reload of the station screen. Each fixed choice derives a
 * start and end date from today. search writes that range to the fragment as dd/MM/yyyy strings,
 * together with a type, and then calls getData with those fragment fields and the station id. The
 * custom choice keeps its own pair of Date fields on the fragment, which seed the picker the next
 * time it opens.
 */
package com.ralvano.dashboard.features.station

import android.view.View
import android.widget.AdapterView
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.CommonUtils
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date

/**
 * spTime entries in setAdapterTime order: today, week, month, quarter, year, custom. Each sets the
 * fragment's range and type and reloads; custom first asks for the range.
 */
class TimeItemSelectedListener(private val fragment: StationManagementFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val toDay = AppDateUtils.toDay()
        // Any position past 4 goes to the custom picker.
        when (position) {
            // Pair here is kotlin.Pair; the picker callback uses androidx Pair, hence the fully
            // qualified name below.
            0 -> search(Pair(toDay, toDay), StationManagementFragment.DAY_TYPE)
            1 -> search(AppDateUtils.getFirstLastDayOfWeek(toDay), StationManagementFragment.WEEK_TYPE)
            2 -> search(AppDateUtils.getFirstLastDayOfMonth(toDay), StationManagementFragment.MONTH_TYPE)
            3 -> search(AppDateUtils.getFirstLastDayOfPrecious(toDay), StationManagementFragment.QUARTER_TYPE)
            4 -> search(AppDateUtils.getFirstLastDayOfYear(toDay), StationManagementFragment.YEAR_TYPE)
            else -> CommonUtils.showDialogDatePicker(fragment.parentFragmentManager,
                fragment.dateFromCustom, fragment.dateToCustom, {
                        // The new range is stored on the fragment before searching, so reopening
                        // the picker starts from it. Custom ranges are searched as DAY_TYPE, the
                        // same type as today.
                        selection: androidx.core.util.Pair<Long, Long>, dialog: MaterialDatePicker<androidx.core.util.Pair<Long, Long>> ->
                    fragment.dateFromCustom = Date(selection.first)
                    fragment.dateToCustom = Date(selection.second)
                    search(Pair(Date(selection.first), Date(selection.second)), StationManagementFragment.DAY_TYPE)
                    dialog.dismiss()
                },
                { })
        }
    }

    private fun search(range: Pair<Date, Date>, type: String) {
        fragment.dateFrom = AppDateUtils.formatDateToString(range.first, "dd/MM/yyyy")
        fragment.dateTo = AppDateUtils.formatDateToString(range.second, "dd/MM/yyyy")
        fragment.filterType = type
        // The view model reads the values back from the fragment fields just set, and a null
        // stationId passes null.
        fragment.viewModel.getData(fragment.dateFrom, fragment.dateTo, fragment.filterType, fragment.stationId?.toInt())
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
