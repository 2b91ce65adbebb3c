/*
 * Shows five finance line charts for one station chosen from a popup list. onViewCreated sets the
 * station label from the checked entry in the view model's listFilterStation, styles the charts,
 * asks for the station data and runs a first search. Tapping the station row opens a popup over
 * copies of that list. A pick unchecks every entry, checks the picked one, updates the label,
 * stores the entry in filterStationModel and searches again. The view model's list carries the
 * selection, so the checked entry, the label and filterStationModel change together only in
 * selectedFilterStation.
 */
package com.ralvano.dashboard.featuresaf.station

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
import com.ralvano.dashboard.databinding.FragmentFinanceByStationBinding
import com.ralvano.dashboard.databinding.ItemTextCheckBinding
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.common.ConfigChartUtils
import com.ralvano.dashboard.featurescommon.common.MultiSelectAdapter
import com.ralvano.dashboard.featurescommon.data.model.FilterStationModel
import com.github.mikephil.charting.charts.LineChart
import org.koin.android.viewmodel.ext.android.getViewModel

class FinanceByStationFragment : BaseFragment() {
    private lateinit var viewModel: FinanceByStationViewModel
    override fun getBaseViewModel(): BaseViewModel = viewModel
    override fun getProgressbar(): LinearLayout? =
        if (this::binding.isInitialized) binding.progress else null
    lateinit var binding: FragmentFinanceByStationBinding
    /**
     * Null until the user picks a station; it is a fragment field, so it outlives a recreated
     * view.
     */
    private var filterStationModel: FilterStationModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = getViewModel()
        binding = FragmentFinanceByStationBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        return binding.root
    }

    companion object {
        fun newInstance(): FinanceByStationFragment {
            return FinanceByStationFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lnlBack.setOnClickListener { backToHome() }
        binding.rltStation.setOnClickListener { initiatePopupWindowStation(it) }
        // first throws if no station is checked, so listFilterStation must hold exactly one
        // checked entry, or at least one, whenever the view is created.
        binding.spStation.text = viewModel.listFilterStation.first { it.isChecked }.name
        observeLiveData()
        configLineChart(binding.lcRevenue)
        configLineChart(binding.lcNamedExpenses)
        configLineChart(binding.lcTotalAllotmentExpenses)
        configLineChart(binding.lcProfitNamedExpenses)
        configLineChart(binding.lcProfitTotalAllotmentExpenses)
        viewModel.getStationData()
        // On the first view this passes null, since only selectedFilterStation sets
        // filterStationModel; a recreated view searches with the last pick.
        viewModel.searchData(filterStationModel)
    }

    private fun observeLiveData() {
        viewModel.loading.observe(viewLifecycleOwner, Observer { data ->
            when (data.status) {
                Resource.Status.LOADING -> if (data.refresh != true) showLoading()
                // The overlay is hidden only for results not marked as a refresh; a null refresh
                // counts as a normal load.
                Resource.Status.SUCCESS, Resource.Status.COMPLETE -> if (data.refresh != true) hideLoading()
                Resource.Status.ERROR -> if (data.error !is LocalError) handleApiError(data.error)
            }
        })
    }

    private fun initiatePopupWindowStation(v: View) {
        try {
            val bd = DropdowSelectMultiTextPopupBinding.inflate(layoutInflater, null, false)
            // Clones in the same order, so a position chosen here indexes listFilterStation.
            val listDataTemp = ArrayList<FilterStationModel>()
            // The adapter gets only the copies, so nothing it changes on an entry reaches
            // listFilterStation; the pick is applied by position in selectedFilterStation.
            viewModel.listFilterStation.map { listDataTemp.add(it.clone()) }
            // Measure the longest name so the popup is wide enough for every entry
            val bdItem = ItemTextCheckBinding.inflate(layoutInflater, null, false)
            // On an empty list maxByOrNull gives null, so the sample row is measured with no text.
            bdItem.text1.text = listDataTemp.maxByOrNull { it.name.length }?.name
            // An UNSPECIFIED spec lets the sample row take its natural width, which becomes the
            // popup width.
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            bdItem.root.measure(measureSpec, measureSpec)
            // The last argument makes the popup focusable, so it takes key input such as back.
            val pw = PopupWindow(
                bd.root,
                bdItem.root.measuredWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT, true
            )
            // A pick applies its position to the real list first and then closes the popup.
            val adapterStation = MultiSelectAdapter(requireContext(), listDataTemp, true) { pos, _ ->
                selectedFilterStation(pos)
                pw.dismiss()
            }
            bd.lvSelect.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            bd.lvSelect.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            bd.lvSelect.adapter = adapterStation
            // The action row is hidden because a single tap applies the choice at once.
            bd.lnlAction.visibility = View.GONE
            pw.showAsDropDown(v, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun selectedFilterStation(position: Int) {
        // Clears every check first, so a valid pick leaves exactly one station checked; a position
        // out of range leaves none checked and runs no search.
        viewModel.listFilterStation.map { it.isChecked = false }
        viewModel.listFilterStation.getOrNull(position)?.let {
            it.isChecked = true
            binding.spStation.text = it.name
            // Holds the same object as the list entry, not a copy.
            filterStationModel = it
            viewModel.searchData(it)
        }
    }

    private fun configLineChart(chart: LineChart) {
        ConfigChartUtils.configLineChart(chart, enableLegend = true)
        chart.xAxis.labelRotationAngle = 0f
        chart.setExtraOffsets(20f, 30f, 45f, 5f)
    }
}
