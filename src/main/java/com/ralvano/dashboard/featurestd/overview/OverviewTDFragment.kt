/*
 * Shows four overview charts for a period picked from a time-filter popup and mirrors the view
 * model's loading state in the progress bar. onCreateView creates the view model and binding;
 * onViewCreated then builds listFilter, starts observing, configures the charts and searches the
 * initially checked month. Popup picks reach selectedFilterTime through
 * FilterTimeItemClickListener, built with this fragment and the popup; every call must carry
 * explicit dates, which are stored on the chosen entry before searching.
 */
package com.ralvano.dashboard.featurestd.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.DropdowSelectMultiTextPopupBinding
import com.ralvano.dashboard.databinding.FragmentOverviewTdBinding
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.common.ConfigChartUtils
import com.ralvano.dashboard.featurescommon.common.SelectTimeAdapter
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import org.koin.android.viewmodel.ext.android.getViewModel
import java.util.Date

class OverviewTDFragment : BaseFragment() {
    lateinit var binding: FragmentOverviewTdBinding
    lateinit var listFilter: List<FilterTimeModel>
    private lateinit var viewModel: OverviewTDViewModel

    companion object {
        fun newInstance(): OverviewTDFragment {
            return OverviewTDFragment()
        }
    }

    /**
     * Non-null return, so this reads viewModel directly and requires onCreateView to have run.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getProgressbar(): LinearLayout? {
        // Null until onCreateView assigns binding; reading an uninitialised lateinit property
        // throws.
        return if (this::binding.isInitialized) binding.progress else null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewModel = getViewModel()
        binding = FragmentOverviewTdBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapterTime()
        binding.lnlBack.setOnClickListener {
            backToHome()
        }
        observeLiveData()
        ConfigChartUtils.configBarChartOneBar(binding.ccKpiRatioIdentificationEtag)
        ConfigChartUtils.configPieChart(binding.pcKpiRatioIdentificationEtag, true)
        ConfigChartUtils.configLineChart(binding.lcRevenueStation, true)
        ConfigChartUtils.configLineChart(binding.lcVehiclePassStation, true)

        // The month entry starts checked with the current month in UTC.
        val currentSelectedTime = listFilter.first { it.isChecked }
        // first and both !! rely on the month entry: it is the only one built checked and the only
        // one built with dates.
        selectedFilterTime(listFilter.indexOf(currentSelectedTime), currentSelectedTime.dateFrom!!, currentSelectedTime.dateTo!!)
    }

    private fun observeLiveData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed and
        // adds a fresh one on the next onViewCreated.
        viewModel.loading.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // Only a refresh flag of exactly true leaves the progress bar alone; null or
                    // false shows or hides it.
                    if (it.refresh != true) showLoading()
                }
                Resource.Status.SUCCESS, Resource.Status.COMPLETE -> {
                    if (it.refresh != true) hideLoading()
                }
                Resource.Status.ERROR -> {
                    if (it.refresh != true) hideLoading()
                    // A LocalError only stops the spinner; any other error, null included since
                    // null is not a LocalError, goes to handleApiError.
                    if (it.error !is LocalError) {
                        handleApiError(it.error)
                    }
                }
            }
        }
    }

    private fun setAdapterTime() {
        val currentDate = AppDateUtils.toDay()
        // The month range is computed in UTC and stored on the month entry, so the first search
        // covers the whole current month.
        val firstLastDayOfCurrentMonth = AppDateUtils.getFirstLastDayOfMonth(currentDate, "UTC")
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
        // The first label is format_date_month filled with today's MM/yyyy rather than the entry's
        // name.
        binding.spTime.text = String.format(getString(R.string.format_date_month), AppDateUtils.formatDateToString(currentDate, "MM/yyyy"))
    }

    private fun initiatePopupWindowTime(v: View) {
        try {
            val bd = DropdowSelectMultiTextPopupBinding.inflate(layoutInflater, null, false)
            // Passing true makes the popup focusable, so it takes input focus while shown.
            val pw = PopupWindow(bd.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            val adapter = SelectTimeAdapter(requireContext(), listFilter, FilterTimeItemClickListener(this, pw))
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

    fun selectedFilterTime(position: Int, formatDateFrom: Date, formatDateTo: Date) {
        // Unchecking all first leaves one entry checked for a valid position; an out-of-range
        // position leaves none checked, stores nothing and runs no search.
        listFilter.forEach { it.isChecked = false }
        listFilter.getOrNull(position)?.apply {
            isChecked = true
            // Keeping the range on the entry means the checked entry holds the dates last searched
            // for it.
            dateFrom = formatDateFrom
            dateTo = formatDateTo
            viewModel.searchData(
                AppDateUtils.formatDateToString(formatDateFrom, "dd/MM/yyyy"),
                AppDateUtils.formatDateToString(formatDateTo, "dd/MM/yyyy"),
                this
            )
        }
    }
}
