/*
 * Shows a dashboard of charts for a period and opens a per-day detail dialog when a bar is tapped.
 * On view creation the time filters are built, with the month entry checked, the charts are set
 * up, and the view model is asked to search the current month. Picking a period in the filter
 * popup ends in selectedFilterTime, which re-checks one entry and runs the search again. Tapping a
 * bar reads the chart id and the row model stored on the entry, then queries the view model for
 * detail using the checked filter's dates. The detail LiveData's success result builds the dialog.
 * listFilter is the state these steps share, and it must be built before anything reads it.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.widget.slidedatetimepicker.SlideDateTimeDialogFragment
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.DropdowSelectMultiTextPopupBinding
import com.ralvano.dashboard.databinding.FragmentPostControlBinding
import com.ralvano.dashboard.databinding.LayoutDialogCombineChartBinding
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.common.ConfigChartUtils
import com.ralvano.dashboard.featurescommon.common.SelectTimeAdapter
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import com.ralvano.dashboard.featurestd.data.model.AutoAuditByStation
import com.ralvano.dashboard.featurestd.data.model.DetailPostControlData
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByStation
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleConnections
import com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredible
import com.ralvano.dashboard.featurestd.data.model.RevenueByStation
import com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStation
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import java.text.SimpleDateFormat
import java.util.Date

import org.koin.android.viewmodel.ext.android.getViewModel

class PostControlFragment : BaseFragment() {
    private lateinit var binding: FragmentPostControlBinding
    /**
     * Holds five entries built in setAdapterTime. After each selection exactly one entry is
     * checked, and its dates feed both the main search and the detail queries.
     */
    lateinit var listFilter: List<FilterTimeModel>
    override fun getBaseViewModel(): BaseViewModel = viewModel
    /**
     * Returns null until onCreateView has inflated the binding, because reading a lateinit
     * property before it is assigned throws.
     */
    override fun getProgressbar(): LinearLayout? =
        if (this::binding.isInitialized) binding.progress else null
    private lateinit var viewModel: PostControlViewModel
    val mFormatter = SimpleDateFormat("dd/MM/yyyy")

    companion object {
        fun newInstance() = PostControlFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is obtained through Koin before the binding is created, so it can be
        // handed to the layout two lines below.
        viewModel = getViewModel()
        binding = FragmentPostControlBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle lets LiveData expressions in the layout update
        // while the view exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call must come first because it assigns the lateinit listFilter, which is read at
        // the end of this method. Observers are registered before the first search starts.
        setAdapterTime()
        initAction()
        observeLiveData()
        configCombineChartMultiBar(binding.ccTraffic, true)
        configPieChart(binding.pcRatioTransactionEtcMtc, true)
        configLineChart(binding.lcTraffic)
        configCombineChartMultiBar(binding.ccRatioAutoAudit, true)
        configCombineChartOneBar(binding.ccRatioHandlingTransactionIncredibleConnections, true)
        configCombineChartMultiBar(binding.ccRatioTransactionIncredible, true)
        configCombineChartMultiBar(binding.ccRatioHandlingTransactionIncredibleByStation, true)
        configCombineChartOneBar(binding.ccRevenueByStation, true)
        configLineChart(binding.lcTotalRevenuePassStation)
        configCombineChartOneBar(binding.ccRevenueDeductFeeByStation, true)
        configLineChart(binding.lcRevenueDeductFee)

        // The first search covers the current month in UTC. It uses the same bounds that
        // setAdapterTime stored on the checked month entry. first throws if no entry is checked,
        // but here the month entry always is.
        val toDay = AppDateUtils.toDay()
        val dateMonth = AppDateUtils.getFirstLastDayOfMonth(toDay, "UTC")
        val dateFrom = AppDateUtils.formatDateToString(dateMonth.first, "dd/MM/yyyy")
        val dateTo = AppDateUtils.formatDateToString(dateMonth.second, "dd/MM/yyyy")
        val filter = listFilter.first { it.isChecked }
        viewModel.searchData(dateFrom, dateTo, filter)
    }

    private fun initAction() {
        binding.lnlBack.setOnClickListener { backToHome() }
    }

    private fun observeLiveData() {
        // Progress is shown and hidden only when refresh is not true, so a null refresh counts as
        // a normal load. Errors of type LocalError are left to other code and are not passed to
        // handleApiError.
        viewModel.loading.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> if (it.refresh != true) showLoading()
                Resource.Status.SUCCESS -> if (it.refresh != true) hideLoading()
                Resource.Status.COMPLETE -> if (it.refresh != true) hideLoading()
                Resource.Status.ERROR -> {
                    if (it.error !is LocalError) handleApiError(it.error)
                }
            }
        }

        // Detail requests use the activity-level loading indicator. Each SUCCESS opens a new
        // dialog with the returned data, and an ERROR also hides the indicator, so a failed detail
        // query does not leave it spinning.
        viewModel.getDataDetail().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> if (it.refresh != true) showLoadingOfActivity()
                Resource.Status.SUCCESS -> {
                    if (it.refresh != true) hideLoadingOfActivity()
                    showDialogWhenClickValue(it.data)
                }

                Resource.Status.COMPLETE -> if (it.refresh != true) hideLoadingOfActivity()
                Resource.Status.ERROR -> {
                    if (it.refresh != true) hideLoadingOfActivity()
                    if (it.error !is LocalError) handleApiError(it.error)
                }

                else -> {
                }
            }
        }
    }

    private fun setAdapterTime() {
        //init data time
        val toDay = AppDateUtils.toDay()
        val dateMonth = AppDateUtils.getFirstLastDayOfMonth(toDay, "UTC")
        // Entries are day, month (checked, with this month's bounds), quarter, year and custom.
        // Custom shares type "D" with day, so a caller can tell them apart only by position, not
        // by type.
        listFilter = arrayListOf(
            FilterTimeModel(getString(R.string.enter_day), "D", false),
            FilterTimeModel(
                getString(R.string.enter_month),
                "M",
                true,
                dateMonth.first,
                dateMonth.second
            ),
            FilterTimeModel(getString(R.string.enter_precious), "Q", false),
            FilterTimeModel(getString(R.string.enter_year), "Y", false),
            FilterTimeModel(getString(R.string.custom), "D", false),
        )
        // Tapping the time row opens the filter popup anchored to that row.
        binding.rltTime.setOnClickListener {
            initiatePopupWindowTime(it)
        }
        // The initial label names the current month, which matches the checked entry.
        binding.spTime.text = String.format(
            getString(R.string.format_date_month),
            AppDateUtils.formatDateToString(toDay, "MM/yyyy")
        )
    }

    private fun initiatePopupWindowTime(v: View) {
        try {
            // The popup content is inflated with no parent. The popup window supplies the
            // wrap-content size, and because it is created focusable it takes focus while it is
            // open.
            val bd = DropdowSelectMultiTextPopupBinding.inflate(layoutInflater, null, false)
            val rootView = bd.root
            // Setup the Popup Width, Height, Focus
            val popupWindow = PopupWindow(
                rootView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            // The listener opens the picker of the tapped entry; the popup closes once a date is
            // chosen.
            val adapter = SelectTimeAdapter(requireContext(), listFilter, TimeItemClickListener(this, popupWindow))
            bd.lvSelect.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            bd.lvSelect.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            bd.lvSelect.adapter = adapter
            // Shown directly below the tapped view with no offset.
            popupWindow.showAsDropDown(v, 0, 0)
        } catch (e: Exception) {
            // Any failure while building the popup is only logged, and no popup appears.
            e.printStackTrace()
        }
    }

    /**
     * Picked date of a day, month, quarter or year entry: stores that whole period on the entry.
     */
    internal fun initItemFilterData(date: Date?, dialog: SlideDateTimeDialogFragment, position: Int) {
        // The picker is dismissed first, so it closes even when the position is out of range or no
        // date was picked.
        dialog.dismiss()
        val filter = listFilter.getOrNull(position) ?: return
        if (date == null) return
        // A month, quarter or year date widens to the first and last day of its period. Any other
        // type, meaning the day or custom entries, becomes a one-day range with from equal to to.
        val dates = when (filter.type) {
            "M" -> AppDateUtils.getFirstLastDayOfMonth(date)
            "Q" -> AppDateUtils.getFirstLastDayOfPrecious(date)
            "Y" -> AppDateUtils.getFirstLastDayOfYear(date)
            else -> date to date
        }
        // The label format follows the same type. A quarter shows the quarter number from
        // getPreciousByDate together with the year of the picked date.
        binding.spTime.text = when (filter.type) {
            "M" -> String.format(getString(R.string.format_date_month), AppDateUtils.formatDateToString(date, "MM/yyyy"))
            "Q" -> String.format(getString(R.string.format_date_precious), AppDateUtils.getPreciousByDate(date), AppDateUtils.formatDateToString(date, "yyyy"))
            "Y" -> String.format(getString(R.string.format_date_year), AppDateUtils.formatDateToString(date, "yyyy"))
            else -> String.format(getString(R.string.format_date_day), AppDateUtils.formatDateToString(date, "dd/MM/yyyy"))
        }
        selectedFilterTime(position, dates.first, dates.second)
    }

    /**
     * Custom range in epoch milliseconds; a missing end takes the other one.
     */
    internal fun initItemFilterData(dateFrom: Long?, dateTo: Long?, position: Int) {
        // If only one end is given, it serves as both ends, so a range starting and ending at t is
        // searched as t..t. If both are null the method returns before the label or any filter
        // changes.
        val from = Date(dateFrom ?: dateTo ?: return)
        val to = Date(dateTo ?: dateFrom ?: return)
        binding.spTime.text = String.format(
            getString(R.string.format_date_to_date),
            AppDateUtils.formatDateToString(from, "dd/MM/yyyy"),
            AppDateUtils.formatDateToString(to, "dd/MM/yyyy")
        )
        selectedFilterTime(position, from, to)
    }

    internal fun selectedFilterTime(position: Int, formatDateFrom: Date, formatDateTo: Date) {
        // Only the chosen entry stays checked, so detail dialogs query the period shown. An
        // out-of-range position is ignored and no search runs.
        listFilter.forEach { it.isChecked = false }
        val data = listFilter.getOrNull(position)
        data?.let {
            data.isChecked = true
            data.dateFrom = formatDateFrom
            data.dateTo = formatDateTo
            // The search receives the dates as dd/MM/yyyy strings together with the entry itself,
            // whose dates were just updated.
            viewModel.searchData(
                AppDateUtils.formatDateToString(formatDateFrom, "dd/MM/yyyy"),
                AppDateUtils.formatDateToString(formatDateTo, "dd/MM/yyyy"),
                data
            )
        }
    }

    /**
     * Sets up a single-bar combined chart. When isClickValueListener is true, a tapped bar opens a
     * detail query.
     */
    private fun configCombineChartOneBar(chart: CombinedChart, isClickValueListener: Boolean = false) {
        // config chart
        ConfigChartUtils.configCombineChartOneBar(chart)
        // Extra offsets are left, top, right and bottom, leaving room around the plot for labels.
        chart.setExtraOffsets(25f, 30f, 50f, 15f)
        // Only the scale gesture has an effect. All the other gesture callbacks are empty.
        chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {

            }

            override fun onChartGestureEnd(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {

            }

            override fun onChartLongPressed(me: MotionEvent) {
            }

            override fun onChartDoubleTapped(me: MotionEvent) {
            }

            override fun onChartSingleTapped(me: MotionEvent) {
            }

            override fun onChartFling(
                me1: MotionEvent,
                me2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ) {
            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
                // After each pinch, label spacing and value drawing are recomputed for the new
                // visible range.
                scaleChartLabels(chart)
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
        }

        chart.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight?) {
                // Builds a highlight at the tapped x with a NaN y, on data set 0 of the first
                // sub-data. This marks the bar at that x whatever part of the combined chart was
                // touched.
                val highlight = Highlight(h?.x ?: 0F, Float.NaN, 0)
                highlight.setDataIndex(0)
                chart.highlightValue(highlight)

                // The color comes from bar data set 0 at index e.x, so x values are expected to be
                // bar indices. getColor wraps modulo the color count: with 3 colors, x = 4 gives
                // color 1.
                val color = chart.barData.getDataSetByIndex(0).getColor(e.x.toInt())
                if (isClickValueListener) getDetailDataByStation(e, color = color)
            }

            override fun onNothingSelected() {}
        })
    }

    /**
     * Uses the width of the visible x range. Below 20 the axis labels every bar and values are
     * drawn; otherwise every second label is kept and values are hidden. For example, 3..18 (width
     * 15) gives granularity 1, and 0..30 gives 2.
     */
    fun scaleChartLabels(chart: CombinedChart) {
        val maxEntry = chart.highestVisibleX
        val minEntry = chart.lowestVisibleX
        val visibleEntries = maxEntry - minEntry

        val granularity: Float
        if (visibleEntries < 20) {
            granularity = 1f
            val barData = chart.data.barData
            barData.setDrawValues(true)
        } else {
            granularity = 2f
            val barData = chart.data.barData
            barData.setDrawValues(false)
        }
        chart.xAxis.isGranularityEnabled = true
        chart.xAxis.granularity = granularity
    }

    /**
     * Delegates to the shared pie setup. Here it is called with the legend enabled.
     */
    private fun configPieChart(
        chart: PieChart,
        enableLegend: Boolean = false
    ) {
        ConfigChartUtils.configPieChart(
            chart,
            enableLegend
        )
    }

    /**
     * Same as the one-bar setup, except that the tapped series index is kept and the label
     * threshold is 10 instead of 20.
     */
    private fun configCombineChartMultiBar(
        chart: CombinedChart,
        isClickValueListener: Boolean = false
    ) {
        // configChart
        ConfigChartUtils.configCombineChartMultiBar(chart)
        chart.setExtraOffsets(25f, 30f, 50f, 15f)
        chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {

            }

            override fun onChartGestureEnd(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {

            }

            override fun onChartLongPressed(me: MotionEvent) {
            }

            override fun onChartDoubleTapped(me: MotionEvent) {
            }

            override fun onChartSingleTapped(me: MotionEvent) {
            }

            override fun onChartFling(
                me1: MotionEvent,
                me2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ) {
            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
                scaleMultiCombineChartLabels(chart)
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
        }
        chart.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(
                e: Entry,
                h: Highlight?
            ) {

                // Finds which data set in the combined data holds the tapped entry. That index
                // drives the highlight and is passed on to the detail query.
                val dataSetIndex = chart.data.getIndexOfDataSet(chart.data.getDataSetForEntry(e))
                // A stack index of -1 marks a plain, unstacked bar. highlightValues replaces any
                // earlier highlight.
                val highlight = Highlight(h?.x ?: 0F, dataSetIndex, -1)
                highlight.setDataIndex(0)
                chart.highlightValues(arrayOf(highlight))

                // The color is still read from data set 0 at index e.x, not from the tapped
                // series.
                val color = chart.barData.getDataSetByIndex(0).getColor(e.x.toInt())
                if (isClickValueListener) getDetailDataByStation(e, dataSetIndex, color)
            }

            override fun onNothingSelected() {}
        })
    }

    /**
     * Works like scaleChartLabels with a threshold of 10: a visible width of 8 draws values at
     * granularity 1, and a width of 12 hides them at granularity 2.
     */
    fun scaleMultiCombineChartLabels(chart: CombinedChart) {
        val maxEntry = chart.highestVisibleX
        val minEntry = chart.lowestVisibleX
        val visibleEntries = maxEntry - minEntry

        val granularity: Float
        if (visibleEntries < 10) {
            granularity = 1f
            val barData = chart.data.barData
            barData.setDrawValues(true)
        } else {
            granularity = 2f
            val barData = chart.data.barData
            barData.setDrawValues(false)
        }
        chart.xAxis.isGranularityEnabled = true
        chart.xAxis.granularity = granularity
    }

    /**
     * Acts only on entries whose data is a Pair. The first element is the layout id of the chart,
     * and it picks the query. The second element is cast to that chart's row model, so a
     * mismatched type throws ClassCastException. Chart ids not listed do nothing. The data set
     * index is forwarded only for traffic and auto audit, and the color only for connections.
     */
    private fun getDetailDataByStation(
        e: Entry,
        dataSetIndex: Int? = 0,
        color: Int
    ) {
        // activity is checked before requireActivity because requireActivity throws when the
        // fragment is detached.
        if (activity == null || requireActivity().isFinishing) return
        if (e.data is Pair<*, *>) {
            val chartId = (e.data as Pair<*, *>).first as Int
            // With no checked entry nothing is queried. An entry without dates falls back to the
            // current time for that end.
            val filter = listFilter.firstOrNull { it.isChecked } ?: return
            val dateFrom1 = filter.dateFrom ?: Date()
            val dateTo1 = filter.dateTo ?: Date()

            when (chartId) {
                R.id.cc_traffic -> {
                    val data = (e.data as Pair<*, *>).second as TrafficVehiclePassStation
                    viewModel.getTrafficVehiclePassStationByDay(
                        AppDateUtils.formatDateToString(dateFrom1, "dd/MM/yyyy"),
                        AppDateUtils.formatDateToString(dateTo1, "dd/MM/yyyy"),
                        filter,
                        data.stationName,
                        data.stationId,
                        chartId,
                        dataSetIndex
                    )
                }

                R.id.cc_ratio_transaction_incredible -> {
                    val data = (e.data as Pair<*, *>).second as RatioTransactionIncredible
                    viewModel.getViolationReportRateByDay(
                        AppDateUtils.formatDateToString(dateFrom1, "dd/MM/yyyy"),
                        AppDateUtils.formatDateToString(dateTo1, "dd/MM/yyyy"),
                        filter,
                        data.stationInName,
                        data.stationId,
                        chartId
                    )
                }

                R.id.cc_ratio_auto_audit -> {
                    val data = (e.data as Pair<*, *>).second as AutoAuditByStation
                    viewModel.getRatioAutoAuditByDay(
                        AppDateUtils.formatDateToString(dateFrom1, "dd/MM/yyyy"),
                        AppDateUtils.formatDateToString(dateTo1, "dd/MM/yyyy"),
                        filter,
                        data.stationInName,
                        data.stationId,
                        chartId,
                        dataSetIndex
                    )
                }

                R.id.cc_ratio_handling_transaction_incredible_by_station -> {
                    val data = (e.data as Pair<*, *>).second as RatioHandlingTransactionIncredibleByStation
                    // This query alone gets a midnight time appended to each date string.
                    viewModel.getViolationReportProcessingRateByDay(
                        AppDateUtils.formatDateToString(dateFrom1, "dd/MM/yyyy") + " 00:00:00",
                        AppDateUtils.formatDateToString(dateTo1, "dd/MM/yyyy") + " 00:00:00",
                        filter,
                        data.stationName,
                        data.stationId,
                        chartId
                    )
                }

                R.id.cc_ratio_handling_transaction_incredible_connections -> {
                    val data = (e.data as Pair<*, *>).second as RatioHandlingTransactionIncredibleConnections
                    viewModel.getRatioHandleViolationTransactionByDay(
                        AppDateUtils.formatDateToString(dateFrom1, "dd/MM/yyyy"),
                        AppDateUtils.formatDateToString(dateTo1, "dd/MM/yyyy"),
                        filter,
                        data.auditName,
                        when (data.auditType) {
                            // C = COMMIT, U = UPDATE, D = DELETE, OFF = OFFLINE, anything else = AVERAGE
                            "C" -> {
                                "COMMIT"
                            }

                            "U" -> {
                                "UPDATE"
                            }

                            "D" -> {
                                "DELETE"
                            }

                            "OFF" -> {
                                "OFFLINE"
                            }

                            else -> "AVERAGE"
                        },
                        chartId,
                        color
                    )
                }

                R.id.cc_revenue_by_station -> {
                    val data = (e.data as Pair<*, *>).second as RevenueByStation
                    viewModel.getRevenueStationByDay(
                        AppDateUtils.formatDateToString(dateFrom1, "dd/MM/yyyy"),
                        AppDateUtils.formatDateToString(dateTo1, "dd/MM/yyyy"),
                        filter,
                        data.stationName,
                        data.stationId,
                        chartId
                    )
                }
            }
        }
    }

    /**
     * The chart parent id echoed back in the detail result picks the chart setup and the binder. A
     * null or unknown id still shows an empty dialog with its header.
     */
    private fun showDialogWhenClickValue(e: DetailPostControlData?) {
        if (activity == null || requireActivity().isFinishing) return

        // The dialog cannot be cancelled by back or an outside tap, so only the close icon added
        // after show dismisses it.
        val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialogNoBG)
        builder.setCancelable(false)
        val inflater = requireActivity().layoutInflater
        val binding = LayoutDialogCombineChartBinding.inflate(inflater, null, false)
        builder.setView(binding.root)

        // A matching chart id implies e is present
        when (e?.chartParentId) {
            R.id.cc_traffic -> {
                // Detail charts are set up without the tap listener, so tapping inside the dialog
                // never starts another detail query.
                configCombineChartOneBar(binding.cc, false)
                binding.cc.xAxis.labelRotationAngle = 0f
                val data = e!!.trafficVehiclePassStationByDay ?: ArrayList()
                binding.tvHeaderDialog.text = e.title
                // The boolean argument is true only when the bar tapped on the main chart belonged
                // to data set 1.
                PostControlBinding.setCombinedDataDetail(
                    binding.cc,
                    data,
                    e.dataSetIndex == 1,
                    e.filter
                )
            }

            R.id.cc_ratio_transaction_incredible -> {
                configCombineChartMultiBar(binding.cc, false)
                binding.cc.xAxis.labelRotationAngle = 0f
                val data = e!!.ratioTransactionIncredibleByDay ?: ArrayList()
                binding.tvHeaderDialog.text = e.title
                PostControlBinding.setCombinedData3Detail(binding.cc, data, e.filter)
            }

            R.id.cc_ratio_auto_audit -> {
                configCombineChartMultiBar(binding.cc, false)
                binding.cc.xAxis.labelRotationAngle = 0f
                val data = e!!.ratioAutoAuditByDay ?: ArrayList()
                binding.tvHeaderDialog.text = e.title
                PostControlBinding.setCombinedData1Detail(binding.cc, data, e.filter)
            }

            R.id.cc_ratio_handling_transaction_incredible_by_station -> {
                configCombineChartMultiBar(binding.cc, false)
                binding.cc.xAxis.labelRotationAngle = 0f
                val data = e!!.ratioHandlingTransactionIncredibleByDay ?: ArrayList()
                binding.tvHeaderDialog.text = e.title
                PostControlBinding.setCombinedData4Detail(binding.cc, data, e.filter)
            }

            R.id.cc_ratio_handling_transaction_incredible_connections -> {
                configCombineChartMultiBar(binding.cc, false)
                binding.cc.xAxis.labelRotationAngle = 0f
                val data = e!!.ratioTrafficVehiclePassStationByDay ?: ArrayList()
                binding.tvHeaderDialog.text = e.title
                PostControlBinding.setCombinedData2Detail(
                    binding.cc,
                    e.color ?: 0,
                    data,
                    e.filter
                )
            }

            R.id.cc_revenue_by_station -> {
                configCombineChartOneBar(binding.cc)
                binding.cc.xAxis.labelRotationAngle = 0f
                val data = e!!.revenueByDay ?: ArrayList()
                binding.tvHeaderDialog.text = e.title
                PostControlBinding.setCombinedData5Detail(binding.cc, data, e.filter)
            }
        }

        // The close listener is set after show. It works on the dialog's own binding, which
        // shadows the fragment's binding in this method.
        val dialog: AlertDialog = builder.create()
        dialog.show()
        binding.imgCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Line charts get no tap listener. Labels stay horizontal, and spaceMin of 0 puts the first
     * point at the start of the axis.
     */
    private fun configLineChart(chart: LineChart) {
        ConfigChartUtils.configLineChart(chart)
        chart.xAxis.labelRotationAngle = 0f
        chart.xAxis.spaceMin = 0f
        chart.setExtraOffsets(20f, 30f, 50f, 5f)
    }
}
