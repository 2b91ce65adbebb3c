/*
 * Shows a cost dashboard screen whose line charts are split into four groups, chosen by a cost
 * filter. onCreateView fetches the view model and builds the data binding. onViewCreated then
 * wires the back button, the filter dropdown and the loading observer, styles every chart, and
 * runs the first search. Picking an entry in the popup checks it in the view model's filter list,
 * remembers it in filterCostModel, shows the matching chart group, scrolls to the top and searches
 * again. The loading LiveData drives the progress bar and API error handling.
 */
package com.ralvano.dashboard.featuresaf.cost

import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.DropdowSelectMultiTextPopupBinding
import com.ralvano.dashboard.databinding.FragmentCostBinding
import com.ralvano.dashboard.databinding.ItemTextCheckBinding
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.common.ConfigChartUtils
import com.ralvano.dashboard.featurescommon.common.MultiSelectAdapter
import com.ralvano.dashboard.featurescommon.data.model.FilterCostModel
import com.github.mikephil.charting.charts.LineChart
import org.koin.android.viewmodel.ext.android.getViewModel

class CostFragment : BaseFragment() {
    private lateinit var viewModel: CostViewModel
    override fun getBaseViewModel(): BaseViewModel = viewModel
    /**
     * Returns null until onCreateView has set binding, so calls from the base class made earlier
     * never touch an uninitialized lateinit.
     */
    override fun getProgressbar(): LinearLayout? =
        if (this::binding.isInitialized) binding.progress else null
    lateinit var binding: FragmentCostBinding
    /**
     * The last filter picked in the popup; stays null until the first pick, and onViewCreated then
     * falls back to the checked entry.
     */
    private var filterCostModel: FilterCostModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model must exist before the binding is built, because the binding's viewModel
        // variable is set right after inflating.
        viewModel = getViewModel()
        binding = FragmentCostBinding.inflate(inflater, container, false).also {
            // Binding to the view lifecycle lets LiveData expressions in the layout update and
            // stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        return binding.root
    }

    companion object {
        fun newInstance(): CostFragment {
            return CostFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAction()
        setAdapterFilter()
        observeLiveData()
        // Charts are styled before the first searchData call, so any data they receive is drawn
        // with these settings.
        configLineChart(binding.costAll.lcTotalCost)
        configLineChart(binding.costAll.lcOpexCosts)
        configLineChart(binding.costAll.lcDepreciationCosts)
        configLineChart(binding.costAll.lcFinanceCosts)

        configLineChart(binding.costBusiness.lcMediaAdvertisement)
        configLineChart(binding.costBusiness.lcMediaAdvertisement)
        configLineChart(binding.costBusiness.lcMediaAdvertisement)
        configLineChart(binding.costBusiness.lcSalesServiceCosts)
        configLineChart(binding.costBusiness.lcCallCenterSupportCots)
        configLineChart(binding.costBusiness.lcCardDevelopmentCots)
        configLineChart(binding.costBusiness.lcCostOfCapital)
        configLineChart(binding.costBusiness.lcSmsConnectionCots)

        configLineChart(binding.costStationOperate.lcEngineFuelCosts)
        configLineChart(binding.costStationOperate.lcCostsElectricOperateStation)
        configLineChart(binding.costStationOperate.lcDeviceSwapCots)
        configLineChart(binding.costStationOperate.lcMaintainDeviceCots)
        configLineChart(binding.costStationOperate.lcRentLine)
        configLineChart(binding.costStationOperate.lcRentTtdlCosts)

        configLineChart(binding.costUsually.lcToolsCosts)
        configLineChart(binding.costUsually.lcRentOfficeWareHoursCarCosts)
        configLineChart(binding.costUsually.lcFixMaintainCosts)
        configLineChart(binding.costUsually.lcGoOnBusinessCosts)
        configLineChart(binding.costUsually.lcVpCosts)
        configLineChart(binding.costUsually.lcTvCosts)
        configLineChart(binding.costUsually.lcHcCosts)
        configLineChart(binding.costUsually.lcBankCosts)
        configLineChart(binding.costUsually.lcCostsOther)
        // The first load uses the checked entry. filterCostModel is a fragment field, so a recreated view
        // searches again with the last selection.
        viewModel.searchData(filterCostModel ?: viewModel.listFilterCost.first { it.isChecked })
    }


    private fun initAction() {
        binding.lnlBack.setOnClickListener { backToHome() }
    }

    private fun observeLiveData() {
        viewModel.loading.observe(viewLifecycleOwner, Observer { data ->
            when (data.status) {
                Resource.Status.LOADING -> {
                    // refresh != true treats null like false, so only loads flagged as refresh
                    // leave the progress bar alone.
                    if (data.refresh != true) showLoading()
                }
                Resource.Status.SUCCESS -> {
                    if (data.refresh != true) hideLoading()
                }
                Resource.Status.COMPLETE -> {
                    if (data.refresh != true) hideLoading()
                }
                Resource.Status.ERROR -> {
                    // LocalError values are dropped here; every other error goes to the base
                    // class's handleApiError.
                    if (data.error !is LocalError) {
                        handleApiError(data.error)
                    }
                }
                else -> {}
            }
        })
    }


    private fun setAdapterFilter() {
        binding.rltCost.setOnClickListener {
            initiatePopupWindowStation(it)
        }
        // The label starts at the checked entry; like the first search, this needs a checked entry
        // to exist.
        binding.spCost.text = viewModel.listFilterCost.first { it.isChecked }.name
    }

    private fun initiatePopupWindowStation(v: View) {
        try {
            val inflater =
                layoutInflater
            val bd = DropdowSelectMultiTextPopupBinding.inflate(inflater, null, false)

            // The popup works on clones, so toggling a row changes only the copy until
            // selectedFilterCost updates the view model's list.
            val listDataThresoldTemp = ArrayList<FilterCostModel>()
            viewModel.listFilterCost.map {
                listDataThresoldTemp.add(it.clone())
            }
            // Measure the longest name so the popup is wide enough for every entry
            val bdItem = ItemTextCheckBinding.inflate(layoutInflater, null, false)
            // maxBy returns null on an empty list, which leaves the measuring row's text null.
            bdItem.text1.text = listDataThresoldTemp
                .maxBy {
                    it.name.length
                }?.name
            with(bdItem.root) {
                isDrawingCacheEnabled = true
                val measureSpec = View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                // Measuring with UNSPECIFIED gives the row's natural width for the longest name,
                // and that width becomes the popup width.
                measure(measureSpec, measureSpec)
            }
            // The popup is created before the adapter so the click handler can dismiss it.
            val pw = PopupWindow(
                bd.root,
                bdItem.root.measuredWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT, true
            )
            // Positions in the copy match the view model list because the copy was filled in the
            // same order. For example, tapping position 2 flips the copy's flag, redraws that row,
            // applies index 2 to the real list and closes the popup.
            val adapterKpi = MultiSelectAdapter(requireContext(), listDataThresoldTemp, true) { pos, _ ->
                listDataThresoldTemp[pos].isChecked = !listDataThresoldTemp[pos].isChecked
                bd.lvSelect.adapter?.notifyItemChanged(pos)
                selectedFilterCost(pos)
                pw.dismiss()
            }
            bd.lvSelect.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            bd.lvSelect.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            bd.lvSelect.adapter = adapterKpi
            // The action row is hidden because a tap applies the choice at once.
            bd.lnlAction.visibility = View.GONE
            pw.showAsDropDown(v, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun selectedFilterCost(position: Int) {
        // All checks are cleared first so exactly one entry ends up checked. An out-of-range
        // position skips the let block and leaves every entry unchecked.
        viewModel.listFilterCost.map { it.isChecked = false }
        viewModel.listFilterCost.getOrNull(position)?.let {
            it.isChecked = true
            binding.spCost.text = it.name
            filterCostModel = it
            // costID 0 shows the all-costs group, 1 the business group, 2 the usual-costs group
            // and 3 the station-operate group. Any other ID leaves the current visibility as it
            // is.
            when (it.costID) {
                0 -> {
                    binding.costAll.root.visibility = View.VISIBLE
                    binding.costBusiness.root.visibility = View.GONE
                    binding.costStationOperate.root.visibility = View.GONE
                    binding.costUsually.root.visibility = View.GONE
                }
                1 -> {
                    binding.costAll.root.visibility = View.GONE
                    binding.costBusiness.root.visibility = View.VISIBLE
                    binding.costStationOperate.root.visibility = View.GONE
                    binding.costUsually.root.visibility = View.GONE
                }
                3 -> {
                    binding.costAll.root.visibility = View.GONE
                    binding.costBusiness.root.visibility = View.GONE
                    binding.costStationOperate.root.visibility = View.VISIBLE
                    binding.costUsually.root.visibility = View.GONE
                }
                2 -> {
                    binding.costAll.root.visibility = View.GONE
                    binding.costBusiness.root.visibility = View.GONE
                    binding.costStationOperate.root.visibility = View.GONE
                    binding.costUsually.root.visibility = View.VISIBLE
                }
            }
            // Both calls bring the scroll view back to the top, so the new group is seen from its
            // first chart.
            binding.nsvContent.fullScroll(View.FOCUS_UP)
            binding.nsvContent.scrollTo(0,0)
            // The search uses the view model's own entry, the same object now held in
            // filterCostModel.
            viewModel.searchData(it)
        }
    }

    /**
     * Hides the right axis and applies the shared line-chart setup with a legend. The grid, axis
     * and offset settings that follow run after that shared call, so they win over anything it
     * sets for the same properties.
     */
    private fun configLineChart(chart: LineChart) {
        chart.axisRight.isEnabled = false
        ConfigChartUtils.configLineChart(chart, enableLegend = true)
        chart.axisLeft.setDrawGridLines(true)
        chart.xAxis.setDrawGridLines(true)
        chart.xAxis.spaceMin = 0f
        chart.xAxis.labelRotationAngle = 0f
        // The grid lines use a dash pattern of 2 px drawn and 10 px gap, repeated, starting at
        // phase 0.
        chart.xAxis.gridDashedLine = DashPathEffect(floatArrayOf(2f, 10f, 2f, 10f), 0f)
        // The extra offsets are left 20, top 30, right 45 and bottom 5.
        chart.setExtraOffsets(20f, 30f, 45f, 5f)
    }


}
