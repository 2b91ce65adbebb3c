/*
 * Drives a dashboard screen that shows top-up figures by sales channel, with a filter grid,
 * several charts and eight channel switches. onCreateView gets the view model through Koin and
 * binds the layout. onViewCreated then configures the charts, subscribes to the view model's
 * LiveData and only after that starts the first search, so the first results already reach the
 * observers. The switches act as a single choice that sets a numeric view type in the view model.
 * The type and the percent list are both observed, and either one changing redraws the accumulated
 * top-up block from the latest value of the other.
 */
package com.ralvano.dashboard.features.channel

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import androidx.core.util.Pair
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.CommonUtils
import com.ralvano.dashboard.common.utils.floatToStringPercent
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.widget.PieChartCircle
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.FragmentChannelManagementBinding
import com.ralvano.dashboard.features.common.CommonBinding
import com.ralvano.dashboard.features.common.FilterAdapter
import com.ralvano.dashboard.features.data.model.FilterModel
import com.ralvano.dashboard.features.data.model.PercentTopUp
import com.ralvano.dashboard.features.data.model.Resource
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import org.koin.android.viewmodel.ext.android.getViewModel

class ChannelManagementFragment : BaseFragment() {

    /**
     * Set in onCreateView from Koin; onViewCreated and the callbacks read it afterwards, so none
     * of them may run before onCreateView.
     */
    private lateinit var viewModel: ChannelManagementViewModel

    /**
     * Holds the inflated layout for the current view. getProgressbar checks isInitialized before
     * reading it.
     */
    private lateinit var binding: FragmentChannelManagementBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = getViewModel()
        binding = FragmentChannelManagementBinding.inflate(inflater, container, false)
        // Setting the view lifecycle owner lets LiveData bound in the layout update the views, and
        // stop doing so when this view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the first search, so the filter list is in place before
        // any results arrive.
        configureRecyclerView()
        initAction()

        // PieChart
        val pcVehicleAccumulatedByChannel: PieChart = binding.pcVehicleAccumulatedByChannel
        // The values 30f and RIGHT/CENTER/VERTICAL put a vertical legend on the right edge, with
        // 30 extra left offset to keep the pie clear of it.
        configPieChart(pcVehicleAccumulatedByChannel, true, Legend.LegendVerticalAlignment.CENTER,
            Legend.LegendHorizontalAlignment.RIGHT, 30f, Legend.LegendOrientation.VERTICAL)

        // Half chart
        val pcRatioAccountTopupMoneyNew: PieChartCircle = binding.pcRatioAccountTopupMoneyNew
        configHalfPieChart(pcRatioAccountTopupMoneyNew)

        // LineChart
        val lcRatioTopupMoneyByChannel: LineChart = binding.lcRatioTopupMoneyByChannel
        configLineChart(lcRatioTopupMoneyByChannel)

        val lcAccountKhmViettelPay: LineChart = binding.lcAccountKhmViettelPay
        configLineChart(lcAccountKhmViettelPay)

        // Observers are registered before searchData below, so the loading state and data emitted
        // by that first search are not missed.
        observeLiveData()
        val toDay = AppDateUtils.toDay()
        // The pair holds the first and last day of the current month. Both are formatted as
        // day/month/year strings for the search.
        val dateMonth = AppDateUtils.getFirstLastDayOfMonth(toDay)
        val dateFrom = AppDateUtils.formatDateToString(dateMonth.first, "dd/MM/yyyy")
        val dateTo = AppDateUtils.formatDateToString(dateMonth.second, "dd/MM/yyyy")
        // This needs the filter list to be already set and to hold at least one checked item: a
        // null list fails at !!, and a list with nothing checked makes first throw.
        viewModel.getFilter().value!!.first { it.isChecked }.let { filter ->
            viewModel.searchData(dateFrom, dateTo, filter)
            // Each of the eight switch listeners follows one pattern. Turning a switch on turns
            // off the other seven and sends its own number (1 to 8) to switchView. Turning it off
            // sends 0 only when no other switch is still on, so at most one channel is chosen at a
            // time.
            binding.switchVTT.setOnToggledListener { toggleableView, isOn ->
                if(isOn){
                    binding.switchRegistry.setOn(false)
                    binding.switchVTP.setOn(false)
                    binding.switchAgency.setOn(false)
                    binding.switchVCC.setOn(false)
                    binding.switchVTL.setOn(false)
                    binding.switchDepartments.setOn(false)
                    binding.switchVDTC.setOn(false)
                    viewModel.switchView(1)
                }else{
                    // This check stops a reset to 0 when another switch is on. If setOn(false)
                    // above fires a listener for a switch being turned off, that listener finds
                    // the new switch already on and leaves its number in place.
                    if(!binding.switchRegistry.isOn
                        &&!binding.switchVTP.isOn
                        &&!binding.switchAgency.isOn
                        &&!binding.switchVCC.isOn
                        &&!binding.switchVTL.isOn
                        &&!binding.switchDepartments.isOn
                        &&!binding.switchVDTC.isOn){
                        viewModel.switchView(0)
                    }

                }

            }
            // The number 2 here, and 3 to 8 in the listeners below, use the same set of values
            // that setTopUpAccumulate matches on.
            binding.switchRegistry.setOnToggledListener { toggleableView, isOn ->
                if(isOn){
                    binding.switchVTT.setOn(false)
                    binding.switchVTP.setOn(false)
                    binding.switchAgency.setOn(false)
                    binding.switchVCC.setOn(false)
                    binding.switchVTL.setOn(false)
                    binding.switchDepartments.setOn(false)
                    binding.switchVDTC.setOn(false)
                    viewModel.switchView(2)
                }else{
                    if(!binding.switchVTT.isOn
                        &&!binding.switchVTP.isOn
                        &&!binding.switchAgency.isOn
                        &&!binding.switchVCC.isOn
                        &&!binding.switchVTL.isOn
                        &&!binding.switchDepartments.isOn
                        &&!binding.switchVDTC.isOn){
                        viewModel.switchView(0)
                    }
                }
            }
            binding.switchVTP.setOnToggledListener { toggleableView, isOn ->
                if(isOn){
                    binding.switchVTT.setOn(false)
                    binding.switchRegistry.setOn(false)
                    binding.switchAgency.setOn(false)
                    binding.switchVCC.setOn(false)
                    binding.switchVTL.setOn(false)
                    binding.switchDepartments.setOn(false)
                    binding.switchVDTC.setOn(false)
                    viewModel.switchView(3)
                }else{
                    if(!binding.switchVTT.isOn &&!binding.switchRegistry.isOn
                        &&!binding.switchAgency.isOn
                        &&!binding.switchVCC.isOn
                        &&!binding.switchVTL.isOn
                        &&!binding.switchDepartments.isOn
                        &&!binding.switchVDTC.isOn){
                        viewModel.switchView(0)
                    }
                }
            }
            binding.switchAgency.setOnToggledListener { toggleableView, isOn ->
                if(isOn){
                    binding.switchVTT.setOn(false)
                    binding.switchRegistry.setOn(false)
                    binding.switchVTP.setOn(false)
                    binding.switchVCC.setOn(false)
                    binding.switchVTL.setOn(false)
                    binding.switchDepartments.setOn(false)
                    binding.switchVDTC.setOn(false)
                    viewModel.switchView(4)
                }else{
                    if(!binding.switchVTT.isOn &&!binding.switchRegistry.isOn
                        &&!binding.switchVTP.isOn
                        &&!binding.switchVCC.isOn
                        &&!binding.switchVTL.isOn
                        &&!binding.switchDepartments.isOn
                        &&!binding.switchVDTC.isOn){
                        viewModel.switchView(0)
                    }
                }
            }
            binding.switchVCC.setOnToggledListener { toggleableView, isOn ->
                if(isOn){
                    binding.switchVTT.setOn(false)
                    binding.switchRegistry.setOn(false)
                    binding.switchVTP.setOn(false)
                    binding.switchAgency.setOn(false)
                    binding.switchVTL.setOn(false)
                    binding.switchDepartments.setOn(false)
                    binding.switchVDTC.setOn(false)
                    viewModel.switchView(5)
                }else{
                    if(!binding.switchVTT.isOn &&!binding.switchRegistry.isOn
                        &&!binding.switchVTP.isOn
                        &&!binding.switchAgency.isOn
                        &&!binding.switchVTL.isOn
                        &&!binding.switchDepartments.isOn
                        &&!binding.switchVDTC.isOn){
                        viewModel.switchView(0)
                    }
                }
            }
            binding.switchVTL.setOnToggledListener { toggleableView, isOn ->
                if(isOn){
                    binding.switchVTT.setOn(false)
                    binding.switchRegistry.setOn(false)
                    binding.switchVTP.setOn(false)
                    binding.switchAgency.setOn(false)
                    binding.switchVCC.setOn(false)
                    binding.switchDepartments.setOn(false)
                    binding.switchVDTC.setOn(false)
                    viewModel.switchView(6)
                }else{
                    if(!binding.switchVTT.isOn &&!binding.switchRegistry.isOn
                        &&!binding.switchVTP.isOn
                        &&!binding.switchAgency.isOn
                        &&!binding.switchVCC.isOn
                        &&!binding.switchDepartments.isOn
                        &&!binding.switchVDTC.isOn){
                        viewModel.switchView(0)
                    }
                }
            }
            binding.switchDepartments.setOnToggledListener { toggleableView, isOn ->
                if(isOn){
                    binding.switchVTT.setOn(false)
                    binding.switchRegistry.setOn(false)
                    binding.switchVTP.setOn(false)
                    binding.switchAgency.setOn(false)
                    binding.switchVCC.setOn(false)
                    binding.switchVTL.setOn(false)
                    binding.switchVDTC.setOn(false)
                    viewModel.switchView(7)
                }else{
                    if(!binding.switchVTT.isOn &&!binding.switchRegistry.isOn
                        &&!binding.switchVTP.isOn
                        &&!binding.switchAgency.isOn
                        &&!binding.switchVCC.isOn
                        &&!binding.switchVTL.isOn
                        &&!binding.switchVDTC.isOn){
                        viewModel.switchView(0)
                    }
                }
            }
            binding.switchVDTC.setOnToggledListener { toggleableView, isOn ->
                if(isOn){
                    binding.switchVTT.setOn(false)
                    binding.switchRegistry.setOn(false)
                    binding.switchVTP.setOn(false)
                    binding.switchAgency.setOn(false)
                    binding.switchVCC.setOn(false)
                    binding.switchVTL.setOn(false)
                    binding.switchDepartments.setOn(false)
                    viewModel.switchView(8)
                }else{
                    if(!binding.switchVTT.isOn &&!binding.switchRegistry.isOn
                        &&!binding.switchVTP.isOn
                        &&!binding.switchAgency.isOn
                        &&!binding.switchVCC.isOn
                        &&!binding.switchVTL.isOn
                        &&!binding.switchDepartments.isOn){
                        viewModel.switchView(0)
                    }
                }
            }
        }
    }

    /**
     * Wires the back row to the base class navigation. It has no other actions.
     */
    private fun initAction() {
        binding.lnlBack.setOnClickListener {
            backToHome()
        }
    }

    private fun observeLiveData() {
        // A null or false refresh flag both count as a normal load that shows or hides the
        // progress bar; only refresh == true skips it. Errors do not hide the bar here, and
        // LocalError is ignored, so only other errors reach handleApiError.
        viewModel.getLoading().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    if (result.refresh != true) {
                        showLoading()
                    }
                }
                Resource.Status.SUCCESS ->
                    if (result.refresh != true) {
                        hideLoading()
                    }
                Resource.Status.COMPLETE ->
                    if (result.refresh != true) {
                        hideLoading()
                    }
                Resource.Status.ERROR -> {
                    if (result.error !is LocalError) {
                        handleApiError(result.error)
                    }
                }
            }
        })

        // This observer and the one below each read the other LiveData's current value. The block
        // is therefore redrawn correctly whichever arrives first, and a null from either ends up
        // in the zero branch.
        viewModel.getPercentTopUpData().observe(viewLifecycleOwner, Observer { response ->
            setTopUpAccumulate(response, viewModel.getTypeFilter().value)
        })
        viewModel.getTypeFilter().observe(viewLifecycleOwner, Observer { type ->
             val response = viewModel.getPercentTopUpData().value
            setTopUpAccumulate(response, type)
        })
    }

    /**
     * Sử dụng chung hiển thị doanh số nạp tích lũy trong tháng
     * type == 1 ->  "VTT"
     * type == 2 ->  "DK"
     * type == 3 ->  "VTPOST"
     * type == 4 ->  "DL"
     * type == 5 ->  "VCC",
     * type == 6 ->  "VTL",
     * type == 7 ->   "BBN",
     * type == 8 ->   "VDTC"
     */
    private fun setTopUpAccumulate(response: List<PercentTopUp>?, type: Int?) {
        // The match on channelType ignores case, so "vtpost" and "VTPOST" both match type 3. find
        // returns the first matching entry if there are duplicates. A type of 0, null or anything
        // outside 1 to 8 gives null.
        val responsePercentTopupByType = when(type){
            1 -> response?.find { it.channelType.equals("VTT", true) }
            2 -> response?.find { it.channelType.equals("DK", true) }
            3 -> response?.find { it.channelType.equals("VTPOST", true) }
            4 -> response?.find { it.channelType.equals("DL", true) }
            5 -> response?.find { it.channelType.equals("VCC", true) }
            6 -> response?.find { it.channelType.equals("VTL", true) }
            7 -> response?.find { it.channelType.equals("BBN", true) }
            8 -> response?.find { it.channelType.equals("VDTC", true) }
            else -> null
        }

        // With a match, the contract percent is shown without a plus sign. The growth and delta
        // values keep their signed form and get an icon from CommonBinding chosen by that value.
        responsePercentTopupByType?.let {
            binding.tvValueAccountTopupMoneyAccumulate.text = floatToStringPercentNoPlusMath(it.percentContract)
            CommonBinding.setSrcByData(binding.icGrowthValueAccountTopupMoneyAccumulate, it.percentGrowUp)
            binding.tvGrowthValueAccountTopupMoneyAccumulate.text = floatToStringPercent(it.percentGrowUp)
            CommonBinding.setSrcByData(binding.icDeltaValueAccountTopupMoneyAccumulate, it.deltaPercent)
            binding.tvDeltaValueAccountTopupMoneyAccumulate.text = floatToStringPercent(it.deltaPercent)
        }?: kotlin.run {
            binding.tvValueAccountTopupMoneyAccumulate.text = floatToStringPercentNoPlusMath(0f)
            CommonBinding.setSrcByData(binding.icGrowthValueAccountTopupMoneyAccumulate, 0f)
            CommonBinding.setSrcByData(binding.icDeltaValueAccountTopupMoneyAccumulate, 0f)
            binding.tvGrowthValueAccountTopupMoneyAccumulate.text = floatToStringPercent(0f)
            binding.tvDeltaValueAccountTopupMoneyAccumulate.text = floatToStringPercent(0f)
        }

    }

    private fun configureRecyclerView() {
        // Taps are forwarded straight to the view model, which owns the checked state; the custom
        // chip and the date row first ask for a range.
        binding.rcvFilter.adapter = FilterAdapter(viewModel, object : FilterAdapter.ViewListener {
            override fun onCheckedView(position: Int) {
                viewModel.checkedView(position)
            }

            override fun onSelectTime(position: Int, dateFrom: Date?, dateTo: Date?) {
                // The picker opens on the adapter's current from/to dates. The chosen range comes
                // back as a pair of epoch milliseconds, which are turned into Dates for
                // checkedView. The empty second lambda means cancelling changes nothing.
                CommonUtils.showDialogDatePicker(parentFragmentManager, dateFrom, dateTo, {
                        selection: Pair<Long, Long>, dialog: MaterialDatePicker<Pair<Long, Long>> ->
                    viewModel.checkedView(position, Date(selection.first), Date(selection.second))
                    dialog.dismiss()
                }, { })
            }
        })
        binding.rcvFilter.setHasFixedSize(true)
        // With four columns and each item taking one span, the filters fill rows of four; for
        // example, six filters give one full row and a second row of two.
        val gridRequestLayoutManager = GridLayoutManager(context, 4)
        gridRequestLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.rcvFilter.layoutManager = gridRequestLayoutManager
    }

    /**
     * Returns null until the binding exists, so a caller that asks before onCreateView gets no
     * progress bar instead of an uninitialized-property exception.
     */
    override fun getProgressbar(): LinearLayout? {
        return if (::binding.isInitialized) {
            binding.progress
        } else
            null
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }


    /**
     * Sets up both line charts the same way: no description or right axis, and a white left axis
     * starting at 0 with a step of 1.
     */
    private fun configLineChart(chart: LineChart) {
        chart.description.isEnabled = false
        chart.setDrawBorders(false)
        val leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(true)
        leftAxis.zeroLineColor = Color.WHITE
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.setDrawGridLines(true)
        // A granularity of 1 keeps the left axis from showing fractional steps when zoomed in.
        leftAxis.granularity = 1f
        leftAxis.axisMinimum = 0f
        leftAxis.textColor = Color.WHITE

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineWidth = 1f
        xAxis.setDrawGridLines(true)
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE
        // The x labels are rotated -45 degrees, and spaceMin/spaceMax add half a unit at each end,
        // so the first and last points are not drawn against the chart edges.
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.granularity = 1f
        xAxis.labelRotationAngle = -45f
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f
        // These extra offsets are left 20, top 40, right 0 and bottom 15. They make room for the
        // rotated labels and the legend below.
        chart.setExtraOffsets(20f, 40f, 0f, 15f)

        //No data  text
        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        val l = chart.legend
        l.isWordWrapEnabled = true
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.textColor = Color.WHITE
        l.xEntrySpace = 7f
         l.yEntrySpace = 0f
        l.yOffset = 5f

        // Only pinch-zoom does anything here: every scale gesture recalculates the x label step
        // through scaleChartLabels. All the other gestures are left empty.
        chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}

            override fun onChartLongPressed(me: MotionEvent) {}

            override fun onChartDoubleTapped(me: MotionEvent) {}

            override fun onChartSingleTapped(me: MotionEvent) {}

            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {}

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
                scaleChartLabels(chart)
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
        }
    }


    /**
     * Uses the width of the visible x range to pick a label step. For example, a visible range of
     * 3 to 13 is 10 wide, so every label shows; 0 to 20 is 20 wide, so every second one shows.
     * Once the chart has been pinched, this overrides the step of 1 set in configLineChart.
     */
    fun scaleChartLabels(chart: LineChart) {
        val scaleX: Float = chart.highestVisibleX - chart.lowestVisibleX
        val granularity = if (scaleX < 15) 1f else 2f
        chart.xAxis.isGranularityEnabled = true
        chart.xAxis.granularity = granularity
    }


    /**
     * maxAngle 180 with rotationAngle 180 draws the slices as a half circle, starting at the left
     * and running over the top to the right. moveOffScreen then pulls the unused lower half out of
     * view.
     */
    private fun configHalfPieChart(chart: PieChartCircle) {
        // Slices are sized and labelled as shares of the total, not as raw values.
        chart.setUsePercentValues(true)
        chart.setDrawHoleEnabled(false)
        chart.setHoleColor(resources.getColor(R.color.blue_4860ab))
        chart.setDrawCenterText(false)
        moveOffScreen(chart)
        //Description
        val descriptionHalf = chart.description
        descriptionHalf.isEnabled = false
        chart.setExtraOffsets(30f, 0f, 30f, 0f)
        chart.setRotationEnabled(false)
        chart.isHighlightPerTapEnabled = true
        chart.maxAngle = 180f
        chart.rotationAngle = 180f
        // Slices grow in over 1400 ms with ease-in-out, and the animation plays each time this
        // setup runs.
        chart.animateY(1400, Easing.EaseInOutQuad)
        //No data text
        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        //legend
        val legendHalf = chart.legend
        legendHalf.isEnabled = true
        chart.setEntryLabelColor(Color.WHITE)
        chart.setEntryLabelTextSize(12f)
        // Entry labels are not drawn on the slices, so the colour and size set just above have no
        // visible effect. The legend has to name the slices instead.
        chart.setDrawEntryLabels(false)
        //legend
        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.VERTICAL
        // The legend is drawn inside the chart area, centred, and shifted by yOffset 25 so it sits
        // within the visible half circle.
        legend.setDrawInside(true)
        legend.form = Legend.LegendForm.CIRCLE
        legend.textColor = ContextCompat.getColor(requireContext(), R.color.white)
        legend.xEntrySpace = 7f
        legend.yEntrySpace = 0f
        legend.yOffset = 25f
    }


    /**
     * Shared setup for a full donut chart. The caller chooses the legend placement and orientation
     * and the left offset, while colours, hole size and animation are fixed here.
     */
    private fun configPieChart(
        chart: PieChart,
        enableLegend: Boolean = false,
        verticalAlignment: Legend.LegendVerticalAlignment,
        horizontalAlignment: Legend.LegendHorizontalAlignment,
        extraLeftOffset: Float,
        legendOrientation:Legend.LegendOrientation
    ) {
        chart.setUsePercentValues(true)
        val description = chart.description
        description.isEnabled = false
        // A friction coefficient of 0.95 makes a fling slow down gradually. Rotation is turned off
        // below, though, so it does not come into play.
        chart.setDragDecelerationFrictionCoef(0.95f)
        //draw hole
        chart.setDrawHoleEnabled(true)
        chart.setHoleColor(resources.getColor(R.color.blue_d3e3f3))

        //center text
        chart.setCenterTextColor(resources.getColor(R.color.blue_194683))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)
        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)

        // The hole covers 55% of the radius and the translucent white ring reaches 57%. That
        // leaves a 2% band at alpha 110 of 255 around the hole.
        chart.holeRadius = 55f
        chart.transparentCircleRadius = 57f

        chart.setDrawCenterText(true)

        // An angle of 270 starts the first slice at the top of the circle. Turning rotation off
        // keeps it there when touched.
        chart.rotationAngle = 270f
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = true

        chart.animateY(1400, Easing.EaseInOutQuad)

        val legend = chart.legend
        legend.isEnabled = enableLegend
        chart.setEntryLabelColor(Color.WHITE)
        chart.setEntryLabelTextSize(12f)
        chart.setDrawEntryLabels(false)
        chart.setExtraLeftOffset(extraLeftOffset)
        //No data text
        chart.setNoDataText(getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.blue_194683))

        //legend
        val legendHalf = chart.legend
        legendHalf.verticalAlignment = verticalAlignment
        legendHalf.horizontalAlignment = horizontalAlignment
        legendHalf.orientation = legendOrientation
        legendHalf.setDrawInside(false)
        legendHalf.form = Legend.LegendForm.CIRCLE
        legendHalf.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        legendHalf.textColor = resources.getColor(R.color.blue_194683)
        legendHalf.xEntrySpace = 7f
        legendHalf.yEntrySpace = 0f
        legendHalf.yOffset = 0f
    }

    /**
     * Moves the half pie down by giving it a negative bottom margin of 9% of the screen height.
     * For example, a 2000 px tall display gives an offset of 180, so the bottom margin is -180 px
     * and the other margins are 10 px.
     */
    private fun moveOffScreen(chart: PieChartCircle) {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val offset = (height * 0.09).toInt()
        // The cast needs the chart's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        val rlParams = chart.layoutParams as LinearLayout.LayoutParams
        rlParams.setMargins(10, 10, 10, -offset)
        // The params are assigned back so the view requests a new layout with the new margins.
        chart.layoutParams = rlParams
    }
}
