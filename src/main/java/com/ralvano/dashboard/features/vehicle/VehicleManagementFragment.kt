/*
 * Shows the vehicle management screen and runs its searches for the time filter the user picks.
 * onCreateView gets the view model from Koin and binds it to the layout. onViewCreated then sets
 * up the filter chip grid, the back button and the loading observer, and only after that starts
 * the first search. Taps on a chip go to viewModel.checkedView. A range chosen in the date picker
 * goes there too, with its two dates. The view model's loading LiveData drives the progress bar
 * and error handling.
 */
package com.ralvano.dashboard.features.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.CommonUtils
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.databinding.FragmentVehicleManagementBinding
import com.ralvano.dashboard.features.common.FilterAdapter
import com.ralvano.dashboard.features.data.model.Resource
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import org.koin.android.viewmodel.ext.android.getViewModel

class VehicleManagementFragment : BaseFragment() {

    lateinit var binding: FragmentVehicleManagementBinding
    lateinit var viewModel: VehicleManagementViewModel

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Returns null until onCreateView has set the binding, so an earlier call does not throw on
     * the lateinit property.
     */
    override fun getProgressbar(): LinearLayout? {
        return if (::binding.isInitialized) binding.progress else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be set before the binding receives it and before getBaseViewModel is called.
        viewModel = getViewModel()
        binding = FragmentVehicleManagementBinding.inflate(inflater, container, false)
        // Binds LiveData expressions in the layout to the view's lifecycle, so they stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecyclerView()
        binding.lnlBack.setOnClickListener { backToHome() }
        observeLiveData()
        // The first search covers the current month, the chip the view model starts checked.
        val dateMonth = AppDateUtils.getFirstLastDayOfMonth(AppDateUtils.toDay())
        // Sends the first and last day of the month containing today, both as dd/MM/yyyy text. It
        // needs filter to hold a list with a checked chip; otherwise the !! or first throws.
        viewModel.searchData(
            AppDateUtils.formatDateToString(dateMonth.first, "dd/MM/yyyy"),
            AppDateUtils.formatDateToString(dateMonth.second, "dd/MM/yyyy"),
            viewModel.filter.value!!.first { it.isChecked }
        )
    }

    private fun observeLiveData() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                // A result marked refresh leaves the progress bar as it is; SUCCESS and COMPLETE
                // both hide it.
                Resource.Status.LOADING -> if (it.refresh != true) showLoading()
                Resource.Status.SUCCESS -> if (it.refresh != true) hideLoading()
                Resource.Status.COMPLETE -> if (it.refresh != true) hideLoading()
                // LocalError values are dropped here; every other error goes to handleApiError.
                Resource.Status.ERROR -> if (it.error !is LocalError) handleApiError(it.error)
            }
        })
    }

    private fun configureRecyclerView() {
        binding.rcvFilter.adapter = FilterAdapter(viewModel, object : FilterAdapter.ViewListener {
            override fun onCheckedView(position: Int) {
                viewModel.checkedView(position)
            }

            override fun onSelectTime(position: Int, dateFrom: Date?, dateTo: Date?) {
                // The picker starts on the chip's current range only when both dates are set.
                // Cancelling runs an empty callback, so the chip's state stays unchanged.
                CommonUtils.showDialogDatePicker(parentFragmentManager, dateFrom, dateTo, {
                        selection: Pair<Long, Long>, dialog: MaterialDatePicker<Pair<Long, Long>> ->
                    viewModel.checkedView(position, Date(selection.first), Date(selection.second))
                    dialog.dismiss()
                }, { })
            }
        })
        binding.rcvFilter.setHasFixedSize(true)
        // Lays the filter chips out four to a row.
        binding.rcvFilter.layoutManager = GridLayoutManager(context, 4)
    }
}
