/*
 * Shows business results as charts spread over four tabs of a data-bound layout. onCreateView gets
 * the view model through Koin and inflates the binding, and onViewCreated then wires the back and
 * pull-to-refresh actions, registers observers, styles every chart and starts the first load with
 * searchData(true). The loading LiveData drives the full-screen progress view and the
 * swipe-refresh spinner, and both it and businessData write the header title with the processing
 * date. Combined charts get gesture listeners whose pinch-zoom handler shows or hides bar values
 * and sets x-axis granularity from the visible x range.
 */
package com.ralvano.dashboard.featuresaf.businessresults

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.widget.PieChartProcessBar
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.FragmentBusinessResultBinding
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.common.ConfigChartUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

import org.koin.android.viewmodel.ext.android.getViewModel

class BusinessResultFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so getBaseViewModel throws UninitializedPropertyAccessException if
     * called before the view is created.
     */
    private lateinit var viewModel: BusinessResultViewModel
    lateinit var binding: FragmentBusinessResultBinding

    companion object {
        fun newInstance() = BusinessResultFragment()
    }

    override fun getBaseViewModel(): BaseViewModel =
        viewModel

    override fun getProgressbar(): LinearLayout? {
        // Before onCreateView has inflated the binding, callers get null instead of a lateinit
        // exception.
        return if (::binding.isInitialized) binding.progress else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fetched before inflation so it can be handed to the layout's data binding a few lines
        // below.
        viewModel = getViewModel()
        binding = FragmentBusinessResultBinding.inflate(inflater, container, false)
        // Bound LiveData expressions in the layout update only while the fragment's view lifecycle
        // is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handlers and observers are registered before searchData at the end of this method, so
        // the first load's emissions reach them.
        initAction()
        observeLiveData()

        // The accumulated-value widgets get the half-pie style, and the structure widgets get the
        // full pie style.
        binding.tab1.pcAccumulatedRevenue.apply {
            configHalfPieChart(this)
        }
        binding.tab2.pcAccumulatedCashFlow.apply {
            configHalfPieChart(this)
        }
        binding.tab1.pcAccumulatedFee.apply {
            configHalfPieChart(this)
        }
        binding.tab2.pcAccumulatedLntt.apply {
            configHalfPieChart(this)
        }
        binding.tab1.pcStructureCpOpex.apply {
            configPieChart(this)
        }
        binding.tab1.pcStructureDt.apply {
            configPieChart(this)
        }
        binding.tab1.pcStructureCp.apply {
            configPieChart(this)
        }
        // Charts with several bar series use the multi-bar setup, and the tab3 and tab4
        // single-series charts use the one-bar setup.
        binding.tab1.ccTotalRevenue.apply {
            configCombineChartMultiBar(this)
        }
        binding.tab1.ccTotalFee.apply {
            configCombineChartMultiBar(this)
        }
        binding.tab2.ccProfitBeforeTax.apply {
            configCombineChartMultiBar(this, true)
        }
        binding.tab2.ccCashFlow.apply {
            configCombineChartMultiBar(this)
        }
        binding.tab3.ccRevenueByStation.apply {
            configCombineChartMultiBar(this)
        }
        binding.tab3.ccNominalCost.apply {
            configCombineChartOneBar(this)
        }
        binding.tab3.ccAllotment.apply {
            configCombineChartOneBar(this)
        }
        binding.tab4.ccProfitName.apply {
            configCombineChartOneBar(this)
        }
        binding.tab4.ccProfitTotalExpenses.apply {
            configCombineChartOneBar(this)
        }

        // The initial load passes true, while pull-to-refresh passes false.
        viewModel.searchData(true)
    }

    private fun initAction() {
        binding.lnlBack.setOnClickListener {
            backToHome()
        }
        binding.swContent.setOnRefreshListener {
            viewModel.searchData(false)
        }
    }

    private fun observeLiveData() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // The check is refresh != true, so a null refresh flag also shows the
                    // full-screen loader. Only an explicit true leaves the swipe spinner as the
                    // sole indicator.
                    if (it.refresh != true) {
                        showLoading()
                    }
                }
                Resource.Status.SUCCESS -> {
                    // The spinner is cleared on SUCCESS and COMPLETE.
                    binding.swContent.isRefreshing = false
                    binding.tvHeader.text = String.format(
                        getString(R.string.format_s_space_s),
                        getString(R.string.title_business_results),
                        it.data?.dateProcess ?: ""
                    )
                    if (it.refresh != true) {
                        hideLoading()
                    }
                }
                Resource.Status.COMPLETE -> {
                    binding.swContent.isRefreshing = false
                    if (it.refresh != true) {
                        hideLoading()
                    }
                }
                Resource.Status.ERROR -> {
                    // LocalError values are not passed to handleApiError. A null error is not a
                    // LocalError, so it is forwarded.
                    if (!(it.error is LocalError)){
                        handleApiError(it.error)
                    }
                }
            }
        })

        // The header also follows businessData directly, so it changes whenever the data changes,
        // not only on a SUCCESS status.
        viewModel.businessData.observe(viewLifecycleOwner, Observer {
            binding.tvHeader.text = String.format(
                getString(R.string.format_s_space_s),
                getString(R.string.title_business_results),
                it?.dateProcess ?: ""
            )
        })
    }

    private fun configHalfPieChart(chart: PieChartProcessBar) {
        // Shared defaults come first from ConfigChartUtils, and the legend settings below override
        // them.
        ConfigChartUtils.configHalfPieChart(chart, requireActivity(), true)
        val l = chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(true)
        l.textColor = ContextCompat.getColor(requireContext(), R.color.blue_1a4783)
        l.xEntrySpace = 4f
        l.form = Legend.LegendForm.CIRCLE
        l.yEntrySpace = 0f
        // The legend is drawn inside the chart at bottom center, and the 30f yOffset lifts it
        // above the bottom edge.
        l.yOffset = 30f
        l.isWordWrapEnabled = true
    }

    private fun configLineChart(chart: LineChart) {
        chart.axisRight.isEnabled = false
        ConfigChartUtils.configLineChart(chart)
    }

    // Bar values and single-step labels are shown only while few x entries are visible
    fun scaleChartLabels(chart: BarChart) {
        // Example: visible x from 3.5 to 12.5 gives 9, which is below 15, so granularity is 1 and
        // values are drawn. Visible x from 0 to 20 gives 20, so granularity is 2 and values are
        // hidden.
        val max: Float = chart.highestVisibleX
        val min: Float = chart.lowestVisibleX
        val totalXVisible: Float = max - min

        var drawLabelCount = 0
        val MAX_DRAW_LABEL_COUNT = 15

        // The comparison is strict, so exactly 15 visible units already switches to granularity 2.
        if (totalXVisible < MAX_DRAW_LABEL_COUNT) {
            drawLabelCount = 1
            chart.data.setDrawValues(true)
        } else {
            drawLabelCount = 2
            chart.data.setDrawValues(false)
        }

        chart.xAxis.apply {
            isGranularityEnabled = true
            granularity = drawLabelCount.toFloat()
        }
    }

    private fun configPieChart(chart: PieChart, enableLegend: Boolean = true) {
        // The result is a full pie with no hole or center text. Its legend sits below the chart,
        // outside it, as a vertical white list.
        ConfigChartUtils.configPieChart(chart, true)

        chart.apply {
            isDrawHoleEnabled = false
            setDrawCenterText(false)
        }

        val l = chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        l.textColor = ContextCompat.getColor(requireContext(), R.color.white)
        l.xEntrySpace = 4f
        l.form = Legend.LegendForm.SQUARE
        l.yEntrySpace = 0f
        l.yOffset = 5f
        l.isWordWrapEnabled = true
    }

    private fun configCombineChartOneBar(
        chart: CombinedChart,
        isClickValueListener: Boolean = false
    ) {
        // The left axis draws a white zero line. resetAxisMinimum drops any fixed minimum so the
        // axis range follows the data, including negative values.
        ConfigChartUtils.configCombineChartOneBar(chart)

        chart.axisLeft.apply {
            setDrawZeroLine(true)
            zeroLineColor = Color.WHITE
            resetAxisMinimum()
            setDrawGridLines(true)
        }
        // Of these callbacks only onChartScale does any work, and the rest are empty bodies the
        // interface requires.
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

            override fun onChartLongPressed(me: MotionEvent) {}
            override fun onChartDoubleTapped(me: MotionEvent) {}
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
                // chart is a CombinedChart, so this call resolves to the CombinedChart overload of
                // scaleChartLabels, not the BarChart one.
                scaleChartLabels(chart)
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
        }
    }

    fun scaleChartLabels(chart: CombinedChart) {
        val max: Float = chart.highestVisibleX
        val min: Float = chart.lowestVisibleX
        val totalXVisible: Float = max - min

        var drawLabelCount = 0
        // The threshold here is 20 visible units, wider than the 15 used by the BarChart overload.
        val MAX_DRAW_LABEL_COUNT = 20

        if (totalXVisible < MAX_DRAW_LABEL_COUNT) {
            drawLabelCount = 1
            // Only the bar data's value labels are toggled, and any other data in the combined
            // chart keeps its own setting.
            chart.data.barData.setDrawValues(true)
        } else {
            drawLabelCount = 2
            chart.data.barData.setDrawValues(false)
        }

        chart.xAxis.apply {
            isGranularityEnabled = true
            granularity = drawLabelCount.toFloat()
        }
    }

    private fun configCombineChartMultiBar(
        chart: CombinedChart,
        isEnableZero: Boolean = false
    ) {
        // The right axis is switched off, leaving only the left axis with its zero line and grid.
        chart.axisRight.isEnabled = false
        ConfigChartUtils.configCombineChartMultiBar(chart)

        chart.axisLeft.apply {
            setDrawZeroLine(true)
            zeroLineColor = Color.WHITE
            resetAxisMinimum()
            setDrawGridLines(true)
        }
        // Pinch zoom on multi-bar charts goes to scaleMultiCombineChartLabels. Every other gesture
        // is ignored.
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

            override fun onChartLongPressed(me: MotionEvent) {}
            override fun onChartDoubleTapped(me: MotionEvent) {}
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
    }

    /**
     * The logic and the threshold of 20 match the CombinedChart overload of scaleChartLabels.
     * Example: visible x from 0 to 19.5 gives 19.5, which is below 20, so granularity is 1 and bar
     * values are shown.
     */
    fun scaleMultiCombineChartLabels(chart: CombinedChart) {
        val max: Float = chart.highestVisibleX
        val min: Float = chart.lowestVisibleX
        val totalXVisible: Float = max - min

        var drawLabelCount = 0
        val MAX_DRAW_LABEL_COUNT = 20

        if (totalXVisible < MAX_DRAW_LABEL_COUNT) {
            drawLabelCount = 1
            chart.data.barData.setDrawValues(true)
        } else {
            drawLabelCount = 2
            chart.data.barData.setDrawValues(false)
        }

        chart.xAxis.apply {
            // Granularity 2 keeps the axis from labelling every single x step once the view is
            // zoomed out.
            isGranularityEnabled = true
            granularity = drawLabelCount.toFloat()
        }
    }
}
