/*
 * Shows five line charts of revenue figures, one for the total and four for separate revenue
 * sources. onCreateView gets the view model from Koin and binds it to the inflated layout.
 * onViewCreated wires back navigation and pull-to-refresh, subscribes to the loading stream,
 * styles every chart, and only then requests the first data. The first load passes true to
 * searchData and a swipe passes false. The loading observer ends the swipe spinner and hides the
 * overlay, but it hides the overlay only for results not marked as a refresh.
 */
package com.ralvano.dashboard.featuresaf.revenue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.FragmentRevenueBinding
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.common.ConfigChartUtils
import com.github.mikephil.charting.charts.LineChart
import org.koin.android.viewmodel.ext.android.getViewModel

class RevenueFragment : BaseFragment() {

    private lateinit var viewModel: RevenueViewModel
    lateinit var binding: FragmentRevenueBinding

    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle.
         */
        fun newInstance() = RevenueFragment()
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * The base class may ask before onCreateView has run, so an uninitialised binding gives null
     * instead of throwing.
     */
    override fun getProgressbar(): LinearLayout? =
        if (::binding.isInitialized) binding.progress else null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = getViewModel()
        binding = FragmentRevenueBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lnlBack.setOnClickListener { backToHome() }
        binding.swContent.setOnRefreshListener { viewModel.searchData(false) }
        observeLiveData()
        configLineChart(binding.lcTotalRevenue)
        configLineChart(binding.lcRevenueServiceFee)
        configLineChart(binding.lcRevenueSaleEtag)
        configLineChart(binding.lcRevenueFinance)
        configLineChart(binding.lcRevenueOther)
        // All five charts are styled before the first request, so the first results land in
        // configured charts.
        viewModel.searchData(true)
    }

    private fun observeLiveData() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> if (it.refresh != true) showLoading()
                Resource.Status.SUCCESS, Resource.Status.COMPLETE -> {
                    // Stops the swipe spinner on both SUCCESS and COMPLETE, whatever the refresh
                    // flag says.
                    binding.swContent.isRefreshing = false
                    if (it.refresh != true) hideLoading()
                }
                // LocalError results are ignored here; any other error, including a null one, goes
                // to handleApiError.
                Resource.Status.ERROR -> if (it.error !is LocalError) handleApiError(it.error)
            }
        })
    }

    /**
     * Applies the shared chart style with a legend, then sets horizontal x labels and margins in
     * left, top, right, bottom order, with the right side getting the widest.
     */
    private fun configLineChart(chart: LineChart) {
        ConfigChartUtils.configLineChart(chart, enableLegend = true)
        chart.xAxis.labelRotationAngle = 0f
        chart.setExtraOffsets(20f, 30f, 45f, 5f)
    }
}
