/*
 * Shows a KPI dashboard screen with three line charts whose data is loaded by KpiBEViewModel for a
 * chosen time period and set of KPIs. On view creation it builds the time-period list with the
 * current month checked, configures the charts and asks the view model for the first load of that
 * month. Two dropdown popups then change the filters. The time popup feeds selectedFilterTime,
 * while the KPI popup edits a cloned list and feeds selectedFilterKpi; both call searchData with
 * dd/MM/yyyy dates and a comma-joined string of KPI codes. listFilter and listFilterKpi hold the
 * shared filter state, and the checked time entry is what every reload reads.
 */
package com.ralvano.dashboard.featurestd.kpibe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.DropdowSelectMultiTextPopupBinding
import com.ralvano.dashboard.databinding.FragmentKpiBeBinding
import com.ralvano.dashboard.databinding.ItemTextCheckBinding
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.common.ConfigChartUtils
import com.ralvano.dashboard.featurescommon.common.MultiSelectAdapter
import com.ralvano.dashboard.featurescommon.common.SelectTimeAdapter
import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import org.koin.android.viewmodel.ext.android.getViewModel
import java.util.Date

class KpiBEFragment : BaseFragment() {
    /**
     * Assigned in onCreateView from Koin; getBaseViewModel reads it, so that must not be called
     * before the view is created.
     */
    private lateinit var viewModel: KpiBEViewModel
    lateinit var binding: FragmentKpiBeBinding
    /**
     * Time-period options built in setAdapterTime; the entry with isChecked true is the active
     * period read by onViewCreated and selectedFilterKpi.
     */
    lateinit var listFilter: List<FilterTimeModel>
    /**
     * KPIs currently applied to searches; stays null until the view model first delivers its KPI
     * list, and until then searches send null KPI codes.
     */
    var filterKpiSelected: List<FilterKpiModel>? = null

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Returns null while binding is still uninitialized, so the base class can ask for the
     * progress bar before onCreateView without an UninitializedPropertyAccessException.
     */
    override fun getProgressbar(): LinearLayout? =
        if (::binding.isInitialized) binding.progress else null

    companion object {
        fun newInstance() = KpiBEFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = getViewModel()
        binding = FragmentKpiBeBinding.inflate(inflater, container, false)
        // Bound to the view lifecycle, not the fragment's, so data-bound LiveData stops updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the first-load code below, since listFilter is lateinit and is read
        // there.
        setAdapterTime()
        initAction()
        observeLiveData()
        configLineChart(binding.lcViettelPay)
        configLineChart(binding.lcBoo1)
        configLineChart(binding.lcBe)
        val currentDate = AppDateUtils.toDay()
        val dates =
            AppDateUtils.getFirstLastDayOfMonth(currentDate, "UTC")
        val dateFrom = AppDateUtils.formatDateToString(dates.first, "dd/MM/yyyy")
        val dateTo = AppDateUtils.formatDateToString(dates.second, "dd/MM/yyyy")
        // Picks the month entry checked in setAdapterTime; first throws NoSuchElementException if
        // no entry is checked.
        listFilter.first { it.isChecked }.let {
            viewModel.getPrepareData(dateFrom, dateTo, it)
        }
    }

    private fun initAction() {
        binding.lnlBack.setOnClickListener {
            backToHome()
        }
    }

    private fun observeLiveData() {
        // Status updates drive the shared progress bar; any update with refresh set to true leaves
        // the bar as it is.
        viewModel.loading.observe(viewLifecycleOwner, { t ->
            when (t.status) {
                Resource.Status.LOADING -> {
                    if (t.refresh != true)
                        showLoading()
                }

                Resource.Status.SUCCESS -> {
                    if (t.refresh != true)
                        hideLoading()
                }

                Resource.Status.COMPLETE -> {
                    if (t.refresh != true)
                        hideLoading()
                }

                Resource.Status.ERROR -> {
                    if (t.refresh != true)
                        hideLoading()
                    // LocalError results only hide the bar and are not passed to handleApiError.
                    if (t.error !is LocalError)
                        handleApiError(t.error)
                }

                else -> {}
            }
        })
        // Rebuilds the KPI list on every delivery: an "All" entry goes first, then every item is
        // checked, so the initial selection is all KPIs and both labels show the "All" name.
        viewModel.listFilterKpiData.observe(viewLifecycleOwner) { listKpi ->
            listFilterKpi.clear()
            val all = getString(R.string.text_all)
            listFilterKpi.add(
                FilterKpiModel(all, true)
            )
            listFilterKpi.addAll(listKpi)
            if (listFilterKpi.isNotEmpty()) {
                listFilterKpi.forEach { it.isChecked = true }
                binding.spKpi.text = listFilterKpi[0].name
                binding.lbHeader.text = listFilterKpi[0].name
                filterKpiSelected = listFilterKpi.filter { it.isChecked }
            }
        }
    }

    /**
     * Master KPI list with the "All" entry at index 0; the popup edits clones of it and only
     * selectedFilterKpi writes back.
     */
    val listFilterKpi: ArrayList<FilterKpiModel> = ArrayList()

    private fun setAdapterTime() {
        val today = AppDateUtils.toDay()
        val firstLastDayOfMonth =
            AppDateUtils.getFirstLastDayOfMonth(today, "UTC")
        // Order matters: index 1 (month) starts checked with this month's UTC bounds, and
        // positions passed to selectedFilterTime index into this list.
        listFilter = arrayListOf(
            FilterTimeModel(getString(R.string.enter_day), "D", false),
            FilterTimeModel(
                getString(R.string.enter_month), "M", true,
                firstLastDayOfMonth.first, firstLastDayOfMonth.second
            ),
            FilterTimeModel(getString(R.string.enter_precious), "Q", false),
            FilterTimeModel(getString(R.string.enter_year), "Y", false),
            FilterTimeModel(getString(R.string.custom), "D", false)
        )
        binding.rltTime.setOnClickListener { v: View? -> initiatePopupWindowTime(v!!) }
        // Shows the current month, formatted MM/yyyy, inside the format_date_month string.
        binding.spTime.text = String.format(
            getString(R.string.format_date_month),
            AppDateUtils.formatDateToString(today, "MM/yyyy")
        )

        binding.rltKpi.setOnClickListener { v: View? -> initiatePopupWindowKpi(v!!) }
    }

    private fun initiatePopupWindowTime(v: View) {
        try {
            val inflater: LayoutInflater = this.layoutInflater
            val bd = DropdowSelectMultiTextPopupBinding.inflate(inflater, null, false)
            // Focusable popup sized to its content and shown under the tapped view.
            val popup = PopupWindow(
                bd.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            // Each entry opens its own picker, which sends the picked period's dates.
            val adapter = SelectTimeAdapter(requireContext(), listFilter, TimeFilterItemSelected(this, popup))
            bd.lvSelect.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            bd.lvSelect.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            bd.lvSelect.adapter = adapter
            popup.showAsDropDown(v, 0, 0)
        } catch (e: Exception) {
            // Any failure while building the popup is printed, and the popup is then not shown.
            e.printStackTrace()
        }
    }

    /**
     * Internal so the time adapter's listener can reach it. Marks only the chosen period checked,
     * stores its dates and searches with them; an out-of-range position clears every check and
     * sends no search. Example: selected KPIs with codes "A", "B" and one with a null code give
     * kpiCodes "A,B".
     */
    internal fun selectedFilterTime(position: Int, formatDateFrom: Date, formatDateTo: Date) {
        listFilter.forEach { it.isChecked = false }
        listFilter.getOrNull(position)
            ?.let {
                it.isChecked = true
                it.dateFrom = formatDateFrom
                it.dateTo = formatDateTo
                val dateFrom = AppDateUtils.formatDateToString(formatDateFrom, "dd/MM/yyyy")
                val dateTo = AppDateUtils.formatDateToString(formatDateTo, "dd/MM/yyyy")
                val kpiCodes = filterKpiSelected?.filter { !it.code.isNullOrEmpty() }
                    ?.map { it.code }
                    ?.joinToString(",")
                viewModel.searchData(dateFrom, dateTo, it, kpiCodes)
            }
    }

    private fun initiatePopupWindowKpi(v: View) {
        try {
            // This local binding shadows the fragment's field, so inside this method binding means
            // the popup.
            val binding = DropdowSelectMultiTextPopupBinding.inflate(layoutInflater, null, false)
            val listCloneFilterKpi: ArrayList<FilterKpiModel> = ArrayList<FilterKpiModel>()
            // Clones let Cancel discard edits; the master list only changes through OK.
            listFilterKpi.forEach { listCloneFilterKpi.add(it.clone()) }
            // Measure a row holding the longest name to size the popup width
            val itemBinding = ItemTextCheckBinding.inflate(layoutInflater, null, false)
            // maxByOrNull yields null on an empty list, leaving the text empty. Measuring with
            // UNSPECIFIED gives the row's natural width, which becomes the popup width.
            listCloneFilterKpi.maxByOrNull { it.name.length }.also {
                itemBinding.text1.text = it?.name
            }.also {
                itemBinding.root.also { v ->
                    v.isDrawingCacheEnabled = true
                    val widthHeight = View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    v.measure(widthHeight, widthHeight)
                }
            }
            val popup = PopupWindow(
                binding.root,
                itemBinding.root.measuredWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            val adapter = MultiSelectAdapter(
                requireContext(),
                listCloneFilterKpi
            ) { position, _ ->
                // A tap (row or checkbox) flips the entry; the first entry ("All") sets every item
                val checked = !listCloneFilterKpi[position].isChecked
                listCloneFilterKpi[position].isChecked = checked
                if (position == 0) {
                    listCloneFilterKpi.forEach { it.isChecked = checked }
                } else {
                    // "All" stays checked only while every other entry is; e.g. with three KPIs
                    // all checked, unchecking one clears "All" and rechecking it sets "All" again.
                    listCloneFilterKpi[0].isChecked =
                        listCloneFilterKpi.drop(1).all { it.isChecked }
                }
                // Whole-list refresh, because one tap can change several rows.
                binding.lvSelect.adapter?.notifyDataSetChanged()
            }
            binding.lvSelect.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.lvSelect.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            binding.lvSelect.adapter = adapter
            // Reveals the OK/Cancel bar, which only this KPI popup uses.
            binding.lnlAction.visibility = View.VISIBLE
            binding.btnOk.setOnClickListener {
                // Only checked clones, "All" included when checked, become the applied selection.
                selectedFilterKpi(listCloneFilterKpi.filter { it.isChecked })
                popup.dismiss()
            }
            binding.btnCancel.setOnClickListener {
                popup.dismiss()
            }

            popup.showAsDropDown(v, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies OK from the KPI popup: stores the clones as filterKpiSelected, re-checks master
     * entries by code, then reloads for the active period.
     */
    private fun selectedFilterKpi(listSelected: List<FilterKpiModel>) {
        filterKpiSelected = listSelected
        listFilterKpi.forEach { it.isChecked = false }
        // Matching is by code, so every original sharing a code with any selected clone is
        // checked.
        listFilterKpi.forEach { kpiOri ->
            if (listSelected.any { it.code == kpiOri.code }) {
                kpiOri.isChecked = true
            }
        }
        // The range is recomputed from today when the entry's stringName equals one of the
        // named-period strings; otherwise the dates stored by selectedFilterTime are used and must
        // be non-null.
        listFilter.first { it.isChecked }.let {
            val today = AppDateUtils.toDay()
            val firstDate: Date
            val lastDate: Date
            when (it.stringName) {
                getString(R.string.day) -> {
                    firstDate = today
                    lastDate = today
                }
                getString(R.string.week) -> {
                    val firstLast = AppDateUtils.getFirstLastDayOfWeek(today)
                    firstDate = firstLast.first
                    lastDate = firstLast.second
                }
                getString(R.string.month) -> {
                    val firstLast = AppDateUtils.getFirstLastDayOfMonth(today)
                    firstDate = firstLast.first
                    lastDate = firstLast.second
                }
                getString(R.string.precious) -> {
                    val firstLast = AppDateUtils.getFirstLastDayOfPrecious(today)
                    firstDate = firstLast.first
                    lastDate = firstLast.second
                }
                getString(R.string.year) -> {
                    val firstLast = AppDateUtils.getFirstLastDayOfYear(today)
                    firstDate = firstLast.first
                    lastDate = firstLast.second
                }
                else -> {
                    firstDate = it.dateFrom!!
                    lastDate = it.dateTo!!
                }
            }
            val dateFrom = AppDateUtils.formatDateToString(firstDate, "dd/MM/yyyy")
            val dateTo = AppDateUtils.formatDateToString(lastDate, "dd/MM/yyyy")
            // Same code joining as in selectedFilterTime, skipping null or empty codes.
            val filterKpiNumber =
                filterKpiSelected?.filter { !it.code.isNullOrEmpty() }?.map { it.code }
                    ?.joinToString(",")
            viewModel.searchData(dateFrom, dateTo, it, filterKpiNumber)
        }
    }

    /**
     * Shared setup for the three charts: right axis off, legend top-right and vertical via
     * ConfigChartUtils, grid lines on both axes.
     */
    private fun configLineChart(chart: LineChart) {
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
        ConfigChartUtils.configLineChart(
            chart, true,
            Legend.LegendVerticalAlignment.TOP,
            Legend.LegendHorizontalAlignment.RIGHT,
            Legend.LegendOrientation.VERTICAL,
            5f
        )
        chart.getAxisLeft().setDrawGridLines(true)
        chart.getXAxis().setDrawGridLines(true)
        // No space before the first x value, and x labels stay horizontal.
        chart.getXAxis().setSpaceMin(0.0f)
        chart.getXAxis().setLabelRotationAngle(0.0f)
        // Extra padding around the chart, in left, top, right, bottom order.
        chart.setExtraOffsets(20f, 30F, 45f, 5f)
    }
}
