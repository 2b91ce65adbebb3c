/*
 * Shows two pie charts and two combined charts for a period picked from a time-filter popup.
 * onCreateView creates the view model and binding; onViewCreated then builds listFilter,
 * configures the charts and runs the first search, an order that matters because binding and
 * listFilter are lateinit and read by later steps. The popup's adapter gets a FilterTimeSelection
 * holding this fragment and the popup, and selectedFilterTime rechecks the list and calls
 * viewModel.searchData with dd/MM/yyyy strings and the chosen entry.
 */
package com.ralvano.dashboard.featurestd.maintain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.databinding.DropdowSelectMultiTextPopupBinding
import com.ralvano.dashboard.databinding.FragmentMantainBinding
import com.ralvano.dashboard.featurescommon.common.ConfigChartUtils
import com.ralvano.dashboard.featurescommon.common.SelectTimeAdapter
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import org.koin.android.viewmodel.ext.android.getViewModel
import java.util.Date

class MaintainFragment : BaseFragment() {
    companion object {
        fun newInstance() = MaintainFragment()
    }

    private lateinit var viewModel: MaintainViewModel

    lateinit var binding: FragmentMantainBinding

    lateinit var listFilter: List<FilterTimeModel>

    override fun getBaseViewModel(): BaseViewModel? = viewModel

    /**
     * Stays null until onCreateView has set binding, because reading an uninitialised lateinit
     * property throws.
     */
    override fun getProgressbar(): LinearLayout? = if (::binding.isInitialized) binding.progress else null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = getViewModel()
        binding = FragmentMantainBinding.inflate(inflater, container, false)
        // Using the view's lifecycle stops LiveData-driven bindings when the view is destroyed,
        // even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapterTime()
        binding.lnlBack.setOnClickListener {
            backToHome()
        }
        ConfigChartUtils.configPieChart(binding.pcMaintainSubsystem, true)
        ConfigChartUtils.configCombineChartOneBar(binding.ccMaintainSubsystem)
        ConfigChartUtils.configPieChart(binding.pcInsuranceSubsystem, true)
        ConfigChartUtils.configCombineChartOneBar(binding.ccInsuranceSubsystem)
        // The month entry is built checked, so the first load searches the current month; with
        // none checked, indexOfFirst gives -1 and getOrNull makes the call do nothing.
        selectedFilterTime(listFilter.indexOfFirst { it.isChecked })
    }

    private fun setAdapterTime() {
        // This UTC month range is stored only on the custom entry, so a custom selection without
        // dates initially falls back to the current month.
        val firstLastDayOfMonth = AppDateUtils.getFirstLastDayOfMonth(AppDateUtils.toDay(), "UTC")
        listFilter = arrayListOf(
            FilterTimeModel(getString(R.string.day), "D", false),
            FilterTimeModel(getString(R.string.week), "W", false),
            FilterTimeModel(getString(R.string.month), "M", true),
            FilterTimeModel(getString(R.string.precious), "Q", false),
            FilterTimeModel(getString(R.string.year), "Y", false),
            FilterTimeModel(getString(R.string.custom), "", false, firstLastDayOfMonth.first, firstLastDayOfMonth.second)
        )
        binding.rltTime.setOnClickListener {
            initiatePopupWindowTime(it)
        }
        binding.spTime.text = listFilter.firstOrNull { it.isChecked }?.stringName
    }

    private fun initiatePopupWindowTime(v: View) {
        try {
            val bd = DropdowSelectMultiTextPopupBinding.inflate(layoutInflater, null, false)
            val pw = PopupWindow(bd.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            val adapter = SelectTimeAdapter(requireContext(), listFilter, FilterTimeSelection(this, pw))
            bd.lvSelect.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            bd.lvSelect.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            bd.lvSelect.adapter = adapter
            pw.showAsDropDown(v, 0, 0)
        } catch (e: Exception) {
            // A failure while inflating or showing the popup is only printed, so the tap has no
            // visible effect.
            e.printStackTrace()
        }
    }

    /**
     * Fixed periods are computed from today; the custom entry uses the given range, or its stored
     * one when none is given.
     */
    fun selectedFilterTime(position: Int, formatDateFrom: Date? = null, formatDateTo: Date? = null) {
        // Unchecking all first leaves exactly one entry checked for a valid position; an
        // out-of-range position leaves none checked and runs no search.
        listFilter.forEach { it.isChecked = false }
        listFilter.getOrNull(position)?.let {
            it.isChecked = true
            val currentDate = AppDateUtils.toDay()
            // The period is chosen by matching the entry's display name against the same string
            // resources used in setAdapterTime; the custom entry matches none and takes the else
            // branch.
            val dates = when (it.stringName) {
                getString(R.string.day) -> currentDate to currentDate
                getString(R.string.week) -> AppDateUtils.getFirstLastDayOfWeek(currentDate)
                getString(R.string.month) -> AppDateUtils.getFirstLastDayOfMonth(currentDate)
                getString(R.string.precious) -> AppDateUtils.getFirstLastDayOfPrecious(currentDate)
                getString(R.string.year) -> AppDateUtils.getFirstLastDayOfYear(currentDate)
                else -> {
                    // Example: custom called with two dates stores and searches them; called with
                    // none, it searches the range stored earlier, initially the current month.
                    it.dateFrom = formatDateFrom ?: it.dateFrom
                    it.dateTo = formatDateTo ?: it.dateTo
                    // Both !! rely on the custom entry always carrying dates, which setAdapterTime
                    // gives it from the start.
                    it.dateFrom!! to it.dateTo!!
                }
            }
            viewModel.searchData(
                AppDateUtils.formatDateToString(dates.first, "dd/MM/yyyy"),
                AppDateUtils.formatDateToString(dates.second, "dd/MM/yyyy"),
                it
            )
        }
    }
}
