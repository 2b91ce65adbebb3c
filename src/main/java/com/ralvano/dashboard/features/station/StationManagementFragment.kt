/*
 * Drives a station dashboard screen: it gets its view model from Koin, builds the data-binding
 * layout, styles each chart once, and turns switch and spinner input into view model calls. Data
 * loads go through viewModel.getData with a dd/MM/yyyy date range, a one-letter period code and an
 * optional numeric station id; the first load covers the current month for all stations. Three
 * groups of switches each act like radio buttons that may also be all off, with 0 sent when a
 * group is empty. The station spinner gets its adapter only from the first non-empty station list.
 * Two nested classes format pie highlight markers and percent axis labels.
 */
package com.ralvano.dashboard.features.station

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.widget.PieChartCircle
import com.ralvano.dashboard.common.widget.PieChartProcessBar
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.FragmentStationManagementBinding
import com.ralvano.dashboard.features.data.model.TopStationModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

import java.util.Date

import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * The period and station fields are public vars, and the time spinner's listener is built with
 * this fragment as its argument.
 */
class StationManagementFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any code that runs before that must check isInitialized first,
     * as getProgressbar does.
     */
    private lateinit var binding: FragmentStationManagementBinding
    lateinit var viewModel: StationManagementViewModel
    /**
     * Hold the range sent to getData, formatted as dd/MM/yyyy once initActions runs; until then
     * both are empty strings.
     */
    var dateFrom: String = ""
    var dateTo: String = ""
    var dateFromCustom: Date? = null
    var dateToCustom: Date? = null
    /**
     * Null means all stations. Otherwise it is the code of the chosen station, and it must be
     * numeric because it goes through toInt() before getData.
     */
    var stationId:String? = null
    /**
     * Period code that the station spinner sends with each reload; one of the companion constants.
     */
    var filterType: String = DAY_TYPE

    /**
     * One-letter period codes passed as the type argument of viewModel.getData.
     */
    companion object {
        const val DAY_TYPE = "D"
        const val MONTH_TYPE = "M"
        const val QUARTER_TYPE = "Q"
        const val WEEK_TYPE = "W"
        const val YEAR_TYPE = "Y"
    }

    /**
     * Returns the lateinit view model, so it is valid only once onCreateView has set it.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressbar(): LinearLayout? {
        // Returns null instead of throwing when the base class asks for the progress view before
        // the binding exists.
        return if (::binding.isInitialized) binding.progress else null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Must be set before the binding's apply block, which hands this same instance to the
        // layout's data-binding variable.
        viewModel = getViewModel()
        binding = FragmentStationManagementBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle means LiveData expressions in the layout stop updating once
            // the view is destroyed, even if the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@StationManagementFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading observer is registered before initActions makes the first getData call, so
        // the state of that first request reaches the progress handling.
        observeLiveData()
        initActions()
        // The two configHalfPieChart overloads, and their matching moveOffScreen versions, are
        // chosen by the declared type of each bound view.
        configHalfPieChart(binding.pcChangedEtag)
        configHalfPieChart(binding.pcEtc)
        configCombineChartOneBar(binding.ccVehicleInMonth)
        configCombineChart(binding.ccAccountTopUp)
        configCombineChart(binding.ccVehicleBuyTicket)
        configCombineChart(binding.ccStationTraffic)

        configHalfPieChart(binding.pcRatioAccountTopupMoney)
        configLineChart(binding.lcRatioTopupMoneyViettelPayEveryDay)
        // The time spinner gets its adapter and its month selection only after initActions has
        // attached its listener.
        setAdapterTime()
    }

    private fun initActions() {
        binding.lnlBack.setOnClickListener {
            backToHome()
        }

        // Starts on the current month: the first and last day of the month that contains today,
        // both formatted as dd/MM/yyyy, for all stations (null) under MONTH_TYPE.
        val today = AppDateUtils.toDay()
        val firstLastDayOfMonth = AppDateUtils.getFirstLastDayOfMonth(today)
        dateFrom = AppDateUtils.formatDateToString(firstLastDayOfMonth.first, "dd/MM/yyyy")
        dateTo = AppDateUtils.formatDateToString(firstLastDayOfMonth.second, "dd/MM/yyyy")
        viewModel.getData(dateFrom, dateTo, MONTH_TYPE,null)

        // The three account switches form one group. Turning one on turns the other two off and
        // sends its number (1, 2 or 3) to switchView. Turning one off sends 0 only when all three
        // read off, so if turning off a sibling fires that sibling's listener, the group is not
        // reset while this switch is still on.
        binding.switchAccountChargeInMonth.setOnToggledListener { _, isOn ->
            if (isOn){
                binding.switchAccountChargeIn24h.setOn(false)
                binding.switchAccountKhmChargeInMonth.setOn(false)
                viewModel.switchView(1)
            }else{
                if (!binding.switchAccountChargeIn24h.isOn && !binding.switchAccountKhmChargeInMonth.isOn && !binding.switchAccountChargeInMonth.isOn){
                    viewModel.switchView(0)
                }
            }
        }

        binding.switchAccountChargeIn24h.setOnToggledListener { _, isOn ->
            if (isOn){
                binding.switchAccountChargeInMonth.setOn(false)
                binding.switchAccountKhmChargeInMonth.setOn(false)
                viewModel.switchView(2)
            }else{
                if (!binding.switchAccountChargeIn24h.isOn && !binding.switchAccountKhmChargeInMonth.isOn && !binding.switchAccountChargeInMonth.isOn){
                    viewModel.switchView(0)
                }
            }
        }

        binding.switchAccountKhmChargeInMonth.setOnToggledListener { _, isOn ->
            if (isOn){
                binding.switchAccountChargeInMonth.setOn(false)
                binding.switchAccountChargeIn24h.setOn(false)
                viewModel.switchView(3)
            }else{
                if (!binding.switchAccountChargeIn24h.isOn && !binding.switchAccountKhmChargeInMonth.isOn && !binding.switchAccountChargeInMonth.isOn){
                    viewModel.switchView(0)
                }
            }
        }

        // Ticket-type group with the same radio-like rule: month sends 1, quarter sends 2,
        // prioritize sends 3, and 0 is sent only when none of the three is on.
        binding.switchBuyMonthAmount.setOnToggledListener { _, isOn ->
            if (isOn){
                binding.switchBuyQuarterAmount.setOn(false)
                binding.switchPrioritizeAmount.setOn(false)
                viewModel.switchTicketType(1)
            }else{
                if (!binding.switchBuyMonthAmount.isOn && !binding.switchBuyQuarterAmount.isOn && !binding.switchPrioritizeAmount.isOn){
                    viewModel.switchTicketType(0)
                }
            }
        }

        binding.switchBuyQuarterAmount.setOnToggledListener { _, isOn ->
            if (isOn){
                binding.switchBuyMonthAmount.setOn(false)
                binding.switchPrioritizeAmount.setOn(false)
                viewModel.switchTicketType(2)
            }else{
                if (!binding.switchBuyMonthAmount.isOn && !binding.switchBuyQuarterAmount.isOn && !binding.switchPrioritizeAmount.isOn){
                    viewModel.switchTicketType(0)
                }
            }
        }

        binding.switchPrioritizeAmount.setOnToggledListener { _, isOn ->
            if (isOn){
                binding.switchBuyMonthAmount.setOn(false)
                binding.switchBuyQuarterAmount.setOn(false)
                viewModel.switchTicketType(3)
            }else{
                if (!binding.switchBuyMonthAmount.isOn && !binding.switchBuyQuarterAmount.isOn && !binding.switchPrioritizeAmount.isOn){
                    viewModel.switchTicketType(0)
                }
            }
        }

        // Two-switch traffic group: total sends 1, ETC sends 2, and 0 is sent once both are off.
        binding.switchStationTotalTraffic.setOnToggledListener { _, isOn ->
            if (isOn){
                binding.switchEtcTraffic.setOn(false)
                viewModel.switchTrafficType(1)
            }else{
                if (!binding.switchStationTotalTraffic.isOn && !binding.switchEtcTraffic.isOn){
                    viewModel.switchTrafficType(0)
                }
            }
        }

        binding.switchEtcTraffic.setOnToggledListener { _, isOn ->
            if (isOn){
                binding.switchStationTotalTraffic.setOn(false)
                viewModel.switchTrafficType(2)
            }else{
                if (!binding.switchStationTotalTraffic.isOn && !binding.switchEtcTraffic.isOn){
                    viewModel.switchTrafficType(0)
                }
            }
        }

        // Position 0 is the "all" entry that setAdapterStation puts first, so station rows are
        // shifted by one. For example, position 3 reads topStationModel[2].
        binding.spStation.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                if (position == 0){
                    stationId = null
                    viewModel.getData(dateFrom, dateTo, filterType,null)
                }else{
                    // This relies on the live list still matching the one the adapter was built
                    // from, because the adapter is never rebuilt after the first non-empty list.
                    stationId = viewModel.topStationModel.value?.get(position - 1)?.code
                    viewModel.getData(dateFrom, dateTo, filterType,stationId?.toInt())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        binding.spTime.onItemSelectedListener = TimeItemSelectedListener(this)

        // A local flag captured by the observer, so the station adapter is built only from the
        // first non-empty emission; later lists leave the spinner unchanged.
        var isSetAdapter = false
        viewModel.topStationModel.observe(viewLifecycleOwner, object : Observer<List<TopStationModel>> {
            override fun onChanged(t: List<TopStationModel>) {
                if (!t.isNullOrEmpty() && !isSetAdapter){
                    setAdapterStation(viewModel.topStationModel.value)
                    isSetAdapter = true
                }
            }
        })

    }

    /**
     * The labels are "all" followed by each station name in list order. A null list gives a
     * spinner with only the "all" entry.
     */
    private fun setAdapterStation(topStationModel: List<TopStationModel>?) {
        val listTime = mutableListOf<String>()
        listTime.add(getString(R.string.text_all))
        topStationModel?.indices?.forEach {
            listTime.add(topStationModel[it].name)
        }
        val adapter = CustomArrayAdapter(requireContext(), listTime)
        binding.spStation.adapter = adapter
    }

    /**
     * The order of these six labels fixes the spinner positions, from today at 0 to custom at 5.
     * Selecting index 2, the month entry, matches the MONTH_TYPE range loaded in initActions.
     */
    private fun setAdapterTime() {
        val listTime = mutableListOf<String>()
        listTime.add(getString(R.string.text_today))
        listTime.add(getString(R.string.week))
        listTime.add(getString(R.string.month))
        listTime.add(getString(R.string.precious))
        listTime.add(getString(R.string.year))
        listTime.add(getString(R.string.custom))
        val adapter = CustomArrayAdapter(requireContext(), listTime)
        binding.spTime.adapter = adapter
        binding.spTime.setSelection(2)
    }

    /**
     * Maps resource status to the shared progress view. A refresh flag of true, checked with !=
     * true so that null counts as false, leaves the progress view alone. Errors of type LocalError
     * are not passed to handleApiError.
     */
    private fun observeLiveData(){
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            when(it.status){
                com.ralvano.dashboard.features.data.model.Resource.Status.LOADING -> {
                    if (it.refresh != true) showLoading()
                }
                com.ralvano.dashboard.features.data.model.Resource.Status.SUCCESS -> {
                    if (it.refresh != true) hideLoading()
                }
                com.ralvano.dashboard.features.data.model.Resource.Status.COMPLETE -> {
                    if (it.refresh != true) hideLoading()
                }
                com.ralvano.dashboard.features.data.model.Resource.Status.ERROR -> {
                    if (it.error !is LocalError) handleApiError(it.error)
                }
            }
        })
    }

    /**
     * Builds the PieChartCircle style: a 180° half pie with no hole, percent values, a centered
     * vertical legend drawn inside the chart, and a negative bottom margin from moveOffScreen that
     * lets the unused lower half sit under the content below.
     */
    private fun configHalfPieChart(chart: PieChartCircle) {

        chart.setUsePercentValues(true)
        chart.setDrawHoleEnabled(false)
        chart.setHoleColor(resources.getColor(R.color.blue_4860ab))

        chart.setDrawCenterText(false)
        moveOffScreen(chart)
        chart.description.isEnabled = false

        chart.setExtraOffsets(30f, 0f, 30f, 0f)

        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = true

        // With a 180° sweep that starts at the 180° rotation, the slices run from the left side
        // over the top to the right side, leaving the lower half empty.
        chart.maxAngle = 180f // HALF CHART
        chart.rotationAngle = 180f

        chart.animateY(1400, Easing.EaseInOutQuad)

        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        chart.legend.isEnabled = true
        chart.setEntryLabelColor(Color.WHITE)
        chart.setEntryLabelTextSize(12f)
        chart.setDrawEntryLabels(false)
        val l = chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(true)
        l.textColor = ContextCompat.getColor(requireContext(), R.color.white)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        // Pushes the centered legend down by 60 so it sits inside the empty lower half rather than
        // over the slices.
        l.yOffset = 60f
    }

    /**
     * Style for the three multi-series combined charts. The x labels are centered between grid
     * positions and the axis starts at 0. Of all the gesture callbacks, only pinch-scaling does
     * anything: it recomputes label density.
     */
    private fun configCombineChart(chart: CombinedChart) {
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.isHighlightFullBarEnabled = false

        // draw bars behind lines
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.BUBBLE,
            CombinedChart.DrawOrder.CANDLE,
            CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.SCATTER
        )

        val l = chart.legend
        l.isWordWrapEnabled = true
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.textColor = Color.WHITE
        l.setDrawInside(false)

        val leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(false)
        leftAxis.zeroLineColor = Color.WHITE
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.setDrawGridLines(true)
        leftAxis.granularity = 1f
        leftAxis.textColor = Color.WHITE

        val rightAxis = chart.axisRight
        rightAxis.setDrawZeroLine(false)
        rightAxis.textColor = Color.WHITE
        rightAxis.zeroLineColor = Color.WHITE
        rightAxis.zeroLineWidth = 0.7f
        rightAxis.setDrawGridLines(false)
        rightAxis.granularity = 1f

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineWidth = 1f
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE
        // Centered labels place each x label between two axis positions, which suits grouped bars
        // that share one x slot.
        xAxis.setCenterAxisLabels(true)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.axisMinimum = 0f
        xAxis.labelRotationAngle = -45f

        chart.setExtraOffsets(20f, 40f, 15f, 15f)

        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        // Every callback except onChartScale is empty, so dragging, tapping or flinging leaves
        // labels and values as they are.
        chart.onChartGestureListener = object : OnChartGestureListener{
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
                scaleBarChartMultiLabels(chart)
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
            }
        }

    }

    /**
     * Style for the single-bar combined chart. Half a unit of padding on each end keeps the first
     * and last bars from being clipped at the edges. Both y axes start at 0, and a gray zero line
     * is drawn on the left axis.
     */
    private fun configCombineChartOneBar(chart: CombinedChart) {
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.isHighlightFullBarEnabled = false

        // draw bars behind lines
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.BUBBLE,
            CombinedChart.DrawOrder.CANDLE,
            CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.SCATTER
        )

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE
        xAxis.axisLineWidth = 1f
        xAxis.labelRotationAngle = -45f
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f
        val l = chart.legend
        l.isWordWrapEnabled = true
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.textColor = Color.WHITE
        l.setDrawInside(false)


        val leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(true)
        leftAxis.zeroLineColor = Color.GRAY
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.setDrawGridLines(true)
        leftAxis.textColor = Color.WHITE
        leftAxis.granularity = 1f
        leftAxis.axisMinimum = 0f

        val rightAxis = chart.axisRight
        rightAxis.textColor = Color.WHITE
        rightAxis.setDrawGridLines(false)
        rightAxis.zeroLineWidth = 0.7f
        rightAxis.granularity = 1f
        rightAxis.axisMinimum = 0f
        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        chart.setExtraOffsets(15f, 40f, 15f, 15f)


        chart.onChartGestureListener = object : OnChartGestureListener{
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
                scaleChartLabels(chart)
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
            }
        }
    }

    /**
     * Uses the width of the visible x range to decide label density. Below 15 units, bar values
     * are shown and labels use a step of 1; at 15 or more, values are hidden and the step is 2.
     * For example, a visible range of 0 to 20 is 20 units, which hides values, while zooming to 5
     * to 12 gives 7 units, which shows them again.
     */
    fun scaleChartLabels(chart: CombinedChart) {
        val max = chart.highestVisibleX
        val min = chart.lowestVisibleX
        val visible = max - min
        val granularity: Float

        if (visible < 15) {
            chart.barData.setDrawValues(true)
            granularity = 1f
        } else {
            chart.barData.setDrawValues(false)
            granularity = 2f
        }
        chart.xAxis.isGranularityEnabled = true
        chart.xAxis.granularity = granularity
    }

    /**
     * Same rule as scaleChartLabels, with a threshold of 10 units, because the grouped
     * multi-series bars crowd the axis sooner.
     */
    fun scaleBarChartMultiLabels(chart: CombinedChart) {
        val max = chart.highestVisibleX
        val min = chart.lowestVisibleX
        val visible = max - min
        val granularity: Float

        if (visible < 10) {
            chart.barData.setDrawValues(true)
            granularity = 1f
        } else {
            chart.barData.setDrawValues(false)
            granularity = 2f
        }

        chart.xAxis.isGranularityEnabled = true
        chart.xAxis.granularity = granularity
    }

    /**
     * Builds the PieChartProcessBar style: a half donut whose hole takes 70% of the radius, a
     * center icon rasterized from a drawable, bold center text, no legend, and a smaller negative
     * margin from its moveOffScreen overload.
     */
    private fun configHalfPieChart(chart: PieChartProcessBar) {

        chart.setUsePercentValues(true)
        chart.dragDecelerationFrictionCoef = 0.95f
        chart.setCenterTextColor(resources.getColor(R.color.blue_194683))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)

        chart.isDrawHoleEnabled = true
        chart.setHoleColor(requireContext().resources.getColor(android.R.color.transparent))

        chart.setTransparentCircleColor(requireContext().resources.getColor(android.R.color.transparent))
        chart.setTransparentCircleAlpha(110)

        chart.holeRadius = 70f
        // A radius of 0 means no transparent ring is drawn outside the hole, so the alpha and
        // color set above have no visible effect.
        chart.transparentCircleRadius = 0f

        chart.setDrawCenterText(true)
        // The drawable is rasterized to a Bitmap first because setCenterIcon takes the bitmap
        // produced below.
        chart.setCenterIcon(
            getBitmapFromVectorDrawable(
                requireContext(),
                R.drawable.ic_needule_4
            )
        )
        chart.setCenterTextRadiusPercent(35f)
        moveOffScreen(chart)

        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.blue_194683))

        chart.description.isEnabled = false

        chart.setExtraOffsets(10f, 5f, 10f, 0f)

        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = true

        // half chart
        chart.maxAngle = 180f
        chart.rotationAngle = 180f

        chart.animateY(1400, Easing.EaseInOutQuad)

        //remove Legend
        val l = chart.legend
        l.isEnabled = false

    }

    /**
     * Draws the drawable onto an ARGB_8888 canvas that has its intrinsic size. The drawable must
     * resolve to non-null, because of the !! operators, and must have a positive intrinsic size,
     * because createBitmap rejects zero or negative dimensions. Below API 21 it is wrapped and
     * mutated first.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        var drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable!!).mutate()
        }

        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Pulls whatever follows the chart upward by 5% of the screen height through a negative bottom
     * margin. For example, a 2000 px tall display gives an offset of 100, so the bottom margin
     * becomes -100. The parent must supply LinearLayout.LayoutParams, or the cast throws.
     */
    private fun moveOffScreen(chart: PieChartProcessBar) {

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        val height = displayMetrics.heightPixels

        val offset = (height * 0.05).toInt() /* percent to move */

        val rlParams = chart.layoutParams as LinearLayout.LayoutParams
        rlParams.setMargins(0, 0, 0, -offset)
        chart.layoutParams = rlParams
    }

    /**
     * Same idea as the PieChartProcessBar version, but uses 9% and 10 px margins on the other
     * sides. For example, a 2000 px tall display gives a bottom margin of -180.
     */
    private fun moveOffScreen(chart: PieChartCircle) {
        //nhắm lấy chiều cao của màn hình

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        val height = displayMetrics.heightPixels

        // set -offset để nó sẽ trôi ra ngoài màn hình
        val offset = (height * 0.09).toInt() /* percent to move */

        val rlParams = chart.layoutParams as LinearLayout.LayoutParams
        rlParams.setMargins(10, 10, 10, -offset)
        chart.layoutParams = rlParams
    }

    /**
     * Line chart style with a single left axis. A step of 1 and half a unit of padding at each end
     * put one labeled point at each whole x value, and the end points are not clipped.
     */
    private fun configLineChart(chart: LineChart) {
        chart.description.isEnabled = false

        chart.setDrawBorders(false)

        // left axis
        val leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(true)
        leftAxis.zeroLineColor = Color.WHITE
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.setDrawGridLines(true)
        leftAxis.granularity = 1f
        leftAxis.textColor = Color.WHITE


        // disable dual axis (only use LEFT axis)
        val axisRight = chart.axisRight
        axisRight.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineWidth = 1f
        xAxis.setDrawGridLines(true)
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.granularity = 1f
        xAxis.labelRotationAngle = -45f
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f

        chart.setExtraOffsets(15f, 40f, 0f, 15f)

        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        val l = chart.legend
        l.isWordWrapEnabled = true
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.textColor = Color.WHITE
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 0f
        l.setDrawInside(false)
    }

    /**
     * Popup shown for a highlighted pie entry. It shows the entry's data through a format string
     * resource and colors its background with the slice color, picked as entry index modulo the
     * number of colors in the data set. For example, with 3 colors, entry index 4 gets color 1.
     * When chart is null, no background is set.
     */
    class XYMarkerView(context: Context?, val chart: PieChart?) :
        MarkerView(context, R.layout.custom_marker_view_right) {
        private val tvContent: TextView
        private val lnl_content: LinearLayout

        init {
            tvContent = findViewById(R.id.tvContent)
            lnl_content = findViewById(R.id.lnl_content)
        }

        // runs every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            tvContent.text = String.format(
                context.resources.getString(R.string.format_value_chart_account),
                e.data
            )
            // Falls back to one color when the chart or data set cannot be found, so the modulo
            // below still has a divisor.
            val colorCount = chart?.data?.getDataSetForEntry(e)?.colors?.size ?: 1
            val colorIndex = (chart?.data?.getDataSetForEntry(e)?.getEntryIndex(e as PieEntry) ?: 0) % colorCount
            chart?.data?.getDataSetForEntry(e)?.getColor(colorIndex)?.let {
                lnl_content.setBackgroundColor(it)
            }
            // Called last so that the marker's own measure and layout work from the text and
            // background just set.
            super.refreshContent(e, highlight)
        }
    }

    class PercentFormatter(val context: Context) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            val percent: Float = value
            // The comparison with 0f is exact, so 0.4 is not blank; toInt() turns it into 0, and
            // it is printed as a formatted 0.
            return if (percent == 0f) "" else String.format(
                context.resources.getString(R.string.format_percent),
                percent.toInt()
            )
        }
    }
}
