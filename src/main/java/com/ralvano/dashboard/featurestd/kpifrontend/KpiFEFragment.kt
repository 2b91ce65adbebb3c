/*
 * Shows station KPI charts for a chosen period and KPI, and opens a per-station detail dialog when
 * a bar value is tapped. onCreateView gets the view model and binding, and onViewCreated builds
 * the period list, wires the clicks and observers, and configures two combined charts and two pie
 * charts. It then requests the current month's data. Choosing a period through selectedFilterTime,
 * or a KPI through the KPI popup, calls viewModel.searchData again with the checked period and
 * KPI. The isChecked flags in listFilter and listFilterKpi are the shared state every search
 * reads, so each list should keep one entry checked.
 */
package com.ralvano.dashboard.featurestd.kpifrontend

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
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.DropdowSelectMultiTextPopupBinding
import com.ralvano.dashboard.databinding.FragmentKpiFeBinding
import com.ralvano.dashboard.databinding.ItemTextCheckBinding
import com.ralvano.dashboard.databinding.LayoutDialogCombineChartBinding
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.common.ConfigChartUtils
import com.ralvano.dashboard.featurescommon.common.MultiSelectAdapter
import com.ralvano.dashboard.featurescommon.common.SelectTimeAdapter
import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import com.ralvano.dashboard.featurestd.data.model.DetailKpiFeData
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiFeData
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.koin.android.viewmodel.ext.android.getViewModel
import java.util.Date

class KpiFEFragment : BaseFragment() {
    lateinit var binding: FragmentKpiFeBinding
    lateinit var listFilter: List<FilterTimeModel>
    /**
     * Set only in onCreateView, so getBaseViewModel throws UninitializedPropertyAccessException if
     * the base class calls it earlier.
     */
    private lateinit var viewModel: KpiFEViewModel
    /**
     * Mirrors the latest listFilterKpiData emission in the same order, because popup positions
     * index into it.
     */
    val listFilterKpi = arrayListOf<FilterKpiModel>()
    /**
     * Kept equal to the checked entry of listFilterKpi by both the observer and selectedFilterKpi.
     */
    var filterKpiSelected: FilterKpiModel? = null

    companion object {
        fun newInstance(): KpiFEFragment {
            return KpiFEFragment()
        }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Returns null until onCreateView has inflated the binding, so the base class can ask at any
     * point in the lifecycle.
     */
    override fun getProgressbar(): LinearLayout? {
        return if (this::binding.isInitialized) binding.progress else null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewModel = getViewModel()
        binding = FragmentKpiFeBinding.inflate(inflater, container, false)
        // Lets data-binding expressions observe LiveData for the view's lifetime only.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapterTime()
        initAction()
        observeLiveData()
        configCombineChartOneBar(binding.ccStationConnectBe, enableValueSelectedListener = true)
        configCombineChartOneBar(binding.ccStationVdtcOperate, enableValueSelectedListener = true)
        configPieChart(binding.pcStationConnectBe, true)
        configPieChart(binding.pcStationVdtcOperate, true)

        // Uses the same UTC first and last day as setAdapterTime, so the initial request matches
        // the dates held by the checked month entry.
        val currentDate = AppDateUtils.toDay()
        val firstLastDayOfCurrentMonth = AppDateUtils.getFirstLastDayOfMonth(currentDate, "UTC")
        val firstDayStr = AppDateUtils.formatDateToString(firstLastDayOfCurrentMonth.first, "dd/MM/yyyy")
        val lastDayStr = AppDateUtils.formatDateToString(firstLastDayOfCurrentMonth.second, "dd/MM/yyyy")
        val currentSelectedTime = listFilter.first { it.isChecked }
        viewModel.getPrepareData(firstDayStr, lastDayStr, currentSelectedTime)
    }

    private fun initAction() {
        binding.lnlBack.setOnClickListener {
            backToHome()
        }
    }

    private fun observeLiveData() {
        // Fragment-level progress: when refresh is true the spinner is left alone, so a refresh
        // does not flash it. A LocalError is not passed to handleApiError.
        viewModel.loading.observe(viewLifecycleOwner
        ) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    if (it.refresh != true) showLoading()
                }
                Resource.Status.SUCCESS -> {
                    if (it.refresh != true) hideLoading()
                }
                Resource.Status.ERROR -> {
                    if (it.refresh != true) hideLoading()
                    if (it.error !is LocalError) {
                        handleApiError(it.error)
                    }
                }
                Resource.Status.COMPLETE -> {
                    if (it.refresh != true) hideLoading()
                }
            }
        }

        // Each emission replaces the list and checks its first entry, which becomes the selected
        // KPI and the header. An empty list leaves filterKpiSelected and both labels as they were.
        viewModel.listFilterKpiData.observe(viewLifecycleOwner) {
            listFilterKpi.clear()
            listFilterKpi.addAll(it)
            if (listFilterKpi.isNotEmpty()) {
                listFilterKpi.first().isChecked = true
                binding.spKpi.text = listFilterKpi.first().name
                binding.lbHeader.text = listFilterKpi.first().name
                filterKpiSelected = listFilterKpi.first()
            }
        }

        // Detail requests use the activity's loading overlay, not the fragment's. On SUCCESS the
        // dialog opens with it.data, which may be null.
        viewModel.dataDetail.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    if (it.refresh != true) showLoadingOfActivity()
                }
                Resource.Status.SUCCESS -> {
                    if (it.refresh != true) hideLoadingOfActivity()
                    showDialogWhenClickValue(it.data)
                }
                Resource.Status.ERROR -> {
                    if (it.refresh != true) hideLoadingOfActivity()
                    if (it.error !is LocalError) {
                        handleApiError(it.error)
                    }
                }
                Resource.Status.COMPLETE -> {
                    if (it.refresh != true) hideLoadingOfActivity()
                }
            }
        }
    }

    private fun setAdapterTime(){
        val currentDate = AppDateUtils.toDay()
        val firstLastDayOfCurrentMonth = AppDateUtils.getFirstLastDayOfMonth(currentDate, "UTC")
        // Order matters because selectedFilterTime picks by index. The day and custom entries
        // share the code "D". Only the month entry starts with dates, so the others get dateFrom
        // and dateTo once selectedFilterTime fills them.
        listFilter = arrayListOf(
            FilterTimeModel(getString(R.string.enter_day), "D", false),
            FilterTimeModel(getString(R.string.enter_month), "M", true, dateFrom = firstLastDayOfCurrentMonth.first, dateTo = firstLastDayOfCurrentMonth.second),
            FilterTimeModel(getString(R.string.enter_precious), "Q", false),
            FilterTimeModel(getString(R.string.enter_year), "Y", false),
            FilterTimeModel(getString(R.string.custom), "D", false)
        )
        binding.rltTime.setOnClickListener {
            initiatePopupWindowTime(it)
        }
        // The label shows the current month as MM/yyyy inside the format string, matching the
        // default checked month entry.
        binding.spTime.text = String.format(getString(R.string.format_date_month), AppDateUtils.formatDateToString(currentDate, "MM/yyyy"))
        binding.rltKpi.setOnClickListener {
            initiatePopupWindowKpi(it)
        }
    }

    private fun initiatePopupWindowTime(v: View) {
        try {
            val bd = DropdowSelectMultiTextPopupBinding.inflate(layoutInflater, null, false)
            // The last argument makes the popup focusable, so it takes input while shown.
            val pw = PopupWindow(bd.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            // Each entry opens its own picker, which sends the picked period's dates.
            val adapter = SelectTimeAdapter(requireContext(),listFilter, TimePopupAdapter(this, pw))
            bd.lvSelect.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            bd.lvSelect.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            bd.lvSelect.adapter = adapter
            pw.showAsDropDown(v, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public so the time popup's pickers can report a choice. All flags are cleared first, so at
     * most one period stays checked. An out-of-range position runs no search.
     */
    fun selectedFilterTime(position: Int, formatDateFrom: Date, formatDateTo: Date) {
        listFilter.forEach { it.isChecked = false }
        listFilter.getOrNull(position)?.apply {
            isChecked = true
            dateFrom = formatDateFrom
            dateTo = formatDateTo
            val dateFromStr = AppDateUtils.formatDateToString(formatDateFrom, "dd/MM/yyyy")
            val dateToStr = AppDateUtils.formatDateToString(formatDateTo, "dd/MM/yyyy")
            // The KPI comes from the checked flag in listFilterKpi, which always equals
            // filterKpiSelected because both setters update them together.
            viewModel.searchData(dateFromStr, dateToStr, this, listFilterKpi.firstOrNull {item -> item.isChecked })
        }
    }

    /**
     * position indexes the cloned popup list, which shares listFilterKpi's order, so it maps
     * straight back to the real entry.
     */
    private fun selectedFilterKpi(position: Int) {
        listFilterKpi.forEach { it.isChecked = false }
        listFilterKpi[position].isChecked = true
        filterKpiSelected = listFilterKpi[position]
        binding.spKpi.text = listFilterKpi[position].name
        binding.lbHeader.text = listFilterKpi[position].name
        val currentSelectedTime = listFilter.firstOrNull { it.isChecked }
        currentSelectedTime?.apply {
            // The !! relies on the checked period carrying dates: the month entry has them from
            // the start, and selectedFilterTime sets them on any entry it checks.
            viewModel.searchData(AppDateUtils.formatDateToString(dateFrom!!, "dd/MM/yyyy"), AppDateUtils.formatDateToString(dateTo!!, "dd/MM/yyyy"), this, filterKpiSelected)
        }
    }

    private fun initiatePopupWindowKpi(v: View) {
        try {
            val bd = DropdowSelectMultiTextPopupBinding.inflate(layoutInflater, null, false)
            // The adapter works on cloned copies, so listFilterKpi's flags change only when
            // selectedFilterKpi runs.
            val listSelectMulti = listFilterKpi.map { it.clone() }
            val textCheckBinding = ItemTextCheckBinding.inflate(layoutInflater, null, false)
            // A sample row holding the longest KPI name is measured with UNSPECIFIED specs to get
            // its natural width. That width sizes the popup so the longest name fits. With no
            // KPIs, the row measures with no text.
            textCheckBinding.text1.text = listSelectMulti.maxByOrNull { item -> item.name.length }?.name
            textCheckBinding.root.isDrawingCacheEnabled = true
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            textCheckBinding.root.measure(measureSpec, measureSpec)
            val pw = PopupWindow(bd.root, textCheckBinding.root.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            // Only the position is used. Picking applies the KPI and closes the popup.
            val adapterKpi = MultiSelectAdapter(requireContext(),listSelectMulti, true) { position, _ ->
                selectedFilterKpi(position)
                pw.dismiss()
            }
            bd.lvSelect.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            bd.lvSelect.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            bd.lvSelect.adapter = adapterKpi
            pw.showAsDropDown(v, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDialogWhenClickValue(e: DetailKpiFeData?) {
        // Skips the dialog when the fragment is detached or its activity is finishing, since there
        // is no live window to attach it to.
        if (activity == null || requireActivity().isFinishing) return
        val dialogBuilder = AlertDialog.Builder(requireActivity(), R.style.AlertDialogNoBG)
        // With cancel disabled, back and outside taps do not close the dialog; only imgCancel
        // does.
        dialogBuilder.setCancelable(false)
        val inflater = requireActivity().layoutInflater
        val binding = LayoutDialogCombineChartBinding.inflate(inflater, null, false)
        dialogBuilder.setView(binding.root)

        val chart = binding.cc
        // The detail chart keeps horizontal labels and the default disabled value listener, so
        // tapping it never requests another detail.
        configCombineChartOneBar(chart, labelRotationAngle = 0f)
        KpiFEBinding.setDetailCombinedData(chart, e)

        binding.tvHeaderDialog.text =  e?.stationName
        val alertDialog = dialogBuilder.create()
        alertDialog.show()

        binding.imgCancel.setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * The defaults give vertical labels at -90 degrees and no detail lookup on tap. The main
     * charts pass true to enable the lookup.
     */
    private fun configCombineChartOneBar(chart: CombinedChart,enableValueSelectedListener:Boolean = false, labelRotationAngle:Float = -90f) {
        ConfigChartUtils.configCombineChartOneBar(chart)
        val xAxis: XAxis = chart.xAxis
        xAxis.labelRotationAngle = labelRotationAngle
        // The extra offsets are left, top, right and bottom padding in the chart's dp units, which
        // leaves room for the rotated labels.
        chart.setExtraOffsets(20f,30f,50f,5f)
        // Of all the gesture callbacks, only scaling acts: each zoom re-evaluates label
        // granularity and value drawing.
        chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartScale(
                me: MotionEvent,
                scaleX: Float,
                scaleY: Float,
            ) {
                scaleChartLabels(chart)
            }

            // Implement other methods of OnChartGestureListener interface
            override fun onChartGestureStart(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture,
            ) {
            }

            override fun onChartGestureEnd(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture,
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
                velocityY: Float,
            ) {
            }

            override fun onChartTranslate(
                me: MotionEvent,
                dX: Float,
                dY: Float,
            ) {
            }
        }
        // The listener is attached to every chart, but it requests detail only when
        // enableValueSelectedListener is true.
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (enableValueSelectedListener) getDetailDataByStation(e)
            }

            override fun onNothingSelected() {
            }
        })
    }

    private fun getDetailDataByStation(e: Entry?) {
        if (activity == null || requireActivity().isFinishing) return

        val dataRaw = e?.getData()
        // Only entries whose data is a Pair go on. The cast below assumes Int and
        // PrepareKpiFeData.Value, because the element types are not checked here.
        if (dataRaw !is Pair<*, *>) return
        @Suppress("UNCHECKED_CAST")
        val data = dataRaw as Pair<Int, PrepareKpiFeData.Value>
        // If no period is checked, nothing is requested.
        val filterSelected = listFilter.firstOrNull { it.isChecked }
        filterSelected?.apply {
            // A period without dates falls back to today for that bound.
            val dateFromDraw = AppDateUtils.formatDateToString(dateFrom ?: Date(), "dd/MM/yyyy")
            val dateToDraw = AppDateUtils.formatDateToString(dateTo ?: Date(), "dd/MM/yyyy")
            viewModel.getDetailDataByStation(dateFromDraw, dateToDraw, type, filterKpiSelected?.code, filterSelected, data.second, data.first)
        }
    }

    /**
     * Shows value labels and every x label only when fewer than 15 x units are visible. For
     * example, a view from x=0 to x=10 gives a width of 10, so granularity is 1 and values are
     * drawn. A view from x=0 to x=30 gives 30, so granularity is 2 and values are hidden.
     */
    fun scaleChartLabels(chart: CombinedChart) {
        val max = chart.highestVisibleX
        val min = chart.lowestVisibleX
        val totalXVisible = max - min // Width of the visible x range
        val granularity: Float = if (totalXVisible < 15) {
            chart.data.barData.setDrawValues(true)
            1f
        } else {
            chart.data.barData.setDrawValues(false)
            2f
        }
        val xAxis = chart.xAxis
        xAxis.granularity =
            granularity // granularity so that the display is not repeated when you are not zooming in
        xAxis.isGranularityEnabled =
            true // granularity so that the display is not repeated when you are not zooming in
    }

    /**
     * isEnableLegent is passed straight to ConfigChartUtils.configPieChart, and both main pie
     * charts pass true.
     */
    private fun configPieChart(chart: PieChart, isEnableLegent:Boolean = false) {
        ConfigChartUtils.configPieChart(chart, isEnableLegent)
    }
}
