/*
 * Shows an account statistics screen with a filter grid and two tabs of charts: a pie chart, a
 * half pie chart, three combined charts and a line chart. onCreateView gets the view model from
 * Koin and inflates the binding. onViewCreated then styles each chart, registers the LiveData
 * observers, starts a search for the current month with the checked filter, and links three
 * switches so that at most one stays on. The viewModel and binding properties are shared by every
 * method, so each method that reads them relies on onCreateView having run first. Pinch-zooming a
 * combined or line chart recomputes the x-axis label granularity from the visible range.
 */
package com.ralvano.dashboard.features.account

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.widget.PieChartCircle
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.FragmentAccountManagementBinding
import com.ralvano.dashboard.features.common.FilterAdapter
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.features.data.model.Resource
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.utils.MPPointF
import org.koin.android.viewmodel.ext.android.getViewModel
import java.util.Date

/**
 * Relies on BaseFragment for showLoading, hideLoading, handleApiError and backToHome, and hands it
 * the view model and the progress layout through the two overrides.
 */
class AccountManagementFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that, except through the isInitialized guard in
     * getProgressbar, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAccountManagementBinding
    /**
     * Assigned in onCreateView, so getBaseViewModel throws if the base class calls it before the
     * view is created.
     */
    lateinit var viewModel: AccountManagementViewModel

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressbar(): LinearLayout? {
        // The guard lets the base class ask for the progress layout before inflation and receive
        // null instead of an exception.
        return if (::binding.isInitialized) binding.progress else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be assigned before the binding is built, because the apply block below hands this
        // instance to the layout's data-binding variable.
        viewModel = getViewModel()
        binding = FragmentAccountManagementBinding.inflate(inflater, container, false).apply {
            // Tying bindings to viewLifecycleOwner stops LiveData-driven layout updates once the
            // view is destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed because, inside apply, a bare viewModel names the
            // binding's own variable.
            viewModel = this@AccountManagementFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter adapter takes the view model, so this can only run after onCreateView has
        // assigned it.
        configureRecyclerView()
        initAction()

        configPieChart(binding.tab1.pcRatioAccountLoginApp, true)

        configHalfPieChart(binding.tab2.pcRatioAccountTopupMoney)

        configCombineChart(binding.tab1.ccAccountLoginInMonth)
        configCombineChart(binding.tab2.ccAccountTopUp)
        configCombineChart(binding.tab1.ccNewAccountInMonth)

        configLineChart(binding.tab2.lcRatioTopupMoneyViettelPayEveryDay)

        // Observers are registered before the first search below is started.
        observeLiveData()

        // Derives the first and last day of the month that contains today and formats both as
        // dd/MM/yyyy strings for the search.
        val toDay = AppDateUtils.toDay()
        val dateMonth = AppDateUtils.getFirstLastDayOfMonth(toDay)
        val dateFrom = AppDateUtils.formatDateToString(dateMonth.first, "dd/MM/yyyy")
        val dateTo = AppDateUtils.formatDateToString(dateMonth.second, "dd/MM/yyyy")

        // The !! throws if the filter LiveData has no value yet, and first throws
        // NoSuchElementException if no item is checked.
        val filter = viewModel.filter.value!!
        viewModel.searchData(dateFrom, dateTo, filter.first { it.isChecked }, isShowLoading = false)

        // The three switches act as a radio group with an all-off state. Turning one on clears the
        // other two and selects view 1, 2 or 3. Turning one off selects view 0 only when all three
        // are off.
        binding.tab2.switchAccountChargeInMonth.setOnToggledListener { toggleableView, isOn ->
            if (isOn) {
                binding.tab2.switchAccountChargeIn24h.isOn = false
                binding.tab2.switchAccountKhmChargeInMonth.isOn = false
                viewModel.switchView(1)
            } else {
                // The check includes this switch too, so all three are tested together, and view 0
                // is chosen only when none is on.
                if (!binding.tab2.switchAccountChargeIn24h.isOn && !binding.tab2.switchAccountKhmChargeInMonth.isOn && !binding.tab2.switchAccountChargeInMonth.isOn) {
                    viewModel.switchView(0)
                }
            }
        }
        binding.tab2.switchAccountChargeIn24h.setOnToggledListener { toggleableView, isOn ->
            if (isOn) {
                binding.tab2.switchAccountChargeInMonth.isOn = false
                binding.tab2.switchAccountKhmChargeInMonth.isOn = false
                viewModel.switchView(2)
            } else {
                if (!binding.tab2.switchAccountChargeIn24h.isOn && !binding.tab2.switchAccountKhmChargeInMonth.isOn && !binding.tab2.switchAccountChargeInMonth.isOn) {
                    viewModel.switchView(0)
                }
            }
        }
        binding.tab2.switchAccountKhmChargeInMonth.setOnToggledListener { toggleableView, isOn ->
            if (isOn) {
                binding.tab2.switchAccountChargeInMonth.isOn = false
                binding.tab2.switchAccountChargeIn24h.isOn = false
                viewModel.switchView(3)
            } else {
                if (!binding.tab2.switchAccountChargeIn24h.isOn && !binding.tab2.switchAccountKhmChargeInMonth.isOn && !binding.tab2.switchAccountChargeInMonth.isOn) {
                    viewModel.switchView(0)
                }
            }
        }
    }

    private fun initAction() {
        binding.lnlBack.setOnClickListener { backToHome() }
    }

    private fun observeLiveData() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // A null refresh flag counts as not a refresh, so the overlay is shown unless
                    // refresh is explicitly true.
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
                // LocalError instances are left alone, and every other error goes to
                // handleApiError. This branch does not call hideLoading.
                Resource.Status.ERROR -> {
                    if (it.error !is LocalError) {
                        handleApiError(it.error)
                    }
                }

            }
        })

        // Shows the login-ratio block only for the month filter, or for a custom or entered range
        // that covers exactly one calendar month. A range that starts on the first day of
        // dateFrom's month and ends on that month's last day passes. A range that ends a day
        // early, or runs into the next month, hides the block.
        viewModel.filter.observe(viewLifecycleOwner, Observer {
            // Throws NoSuchElementException if the emitted list has no checked item.
            val filter = it.first { it.isChecked }
            if (filter.stringResource == R.string.month) {
                binding.tab1.lnlContentRatioAccountLogin.visibility = View.VISIBLE
            } else {
                if (filter.stringResource == R.string.custom || filter.stringResource == R.string.enter_date) {
                    val dateFrom: Date? = filter.dateFrom
                    val dateTo: Date? = filter.dateTo

                    // The month bounds come from dateFrom alone, so dateTo has to fall on the last
                    // day of that same month.
                    val pair = if (dateFrom != null) {
                        AppDateUtils.getFirstLastDayOfMonth(dateFrom)
                    } else null
                    val dateFromFirstMonth: Date? = pair?.first
                    val dateToLastMonth: Date? = pair?.second

                    if (dateFrom != null && dateTo != null && dateFromFirstMonth != null && dateToLastMonth != null
                        && AppDateUtils.compareDay(dateFrom, dateFromFirstMonth) == 0
                        && AppDateUtils.compareDay(dateTo, dateToLastMonth) == 0) {
                        binding.tab1.lnlContentRatioAccountLogin.visibility = View.VISIBLE
                    } else {
                        binding.tab1.lnlContentRatioAccountLogin.visibility = View.GONE
                    }
                } else {
                    binding.tab1.lnlContentRatioAccountLogin.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Styles the line chart with a single white left axis, rotated bottom labels and a centered
     * legend below the plot. Only the scale gesture does anything.
     */
    private fun configLineChart(chart: LineChart) {
        val description: Description = chart.description
        description.isEnabled = false
        chart.setDrawBorders(false)

        val leftAxis: YAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(true)
        leftAxis.zeroLineColor = Color.WHITE
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.setDrawGridLines(true)
        leftAxis.granularity = 1f
        leftAxis.textColor = Color.WHITE

        val rightAxis: YAxis = chart.axisRight
        rightAxis.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineWidth = 1f
        xAxis.setDrawGridLines(true)
        xAxis.textSize = 10f
        xAxis.setTextColor(Color.WHITE)
        xAxis.granularity = 1f
        xAxis.labelRotationAngle = -45f
        // Half a unit of padding on each side keeps the first and last points off the chart edges.
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f
        xAxis.valueFormatter = PercentFormatter(chart.context)

        // Extra offsets in order left, top, right, bottom; the 40 at the top leaves room above the
        // plot.
        chart.setExtraOffsets(15f, 40f, 0f, 15f)

        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        val l: Legend = chart.legend
            l.isWordWrapEnabled = true
            l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            l.orientation = Legend.LegendOrientation.HORIZONTAL
            l.textColor = Color.WHITE
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 5f
        l.setDrawInside(false)

        chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) { }
            override fun onChartGestureEnd(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) { }
            override fun onChartDoubleTapped(me: MotionEvent) { }
            override fun onChartLongPressed(me: MotionEvent) { }
            override fun onChartSingleTapped(me: MotionEvent) { }
            override fun onChartFling(
                me1: MotionEvent,
                me2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ) { }
            // Each pinch step recomputes the x granularity from the range now visible.
            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
                scaleChartLabels(chart)
            }
            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) { }
        }
    }

    /**
     * Lays the filter items on a four-column grid. The item at position 2 takes two columns, so
     * positions 0, 1 and 2 fill the first row (1 + 1 + 2 = 4), and positions 3 onward start the
     * next row.
     */
    private fun configureRecyclerView() {
        binding.rcvFilter.adapter = FilterAdapter(viewModel, FilterViewListener(this))
        binding.rcvFilter.setHasFixedSize(true)
        val layoutManager = GridLayoutManager(context, 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 2) 2 else 1
            }
        }
        binding.rcvFilter.layoutManager = layoutManager
    }

    /**
     * Styles a full pie that shows slices as percentages, has no hole, starts at 270 degrees and
     * can be rotated by touch. The legend is drawn only when enableLegend is true.
     */
    private fun configPieChart(chart: PieChart, enableLegend: Boolean = false) {
        chart.setUsePercentValues(true)
        val description = chart.description
        description.isEnabled = false

        chart.dragDecelerationFrictionCoef = 0.95f
        chart.isDrawHoleEnabled = false
        chart.setDrawCenterText(false)
        chart.setRotationAngle(270f)
        chart.isRotationEnabled = true
        chart.isHighlightPerTapEnabled = true
        // Slices grow in over 1400 ms with an ease-in-out curve.
        chart.animateY(1400, Easing.EaseInOutQuad)

        val legend = chart.legend
        legend.isEnabled = enableLegend

        chart.setEntryLabelColor(Color.WHITE)
        chart.setEntryLabelTextSize(12f)
        // Slice labels are not drawn, so values reach the user only through the legend and
        // markers.
        chart.setDrawEntryLabels(false)

        chart.setDrawMarkers(true)

        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.blue_194683))

        // Same Legend object as legend above; this block sets only its layout and colors, while
        // the enabled flag set above stays in force.
        val l = chart.legend
            l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            l.orientation = Legend.LegendOrientation.HORIZONTAL
            l.setDrawInside(false)
            l.direction = Legend.LegendDirection.LEFT_TO_RIGHT
            l.isWordWrapEnabled = true
            l.textColor = resources.getColor(R.color.blue_194683)
        l.xEntrySpace = 7f
        l.form = Legend.LegendForm.CIRCLE
        l.yEntrySpace = 0f
        l.yOffset = 10f
    }

    /**
     * Styles the combined chart. Both y axes are drawn in white, but only the left one draws grid
     * lines. X labels sit on both sides, centred and rotated.
     */
    private fun configCombineChart(chart: CombinedChart) {
        val description = chart.description
        description.isEnabled = false

        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.isHighlightFullBarEnabled = false
        // Bars come first in the draw order, so lines and other series are painted over them.
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE,
            CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        )

        val l = chart.legend
        l.isWordWrapEnabled = true
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setTextColor(Color.WHITE)
        l.setDrawInside(false)
        l.yOffset = 5f

        val leftAxis: YAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(true)
        leftAxis.zeroLineColor = Color.WHITE
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.setDrawGridLines(true)
        leftAxis.granularity = 1f
        leftAxis.textColor = Color.WHITE
        leftAxis.setDrawTopYLabelEntry(true)

        val rightAxis: YAxis = chart.axisRight
        rightAxis.setDrawZeroLine(true)
        rightAxis.textColor = Color.WHITE
        rightAxis.zeroLineColor = Color.WHITE
        rightAxis.zeroLineWidth = 0.7f
        rightAxis.setDrawGridLines(false)
        rightAxis.granularity = 1f
        rightAxis.setDrawTopYLabelEntry(true)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTH_SIDED
        xAxis.axisLineWidth = 1f
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 10f
        xAxis.setTextColor(Color.WHITE)
        xAxis.setCenterAxisLabels(true)
        // Keeps the first and last x labels from being clipped at the chart edges.
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.labelRotationAngle = -45f
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f

        chart.setExtraOffsets(20f, 0f, 0f, 15f)

        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
            override fun onChartDoubleTapped(me: MotionEvent) {}
            override fun onChartLongPressed(me: MotionEvent) {}
            override fun onChartSingleTapped(me: MotionEvent) {}
            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {}
            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
                scaleChartLabels(chart)
            }
            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
        }
    }
    /**
     * Reads the visible x range after zooming. With fewer than 10 units in view, for example 3 to
     * 9, bar values are drawn and every label is kept. With a wider range, values are hidden and
     * the granularity rises to 2, so at most every second label is shown.
     */
    fun scaleChartLabels(chart: CombinedChart) {
        val max = chart.highestVisibleX
        val min = chart.lowestVisibleX

        val totalXVisible = max - min
        val granularity: Float

        if (totalXVisible < 10) {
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
     * Works the same way as the combined version, but uses a threshold of 100 and leaves drawn
     * values unchanged. A visible range of 0 to 120 gets granularity 5, while 0 to 80 keeps every
     * label.
     */
    fun scaleChartLabels(chart: LineChart) {
        val max = chart.highestVisibleX
        val min = chart.lowestVisibleX

        val totalXVisible = max - min
        val granularity: Float

        granularity = if (totalXVisible < 100) {
            1f
        } else {
            5f
        }

        chart.xAxis.isGranularityEnabled = true

        chart.xAxis.granularity = granularity
    }

    /**
     * Draws a half pie: maxAngle 180 with a rotation of 180 sweeps only the upper semicircle,
     * starting from the left. moveOffScreen then pulls up the space below it. The legend is drawn
     * inside the chart as a vertical list on the left.
     */
    private fun configHalfPieChart(chart: PieChartCircle) {
        chart.setUsePercentValues(true)

        chart.setDrawHoleEnabled(false)
        chart.setHoleColor(resources.getColor(R.color.blue_4860ab))

        chart.setDrawCenterText(false)
        moveOffScreen(chart)

        val description = chart.description
        description.isEnabled = false

        // The 30-unit side offsets leave room beside the semicircle for the inside legend.
        chart.setExtraOffsets(30f, 0f, 30f, 0f)

        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = true
        chart.maxAngle = 180f
        chart.rotationAngle = 180f

        chart.animateY(1400, Easing.EaseInOutQuad)

        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        val legend = chart.legend
        legend.isEnabled = true

        chart.setEntryLabelColor(Color.WHITE)
        chart.setEntryLabelTextSize(12f)
        chart.setDrawEntryLabels(false)

        val l = chart.legend
            l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            l.orientation = Legend.LegendOrientation.VERTICAL
            l.setDrawInside(true)
            l.textColor = ContextCompat.getColor(requireContext(), R.color.white)
        l.xEntrySpace = 4f
        l.form = Legend.LegendForm.CIRCLE
        l.yEntrySpace = 0f
        l.yOffset = 25f
        l.isWordWrapEnabled = true
    }
    /**
     * Uses 9% of the screen height in pixels as a negative bottom margin. On a 2000-pixel-tall
     * display that gives offset 180 and a bottom margin of -180. The cast throws
     * ClassCastException unless the chart's parent is a LinearLayout.
     */
    private fun moveOffScreen(chart: PieChartCircle) {
        val displayMetrics = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val height: Int = displayMetrics.heightPixels
        val offset: Int = (height * 0.09).toInt() /* percent to move */

        val rlParams = chart.layoutParams as LinearLayout.LayoutParams
        // Margins are raw pixels: 10 on three sides plus the negative bottom.
        rlParams.setMargins(10, 10, 10, -offset)

        chart.layoutParams = rlParams
    }

    /**
     * Marker that draws custom_marker_view over a highlighted entry. It also keeps the marker box
     * inside the chart's bounds.
     */
    class XYMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker_view) {
        private val tvContent: TextView = findViewById(R.id.tvContent)
        /**
         * Reused on every draw call, so the returned point is overwritten by the next call.
         */
        private val mOffset2 = MPPointF()

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            val count = 100
            e.y
            // Fills the format_value_chart string with count. The super call then lays out the
            // marker with the new text.
            tvContent.text = String.format(context.resources.getString(R.string.format_value_chart), count)

            super.refreshContent(e, highlight)
        }

        /**
         * Starts from the layout offset, then clamps it so the marker stays inside the chart. With
         * posX 10 and offset x -50, the left edge would fall at -40, so the offset becomes -10.
         * With chart width 300, posX 280, marker width 60 and offset 0, the right edge would reach
         * 340, so the offset becomes -40.
         */
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset: MPPointF = getOffset()
            mOffset2.x = offset.x
            mOffset2.y = offset.y
            val chart: Chart? = getChartView()
            val width: Float = width.toFloat()
            val height: Float = height.toFloat()

            // The left edge is tested first, so a marker wider than the chart stays pinned at the
            // left.
            if (posX + mOffset2.x < 0) {
                mOffset2.x = -posX
            } else if (chart != null && posX + width + mOffset2.x > chart.width) {
                mOffset2.x = chart.width - posX - width
            }

            // The vertical clamp works the same way against the top edge and the chart height.
            if (posY + mOffset2.y < 0) {
                mOffset2.y = -posY
            } else if (chart != null && posY + height + mOffset2.y > chart.height) {
                mOffset2.y = chart.height - posY - height
            }
            return mOffset2
        }
    }
}
