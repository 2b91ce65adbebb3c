/*
 * Drives an incident dashboard screen. It offers a time-range picker and two table views filled
 * with generated rows, and it sets up a set of pie and combined charts. onCreateView must run
 * first, because it creates the view model and the binding. onViewCreated then builds the filter
 * list, wires the views and configures the charts, and finally starts a search for the current UTC
 * month. Each later pick in the popup goes through selectedFilterTime, which moves the checked
 * flag and starts a new search. On the bar-based charts, pinch-zoom gestures switch value labels
 * and x-axis granularity according to how much of the axis is visible.
 */
package com.ralvano.dashboard.featurestd.incident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.DropdowSelectMultiTextPopupBinding
import com.ralvano.dashboard.databinding.FragmentIncidentBinding
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.common.ConfigChartUtils
import com.ralvano.dashboard.featurescommon.common.SelectTimeAdapter
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import com.ralvano.dashboard.featurestd.data.model.Incident
import com.ralvano.dashboard.featurestd.data.model.Station
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.koin.android.viewmodel.ext.android.getViewModel
import java.util.Date
import java.util.Random

/**
 * Every method after onCreateView reads the view model and binding set there.
 */
class IncidentFragment : BaseFragment() {
    companion object {
        fun newInstance() = IncidentFragment()
    }

    /**
     * Hands the base class the view model created in onCreateView; reading the lateinit field
     * before that throws.
     */
    override fun getBaseViewModel(): BaseViewModel? =
        viewModel

    private lateinit var viewModel: IncidentViewModel

    /**
     * The isInitialized check returns null instead of throwing when the base class asks for the
     * progress bar before the binding is inflated.
     */
    override fun getProgressbar(): LinearLayout?
        {
            return if (::binding.isInitialized) binding.progress else null
        }

    private lateinit var binding: FragmentIncidentBinding

    /**
     * Only setAdapterTime fills this list, and reading it earlier throws. selectedFilterTime keeps
     * one entry's isChecked set, and that entry is the current choice.
     */
    lateinit var listFilter: List<FilterTimeModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model must exist before the binding is built, since the apply block hands it to
        // the layout's data binding.
        viewModel = getViewModel()
        binding = FragmentIncidentBinding.inflate(inflater, container, false)
            .apply {
                // Tying the binding to viewLifecycleOwner stops LiveData updates in the layout
                // once the view is destroyed, even if the fragment itself lives on.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@IncidentFragment.viewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the search below, because it creates listFilter.
        setAdapterTime()
        initAction()
        observeLiveData()
        initializeTableView()
        configPieChart(binding.pcIncidentNumber, true)
        configCombineChartMultiBar(binding.ccIncidentNumber, true)
        configPieChart(binding.pcIncidentHandling, true)
        configCombineChartMultiBar(binding.ccIncidentHandling, true)
        configPieChart(binding.pcRiskLevel, true)
        configPieChart(binding.pcInfluenceLevel, true)
        configPieChart(binding.pcPossibility, true)
        configCombineChartOneBar(binding.ccStatusRickHandling, true)
        // The first search covers the current month computed in UTC, from its first day to its
        // last, both formatted as day/month/year.
        val currentDate = AppDateUtils.toDay()
        val firstLastDayOfMonth =
            AppDateUtils.getFirstLastDayOfMonth(currentDate, "UTC")
        val dateFrom = AppDateUtils.formatDateToString(firstLastDayOfMonth.first, "dd/MM/yyyy")
        val dateTo = AppDateUtils.formatDateToString(firstLastDayOfMonth.second, "dd/MM/yyyy")
        // first throws NoSuchElementException if no entry is checked; setAdapterTime checks the
        // month entry, so that entry goes to the search.
        viewModel.searchData(dateFrom, dateTo, listFilter.first { it.isChecked })
    }

    private fun initAction() {
        binding.lnlBack.setOnClickListener {
            backToHome()
        }

    }
    private fun observeLiveData() {
        // Loading events with refresh set to true leave the progress bar alone. A null refresh
        // counts as not a refresh and does show or hide it.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    if (it.refresh != true) {
                        showLoading()
                    }
                }

                Resource.Status.SUCCESS -> {
                    if (it.refresh != true) {
                        hideLoading()
                    }
                }

                Resource.Status.COMPLETE -> {
                    if (it.refresh != true) {
                        hideLoading()
                    }
                }

                // Errors of type LocalError are dropped here; every other error goes to the base
                // class's handleApiError.
                Resource.Status.ERROR -> {
                    if (it.error !is LocalError) {
                        handleApiError(it.error)
                    }
                }
            }
        })

    }

    /**
     * Builds the six time-range entries, makes the time row open the picker, and shows the checked
     * entry's label. firstOrNull leaves the label null instead of throwing when nothing is
     * checked.
     */
    private fun setAdapterTime() {
        val toDay = AppDateUtils.toDay()
        val firstLastDayOfMonth =
            AppDateUtils.getFirstLastDayOfMonth(toDay, "UTC")

        // List order is the position the popup adapter reports back to selectedFilterTime. The
        // custom entry has an empty type and is the only one given a starting range, the
        // current UTC month.
        listFilter = arrayListOf(
            FilterTimeModel(
                stringName = getString(R.string.day),
                type = "D",
                false,
            ),
            FilterTimeModel(
                stringName = getString(R.string.week),
                type = "W",
                false,
            ),
            FilterTimeModel(
                stringName = getString(R.string.month),
                type = "M",
                true,
            ),
            FilterTimeModel(
                stringName = getString(R.string.precious),
                type = "Q",
                false,
            ),
            FilterTimeModel(
                stringName = getString(R.string.year),
                type = "Y",
                false,
            ),
            FilterTimeModel(
                stringName = getString(R.string.custom),
                type = "",
                false,
                dateFrom = firstLastDayOfMonth.first,
                dateTo = firstLastDayOfMonth.second,
            ),
        )
        // Each tap builds a new popup and adapter over the same listFilter, so the checked state
        // carries over between openings.
        binding.rltTime.setOnClickListener {
            initiatePopupWindowTime(it)
        }
        binding.spTime.text = listFilter.firstOrNull { it.isChecked }?.stringName
    }

    /**
     * Shows the time-range list in a popup under the tapped view. Picking a row closes the popup
     * and goes on to selectedFilterTime.
     */
    private fun initiatePopupWindowTime(v: View) {
        try {
            val dropdowSelectMultiTextPopupBinding = DropdowSelectMultiTextPopupBinding.inflate(layoutInflater, null, false)
            val w: Int = ViewGroup.LayoutParams.WRAP_CONTENT
            val h: Int = ViewGroup.LayoutParams.WRAP_CONTENT
            // Passing true makes the popup take focus while it is shown.
            val focusable = true
            val popupWindow = PopupWindow(dropdowSelectMultiTextPopupBinding.root, w, h, focusable)

            // The popup is dismissed before the search starts. The entry's stored dates are passed
            // on, so the custom entry searches its own range.
            val adapter = SelectTimeAdapter(requireContext(), listFilter) { position, _ ->
                popupWindow.dismiss()
                selectedFilterTime(position, listFilter[position].dateFrom, listFilter[position].dateTo)
            }
            dropdowSelectMultiTextPopupBinding.lvSelect.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            dropdowSelectMultiTextPopupBinding.lvSelect.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            dropdowSelectMultiTextPopupBinding.lvSelect.adapter = adapter
            // Anchors the popup directly below the tapped view, with no offset.
            popupWindow.showAsDropDown(v, 0, 0)
        } catch (e: Exception) {
            // A failure while inflating or showing is only printed, so the user gets no popup and
            // no search runs.
            e.printStackTrace()
        }

    }

    /**
     * Moves the checked flag, updates the label, stores the given dates on the entry, works out
     * the range and searches. A position outside the list matches nothing in getOrNull, so nothing
     * happens.
     */
    internal fun selectedFilterTime(position: Int, formatDateFrom: Date? = null, formatDateTo: Date? = null) {
        listFilter.getOrNull(position)?.let {
            // Only the chosen entry is marked checked; every other entry is unchecked and the
            // shown label follows the chosen entry.
            listFilter.forEach { filter -> filter.isChecked = false }
            it.isChecked = true
            binding.spTime.text = it.stringName
            // The given dates overwrite the entry's stored ones; only the custom branch below
            // reads them.
            it.dateFrom = formatDateFrom
            it.dateTo = formatDateTo
            val currentDate = AppDateUtils.toDay()
            // The branch is picked by comparing the entry's label with the string resources, so
            // labels must match those built in setAdapterTime. For example, position 1 matches
            // R.string.week and searches the week that getFirstLastDayOfWeek returns for today.
            val dates = when(it.stringName) {
                getString(R.string.day) -> {
                    // A day search uses today as both ends of the range.
                    val firstLastDayOfMonth = currentDate to currentDate
                    firstLastDayOfMonth
                }
                getString(R.string.week) -> {
                    val firstLastDayOfMonth =
                        AppDateUtils.getFirstLastDayOfWeek(currentDate)
                    firstLastDayOfMonth
                }
                getString(R.string.month) -> {
                    val firstLastDayOfMonth =
                        AppDateUtils.getFirstLastDayOfMonth(currentDate)
                    firstLastDayOfMonth
                }
                getString(R.string.precious) -> {
                    val firstLastDayOfMonth =
                        AppDateUtils.getFirstLastDayOfPrecious(currentDate)
                    firstLastDayOfMonth
                }
                getString(R.string.year) -> {
                    val firstLastDayOfMonth =
                        AppDateUtils.getFirstLastDayOfYear(currentDate)
                    firstLastDayOfMonth
                }
                else -> {
                    // The custom entry's label matches no resource above, so it lands here. Both
                    // dates must be non-null, or the !! operator throws NullPointerException.
                    val dateFrom = formatDateFrom
                    val dateTo = formatDateTo
                    dateFrom!! to dateTo!!
                }
            }
            // Both ends reach the view model as dd/MM/yyyy strings, the same format as the initial
            // search.
            val dateFrom = AppDateUtils.formatDateToString(dates.first, "dd/MM/yyyy")
            val dateTo = AppDateUtils.formatDateToString(dates.second, "dd/MM/yyyy")
            viewModel.searchData(dateFrom, dateTo, it)
        }

    }

    /**
     * Fills both table views from the same generated lists: twenty stations named "0" to "19", one
     * incident row, and twenty values for that row.
     */
    private fun initializeTableView() {
        val listStation = ArrayList<Station>()
        for (i in 0..19) {
            listStation.add(Station(i.toString()))
        }

        val listIncident = ArrayList<Incident>()
        listIncident.add(Incident("Sự cố lớn"))

        val listValue = ArrayList<List<Long>>()
        val listValueTemp = ArrayList<Long>()
        for (i in 0..19) {
            // A fresh Random per cell draws the values, so the tables change each time the view is
            // created.
            listValueTemp.add(Random().nextLong() * 1000000L)
        }
        listValue.add(listValueTemp)

        val blue1452921Color = ContextCompat.getColor(requireContext(), R.color.blue_1a4783)
        val blue4860b7Color = ContextCompat.getColor(requireContext(), R.color.blue_4860ab)

        // This table gets the two blue color resources, while the handling table below gets white
        // for both colors.
        val tableViewAdapter =
            IncidentAdapter(blue1452921Color, blue4860b7Color, LayoutInflater.from(context), listStation, listIncident, listValue)
        binding.tbvIncidentNumber.setAdapter(tableViewAdapter)
        tableViewAdapter.setAllItems(listStation, listIncident, listValue)

        // Both table heights copy the root's height, which is known only after layout, so the copy
        // waits for the first global layout pass.
        binding.lnlRoot.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener  {
            override fun onGlobalLayout() {
                // Removing the listener first makes the callback run once; left in place, it would
                // reset the heights on every later layout pass.
                binding.lnlRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.tbvIncidentNumber.layoutParams.height = binding.lnlRoot.height
                binding.tbvIncidentHandling.layoutParams.height = binding.lnlRoot.height
            }
        })

        // Lets the cell list take part in nested scrolling with its scrolling parent.
        binding.tbvIncidentNumber.cellRecyclerView.isNestedScrollingEnabled = true

        binding.tbvIncidentNumber.setHasFixedWidth(true)


        // Both colors here resolve the same white resource.
        val whiteColor = ContextCompat.getColor(requireContext(), R.color.white)
        val whiteLightColor = ContextCompat.getColor(requireContext(), R.color.white)

        val tableViewAdapter1 =
            IncidentAdapter(whiteColor, whiteLightColor, LayoutInflater.from(context), listStation, listIncident, listValue)
        binding.tbvIncidentHandling.setAdapter(tableViewAdapter1)
        tableViewAdapter1.setAllItems(listStation, listIncident, listValue)

        binding.tbvIncidentHandling.cellRecyclerView.isNestedScrollingEnabled = true

        binding.tbvIncidentHandling.setHasFixedWidth(true)
    }

    private fun configLineChart(chart: LineChart) {
        ConfigChartUtils.configLineChart(chart)

    }

    /**
     * Applies the shared one-bar settings. Only pinch-zoom is handled, by refreshing the labels;
     * every other gesture callback is empty.
     */
    private fun configBarChartOneBar(chart: BarChart) {
        ConfigChartUtils.configBarChartOneBar(chart)

        chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {

            }

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {

            }

            override fun onChartLongPressed(me: MotionEvent) {

            }

            override fun onChartDoubleTapped(me: MotionEvent) {

            }

            override fun onChartSingleTapped(me: MotionEvent) {

            }

            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {

            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
                scaleChartLabels(chart)
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
            }

        }
    }

    /**
     * Picks the label density from the visible x span. For example, with x 3 to 12 visible the
     * span is 9, below 15, so values are drawn and every x label is kept. A span of 20 hides
     * values and keeps every second label.
     */
    fun scaleChartLabels(chart: BarChart) {
        val highestVisibleX = chart.highestVisibleX
        val lowestVisibleX = chart.lowestVisibleX

        val totalXVisible = highestVisibleX - lowestVisibleX

        val granularity: Float
        if (totalXVisible < 15) {
            (chart.data as BarData).setDrawValues(true)
            granularity = 1f
        } else {
            (chart.data as BarData).setDrawValues(false)
            granularity = 2f
        }

        chart.xAxis.apply {
            setGranularityEnabled(true)
            setGranularity(granularity)
        }

    }

    /**
     * Hands all settings to ConfigChartUtils; enableLegend defaults to false, but each call in
     * onViewCreated passes true.
     */
    private fun configPieChart(chart: PieChart, enableLegend: Boolean = false) {
        ConfigChartUtils.configPieChart(chart, enableLegend)

    }

    /**
     * Sets up the single-bar combined chart and reapplies label scaling on pinch-zoom. The
     * value-selection handlers do nothing.
     */
    private fun configCombineChartOneBar(chart: CombinedChart, isClickValueListener: Boolean = false) {
        ConfigChartUtils.configCombineChartOneBar(chart)

        chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {

            }

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {

            }

            override fun onChartLongPressed(me: MotionEvent) {

            }

            override fun onChartDoubleTapped(me: MotionEvent) {

            }

            override fun onChartSingleTapped(me: MotionEvent) {

            }

            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {

            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
                // The chart here is a CombinedChart, so Kotlin resolves this call to the
                // CombinedChart overload below, not the BarChart one.
                scaleChartLabels(chart)
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
            }

        }
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
            }

            override fun onNothingSelected() {
            }
        })
    }

    /**
     * Works like the BarChart overload with the same limit of 15, but toggles values only on the
     * bar part of the combined data; the line part keeps its own settings.
     */
    fun scaleChartLabels(chart: CombinedChart) {
        val highestVisibleX = chart.highestVisibleX
        val lowestVisibleX = chart.lowestVisibleX

        val totalXVisible = highestVisibleX - lowestVisibleX

        val granularity: Float
        if (totalXVisible < 15) {
            // Zoomed in: draw the bar values
            (chart.data as CombinedData).barData.setDrawValues(true)
            granularity = 1f
        } else {
            (chart.data as CombinedData).barData.setDrawValues(false)
            // Zoomed out: hide the bar values
            granularity = 2f
        }

        chart.xAxis.apply {
            setGranularityEnabled(true)
            setGranularity(granularity)
        }

    }


    /**
     * Sets up the multi-bar combined chart in the same way as the one-bar version. Pinch-zoom goes
     * to scaleMultiCombineChartLabels, which uses a lower limit.
     */
    private fun configCombineChartMultiBar(chart: CombinedChart, isClickValueListener: Boolean = false) {
        ConfigChartUtils.configCombineChartMultiBar(chart)

        chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {

            }

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {

            }

            override fun onChartLongPressed(me: MotionEvent) {

            }

            override fun onChartDoubleTapped(me: MotionEvent) {

            }

            override fun onChartSingleTapped(me: MotionEvent) {

            }

            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {

            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
                scaleMultiCombineChartLabels(chart)
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
            }

        }
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
            }

            override fun onNothingSelected() {
            }
        })
    }

    /**
     * The limit is 10 here, not 15. A visible span of 12 therefore hides the bar values and keeps
     * every second x label, while the one-bar chart would still show values at that span.
     */
    fun scaleMultiCombineChartLabels(chart: CombinedChart) {
        val highestVisibleX = chart.highestVisibleX
        val lowestVisibleX = chart.lowestVisibleX

        val totalXVisible = highestVisibleX - lowestVisibleX

        val granularity: Float
        if (totalXVisible < 10) {
            // Zoomed in: draw the bar values
            (chart.data as CombinedData).barData.setDrawValues(true)
            granularity = 1f
        } else {
            // Zoomed out: hide the bar values
            (chart.data as CombinedData).barData.setDrawValues(false)
            granularity = 2f
        }

        chart.xAxis.apply {
            setGranularityEnabled(true)
            setGranularity(granularity)
        }

    }


}
