/*
 * Drives a business dashboard screen: after inflation it sets up a filter chip grid, tap handlers
 * on the ratio rows, three pie-style charts and two combined bar/line charts. It then subscribes
 * to the view model's loading stream and asks the view model to search the current month with the
 * checked filter. Tapping a ratio row builds a popup from keyBusinessDetailData that compares a
 * current figure with an earlier one. Pinch zoom on the bar charts changes label spacing and
 * whether bar values are drawn. The binding and view model are lateinit and set in onCreateView,
 * so every other method must run after it.
 */
package com.ralvano.dashboard.features.business

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import androidx.core.util.Pair
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.CommonUtils
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.utils.floatToStringDurationNoPlusMath
import com.ralvano.dashboard.common.widget.PieChartProcessBar
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.FragmentBusinessManagementBinding
import com.ralvano.dashboard.databinding.LayoutPopupDetailBinding
import com.ralvano.dashboard.features.common.CommonBinding.setSrcByData
import com.ralvano.dashboard.features.common.FilterAdapter
import com.ralvano.dashboard.features.data.model.FilterModel
import com.ralvano.dashboard.features.data.model.Resource
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import org.koin.android.viewmodel.ext.android.getViewModel

class BusinessManagementFragment : BaseFragment() {
    companion object {
        /**
         * Date pattern with spaced dashes between day, month and four-digit year.
         */
        const val FORMAT_TIME_FILTER = "dd - MM - yyyy"
    }

    /**
     * Set in onCreateView; reading binding or viewModel before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBusinessManagementBinding
    lateinit var viewModel: BusinessManagementViewModel

    /**
     * Reads the lateinit viewModel, so it must only be called once onCreateView has run.
     */
    override fun getBaseViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Koin resolves the view model through the fragment's own ViewModelStore, so it lives as
        // long as the fragment, not the activity.
        viewModel = getViewModel()
        binding = FragmentBusinessManagementBinding.inflate(inflater, container, false)
        // Tying data binding to the view lifecycle stops LiveData-driven layout updates when the
        // view is destroyed, even though the fragment itself may live on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun getProgressbar(): LinearLayout? {
        // The base class may ask for the progress bar before the view exists; the isInitialized
        // check returns null then instead of throwing.
        return if (::binding.isInitialized) binding.progress else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Charts and listeners are set up before observeLiveData, and observeLiveData before
        // searchData, so the loading state of the first search reaches showLoading and
        // hideLoading.
        configureRecyclerView()
        initAction()
        configHalfPieChart(binding.pcVehicleNew, requireActivity())
        configPieChart(
            binding.pcTotalRevenue,
            true,
            Legend.LegendVerticalAlignment.CENTER,
            Legend.LegendHorizontalAlignment.LEFT,
            35f,
            Legend.LegendOrientation.VERTICAL
        )
        configPieChart(
            binding.pcQuantityByChannel,
            true,
            Legend.LegendVerticalAlignment.CENTER,
            Legend.LegendHorizontalAlignment.LEFT,
            35f,
            Legend.LegendOrientation.VERTICAL
        )
        configCombineChartOneBar(binding.ccQuantityAndRatio)
        configCombineChartMultiBar(binding.ccRevenue)
        observeLiveData()
        val dateFrom: String
        val dateTo: String
        // The first search covers the whole current month: the first and last day of today's
        // month, each formatted with slashes.
        val dateNow = AppDateUtils.toDay()
        val date = AppDateUtils.getFirstLastDayOfMonth(dateNow)
        dateFrom = AppDateUtils.formatDateToString(date.first, "dd/MM/yyyy")
        dateTo = AppDateUtils.formatDateToString(date.second, "dd/MM/yyyy")

        // Both the !! and first { } throw if the filter list is null or no item is checked, so the
        // view model must hold a filter list with one checked item before the view is created.
        viewModel.searchData(dateFrom, dateTo, viewModel.filter.value!!.first { it.isChecked })
    }

    /**
     * Each row passes its own ratio text view as the popup anchor, and showPopup picks its content
     * by that view's id, so every anchor id here must match a branch of its when.
     */
    private fun initAction() {
        binding.lnlBack.setOnClickListener {
            backToHome()
        }
        binding.lnlRatioAccumulatedPay.setOnClickListener {
            showPopup(binding.tvRatioAccumulatedPay)
        }
        binding.lnlRatioContractPay24h.setOnClickListener {
            showPopup(binding.tvRatioContractPay24h)
        }
        binding.lnlRatioContractPayInPeriod.setOnClickListener {
            showPopup(binding.tvRatioContractPayInPeriod)
        }
        binding.lnlRatioError.setOnClickListener {
            // Only the error row checks for data first; the other rows still open a popup when
            // their data is null and show zeros.
            if (viewModel.keyBusinessDetailData.value?.ratioError != null)
                showPopup(binding.tvRatioError)
        }
        binding.lnlRatioCancel.setOnClickListener {
            showPopup(binding.tvRatioCancel)
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showPopup(view: View) {
        try {
            val bd = LayoutPopupDetailBinding.inflate(layoutInflater, null, false)
            val pwl = bd.root
            // The last argument makes the popup focusable, so it takes focus while shown.
            val pw = PopupWindow(pwl, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            // Holds the earlier-period value. It stays 0 when the matching last* field is null, in
            // which case the delta equals the current value.
            var tt = 0f
            when (view.id) {
                // The branches differ only in which string resources and which pair of current and
                // earlier fields they read; an unknown id leaves the layout's default texts.
                R.id.tv_ratio_accumulated_pay -> {
                    bd.lbTotal.text = view.resources.getString(R.string.lb_total_account)
                    bd.lbAccumulatedPay.text = view.resources.getString(R.string.lb_account_top_up_money)
                    bd.tvTotalAccount.text = floatToString(viewModel.keyBusinessDetailData.value?.ratioAccumulatedPay?.totalContract ?: 0f)
                    bd.tvAccumulatedPay.text = floatToString(viewModel.keyBusinessDetailData.value?.ratioAccumulatedPay?.totalContractPay ?: 0f)
                    val total = viewModel.keyBusinessDetailData.value?.ratioAccumulatedPay?.totalContractPay ?: 0f
                    viewModel.keyBusinessDetailData.value?.ratioAccumulatedPay?.lastTotalContractPay?.also {
                        tt = it
                    }
                    val delta = total.minus(tt)
                    setSrcByData(bd.imgDelta, delta)
                    bd.tvDelta.setTextDurationData(delta)
                }
                R.id.tv_ratio_contract_pay_24h -> {
                    bd.lbTotal.text = view.resources.getString(R.string.lb_total_account)
                    bd.lbAccumulatedPay.text = view.resources.getString(R.string.lb_account_top_up_money_24h)
                    bd.tvTotalAccount.text = floatToString(viewModel.keyBusinessDetailData.value?.ratioContractPay24h?.totalContractByDay ?: 0f)
                    bd.tvAccumulatedPay.text = floatToString(viewModel.keyBusinessDetailData.value?.ratioContractPay24h?.totalContractPay24hByDay ?: 0f)

                    val cd = viewModel.keyBusinessDetailData.value?.ratioContractPay24h?.totalContractPay24hByDay ?: 0f
                    viewModel.keyBusinessDetailData.value?.ratioContractPay24h?.lastTotalContractPay24hByDay?.also {
                        tt = it
                    }
                    val delta = cd.minus(tt)
                    setSrcByData(bd.imgDelta, delta)
                    bd.tvDelta.setTextDurationData(delta)
                }
                R.id.tv_ratio_contract_pay_in_period -> {
                    bd.lbTotal.text = view.resources.getString(R.string.lb_total_account)
                    bd.lbAccumulatedPay.text = view.resources.getString(R.string.lb_account_top_up_money_khm)
                    bd.tvTotalAccount.text = floatToString(viewModel.keyBusinessDetailData.value?.ratioContractPayInPeriod?.totalContract ?: 0f)
                    bd.tvAccumulatedPay.text = floatToString(viewModel.keyBusinessDetailData.value?.ratioContractPayInPeriod?.totalContractPay ?: 0f)

                    val total = viewModel.keyBusinessDetailData.value?.ratioContractPayInPeriod?.totalContractPay ?: 0f
                    viewModel.keyBusinessDetailData.value?.ratioContractPayInPeriod?.lastTotalContractPay?.also {
                        tt = it
                    }
                    val delta = total.minus(tt)
                    setSrcByData(bd.imgDelta, delta)
                    bd.tvDelta.setTextDurationData(delta)
                }
                R.id.tv_ratio_error -> {
                    bd.lbTotal.text = view.resources.getString(R.string.lb_total_vehicel_etc)
                    bd.lbAccumulatedPay.text = view.resources.getString(R.string.lb_vehicle_checkin_plate_number)
                    bd.tvTotalAccount.text = floatToString(viewModel.keyBusinessDetailData.value?.ratioError?.checkinNormal ?: 0f)
                    bd.tvAccumulatedPay.text = floatToString(viewModel.keyBusinessDetailData.value?.ratioError?.checkinPlateNumber ?: 0f)

                    val total = viewModel.keyBusinessDetailData.value?.ratioError?.checkinPlateNumber ?: 0f
                    viewModel.keyBusinessDetailData.value?.ratioError?.lastCheckinPlateNumber?.also {
                        tt = it
                    }
                    val delta = total.minus(tt)
                    setSrcByData(bd.imgDelta, delta)
                    bd.tvDelta.setTextDurationData(delta)
                }
                R.id.tv_ratio_cancel -> {
                    bd.lbTotal.text = view.resources.getString(R.string.lb_total_vehicel_etc)
                    bd.lbAccumulatedPay.text = view.resources.getString(R.string.lb_vehicle_cancel)
                    bd.tvTotalAccount.text = floatToString(viewModel.keyBusinessDetailData.value?.ratioCancel?.totalVehicle ?: 0f)
                    bd.tvAccumulatedPay.text = floatToString(viewModel.keyBusinessDetailData.value?.ratioCancel?.totalVehicleCancel ?: 0f)

                    val total = viewModel.keyBusinessDetailData.value?.ratioCancel?.totalVehicleCancel ?: 0f
                    viewModel.keyBusinessDetailData.value?.ratioCancel?.lastTotalVehicleCancel?.also {
                        tt = it
                    }
                    val delta = total.minus(tt)
                    setSrcByData(bd.imgDelta, delta)
                    bd.tvDelta.setTextDurationData(delta)
                }
                else -> {}
            }
            // Measuring with UNSPECIFIED gives the popup its natural size before it is shown,
            // because the width is needed to centre it under the anchor.
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            pwl.measure(measureSpec, measureSpec)
            // Centres the popup on the anchor's x and then shifts it 15sdp further left. For
            // example, view.x 100, popup width 300 and anchor width 100 give 100 - 100 = 0, minus
            // the 15sdp pixel value.
            val offX = (view.x - (pwl.measuredWidth - view.width) / 2).toInt()
                .minus(view.resources.getDimensionPixelOffset(R.dimen._15sdp))
            pw.showAsDropDown(view, offX, 0, Gravity.CENTER)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null is treated as 0 for the colour, so null and zero both show green and only negative
     * values show red.
     */
    private fun TextView.setTextDurationData(data: Float?) {
        this.text = floatToStringDurationNoPlusMath(data)
        if ((data ?: 0f) >= 0)
            this.setTextColor(ContextCompat.getColor(context, R.color.green_9cd090))
        else
            this.setTextColor(ContextCompat.getColor(context, R.color.red_f16667))
    }

    private fun observeLiveData() {
        // LOADING, SUCCESS and COMPLETE show or hide the loader unless the resource is flagged as
        // a refresh. ERROR leaves the loader alone, and only errors that are not LocalError go to
        // handleApiError.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    if (it.refresh != true) showLoading()
                }
                Resource.Status.SUCCESS -> {
                    if (it.refresh != true) hideLoading()
                }
                Resource.Status.COMPLETE -> {
                    if (it.refresh != true) hideLoading()
                }
                Resource.Status.ERROR -> {
                    if (it.error !is LocalError) handleApiError(it.error)
                }
            }
        })
    }

    private fun configureRecyclerView() {
        // Chip taps re-run the search through the view model; the custom chip and the date row
        // first ask for a range.
        binding.rcvFilter.adapter = FilterAdapter(viewModel,
            object : FilterAdapter.ViewListener {
                override fun onCheckedView(position: Int) {
                    viewModel.checkedView(position)
                }

                override fun onSelectTime(position: Int, dateFrom: Date?, dateTo: Date?) {
                    // The picker opens at the chip's current range; the chosen start and end
                    // millis become Dates for checkedView, the dialog is dismissed after, and the
                    // cancel callback does nothing.
                    CommonUtils.showDialogDatePicker(parentFragmentManager, dateFrom, dateTo, {
                            selection: Pair<Long, Long>, dialog: MaterialDatePicker<Pair<Long, Long>> ->
                        viewModel.checkedView(position, Date(selection.first), Date(selection.second))
                        dialog.dismiss()
                    }, { })
                }
            }
        )
        // Fixed size lets RecyclerView skip re-measuring itself when the chip items change.
        binding.rcvFilter.setHasFixedSize(true)
        // Four columns with every item taking one span lays the chips out in rows of four.
        val glm = GridLayoutManager(context, 4)
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
        binding.rcvFilter.layoutManager = glm
    }

    /**
     * Sets up the grouped-bar chart. It differs from the single-bar setup by drawing the x axis on
     * both sides, centring the x labels and not clamping the y axes at zero. Its gesture listener
     * reacts only to scaling.
     */
    private fun configCombineChartMultiBar(chart: CombinedChart) {
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.isHighlightFullBarEnabled = false
        // Bars are drawn first, so any line data in the combined chart is painted on top of them.
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE,
            CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        )
        val l: Legend = chart.legend
        l.isWordWrapEnabled = true

        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.textColor = Color.WHITE
        l.setDrawInside(false)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTH_SIDED
        xAxis.axisLineWidth = 1f
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE
        // Centred labels sit between grid positions, which lines them up under grouped bars that
        // straddle each x value.
        xAxis.setCenterAxisLabels(true)
        xAxis.labelRotationAngle = -45f
        // Half a unit of padding at each end keeps the first and last bars from being cut off at
        // the chart edges.
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f

        val leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(true)
        leftAxis.zeroLineColor = Color.GRAY
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.setDrawGridLines(true)
        leftAxis.textColor = Color.WHITE
        // A granularity of 1 keeps the y axis from labelling fractional steps for count data.
        leftAxis.granularity = 1f
        leftAxis.setDrawTopYLabelEntry(true)

        val rightAxis = chart.axisRight
        rightAxis.textColor = Color.WHITE
        rightAxis.setDrawGridLines(false)
        rightAxis.zeroLineWidth = 0.7f
        rightAxis.granularity = 1f
        rightAxis.setDrawTopYLabelEntry(true)

        chart.setNoDataText(chart.resources.getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.white))

        // The extra bottom offset leaves room for the x labels rotated by -45 degrees.
        chart.setExtraOffsets(15f, 0f, 15f, 15f)


        chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
            override fun onChartLongPressed(me: MotionEvent) {}
            override fun onChartDoubleTapped(me: MotionEvent) {}
            override fun onChartSingleTapped(me: MotionEvent) {}
            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {}
            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
                scaleMultiBarChartLabels(chart)
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
        }
    }

    /**
     * Sets up the single-bar chart: the x axis sits only at the bottom, both y axes start at zero,
     * and a 40-pixel top offset leaves space above the bars.
     */
    private fun configCombineChartOneBar(chart: CombinedChart) {
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.isHighlightFullBarEnabled = false
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE,
            CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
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

        val l: Legend = chart.legend
        l.isWordWrapEnabled = true
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.textColor = Color.WHITE
        l.setDrawInside(false)

        val leftAxis: YAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(true)
        leftAxis.zeroLineColor = Color.GRAY
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.setDrawGridLines(true)
        leftAxis.textColor = Color.WHITE
        leftAxis.granularity = 1f
        // With both axes pinned at zero, bars always grow from the baseline even when all values
        // are large.
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawTopYLabelEntry(true)

        val rightAxis: YAxis = chart.axisRight
        rightAxis.textColor = Color.WHITE
        rightAxis.setDrawGridLines(false)
        rightAxis.zeroLineWidth = 0.7f
        rightAxis.granularity = 1f
        rightAxis.axisMinimum = 0f
        rightAxis.setDrawTopYLabelEntry(true)

        chart.setNoDataText(chart.resources.getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.white))


        chart.setExtraOffsets(15f, 40f, 15f, 15f)


        chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
            override fun onChartLongPressed(me: MotionEvent) {}
            override fun onChartDoubleTapped(me: MotionEvent) {}
            override fun onChartSingleTapped(me: MotionEvent) {}
            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {}
            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
                // Called on every scale step, so label density follows the zoom level while
                // pinching.
                scaleChartLabels(chart)
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
        }
    }

    /**
     * Reads the visible x span after a zoom. A span under 15 draws bar values and labels every x
     * step; otherwise it hides values and labels every second step. For example, a visible span of
     * 8 shows values and granularity 1, while 20 hides them and uses 2. The chart must already
     * hold combined data with a bar set; a null data or barData throws.
     */
    fun scaleChartLabels(chart: CombinedChart) {
        val xMax = chart.highestVisibleX
        val xMin = chart.lowestVisibleX

        val total_xValue = xMax - xMin
        val granularity: Float

        if (total_xValue < 15) {
            chart.data.barData.setDrawValues(true)
            granularity = 1f
        } else {
            chart.data.barData.setDrawValues(false)
            granularity = 2f
        }

        chart.xAxis.isGranularityEnabled = true
        chart.xAxis.granularity = granularity
    }

    /**
     * Same rule as scaleChartLabels but with a threshold of 10, because grouped bars crowd sooner.
     * For example, a span of 12 here hides values and uses granularity 2, where the single-bar
     * chart would still show them.
     */
    fun scaleMultiBarChartLabels(chart: CombinedChart) {
        val xMax = chart.highestVisibleX
        val xMin = chart.lowestVisibleX

        val total_xValue = xMax - xMin
        val granularity: Float

        if (total_xValue < 10) {
            chart.data.barData.setDrawValues(true)
            granularity = 1f
        } else {
            chart.data.barData.setDrawValues(false)
            granularity = 2f
        }

        chart.xAxis.isGranularityEnabled = true
        chart.xAxis.granularity = granularity
    }

    /**
     * Builds a donut chart that shows percentages: the hole is 55% wide, with a translucent white
     * ring out to 57%. Drawing starts at 270 degrees (the top), rotation is off, and slice labels
     * are hidden so only the legend names entries. Slices animate in over 1400 ms.
     */
    fun configPieChart(
        chart: PieChart,
        enableLegend: Boolean = false,
        verticalAlignment: Legend.LegendVerticalAlignment,
        horizontalAlignment: Legend.LegendHorizontalAlignment,
        extraLeftOffset: Float,
        legendOrientation: Legend.LegendOrientation
    ) {
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.dragDecelerationFrictionCoef = 0.95f
        chart.isDrawHoleEnabled = true
        chart.setHoleColor(ContextCompat.getColor(chart.context, R.color.blue_d3e3f3))
        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_194683))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)
        chart.setTransparentCircleColor(Color.WHITE)
        chart.transparentCircleAlpha = 110
        chart.holeRadius = 55f
        chart.transparentCircleRadius = 57f
        chart.setDrawCenterText(true)
        chart.rotationAngle = 270f
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = true
        chart.animateY(1400, Easing.EaseInOutQuad)
        val legend = chart.legend
        legend.isEnabled = enableLegend
        chart.setEntryLabelColor(Color.WHITE)
        chart.setEntryLabelTextSize(12f)
        chart.setDrawEntryLabels(false)
        // setExtraOffsets on a later line sets the left offset again to the same value along with
        // the other three sides.
        chart.extraLeftOffset = extraLeftOffset
        chart.setNoDataText(chart.resources.getString(R.string.no_data))
        chart.setExtraOffsets(extraLeftOffset, 5f, 5f, 5f)
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.blue_194683))
        // The legend is placed outside the chart with circle markers; its side and orientation
        // come from the caller, which here puts it vertically on the left.
        chart.legend.apply {
            this.verticalAlignment = verticalAlignment
            this.horizontalAlignment = horizontalAlignment
            this.orientation = legendOrientation
            this.setDrawInside(false)
            this.form = Legend.LegendForm.CIRCLE
            this.textColor = chart.resources.getColor(R.color.blue_194683)
            this.xEntrySpace = 7f
            this.yEntrySpace = 0f
            this.yOffset = 0f
        }
    }

    /**
     * Turns the chart into a gauge: a 180-degree arc starting at 180 degrees sweeps across the top
     * half. It has a 70% transparent hole with no ring, a needle bitmap as the centre icon, and no
     * legend.
     */
    fun configHalfPieChart(chart: PieChartProcessBar, activity: Activity) {
        chart.setUsePercentValues(true)
        chart.dragDecelerationFrictionCoef = 0.95f
        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_194683))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)
        chart.isDrawHoleEnabled = true
        chart.setHoleColor(ContextCompat.getColor(chart.context, android.R.color.transparent))
        chart.setTransparentCircleColor(ContextCompat.getColor(chart.context, android.R.color.transparent))
        chart.transparentCircleAlpha = 110
        chart.holeRadius = 70f
        chart.transparentCircleRadius = 0f
        chart.setDrawCenterText(true)
        // The centre icon must be a Bitmap, so the vector drawable is rendered to one first.
        chart.setCenterIcon(getBitmapFromVectorDrawable(chart.context, R.drawable.ic_needule_4))
        chart.centerTextRadiusPercent = 35f
        moveOffScreen(chart, activity)
        chart.setNoDataText(chart.resources.getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.blue_194683))
        chart.description.isEnabled = false
        chart.setExtraOffsets(15f, 5f, 15f, 0f)
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = true
        chart.setMaxAngle(180f)
        chart.rotationAngle = 180f
        chart.animateY(1400, Easing.EaseInOutQuad)
        val legend = chart.legend
        legend.isEnabled = false
    }

    /**
     * Reads the display height and applies a bottom margin of minus 5% of it. For example, a
     * 2000-pixel height gives offsetY 100 and a bottom margin of -100. The cast requires the
     * chart's parent to be a LinearLayout and throws ClassCastException otherwise.
     */
    private fun moveOffScreen(chart: PieChartProcessBar, activity: Activity) {
        val displayMetrics = DisplayMetrics()
        val wm: WindowManager = activity.windowManager
        val offsetY: Int
        wm.defaultDisplay.getMetrics(displayMetrics)
        val height: Int = displayMetrics.heightPixels
        offsetY = (height * 0.05).toInt() // 5% of the screen height
        val rlParams = chart.layoutParams as LinearLayout.LayoutParams
        rlParams.setMargins(
            0,
            0,
            0,
            -offsetY
        ) // negative bottom margin pulls the following content up under the empty lower half
        chart.layoutParams = rlParams
    }

    /**
     * Renders a drawable into a bitmap at its intrinsic size. The drawable!! throws if the
     * resource can't be loaded, and a drawable with no intrinsic size reports -1, which
     * createBitmap rejects.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        var drawable = ContextCompat.getDrawable(context, drawableId)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Below Lollipop the drawable is wrapped for compat tinting and mutated, so changes to
            // it don't affect other users of the same resource.
            drawable = DrawableCompat.wrap(drawable!!).mutate()
        }
        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds matching the canvas make the drawable fill the whole bitmap instead of drawing at
        // zero size.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

}
