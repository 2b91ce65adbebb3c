/*
 * Drives a dashboard screen with a list of date-range filters and six chart datasets. checkedView
 * marks the tapped filter, works out a date range from today or from caller-supplied dates, and
 * passes it to searchData as dd/MM/yyyy strings. searchData runs the prepare-data use case and
 * fans each list in a successful result out to its own LiveData, while loading, error and
 * completion states go through _loading. Each new search cancels the one before it, so results
 * from a superseded range stop flowing. _typeFilter is a separate integer selector that only
 * switchView changes after init.
 */
package com.ralvano.dashboard.features.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.ContractTopUp
import com.ralvano.dashboard.features.data.model.FilterModel
import com.ralvano.dashboard.features.data.model.PercentTopUp
import com.ralvano.dashboard.features.data.model.PrepareChannelData
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.TopUpByDay
import com.ralvano.dashboard.features.data.model.TopUpNew
import com.ralvano.dashboard.features.data.model.VehicleChannel
import com.ralvano.dashboard.features.data.model.VehiclePtm
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

class ChannelManagementViewModel(
    private val getPrepareDataChannelManagementUseCase: GetPrepareDataChannelManagementUseCase,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    @Suppress("PropertyName") private val _filter = MediatorLiveData<List<FilterModel>>()
    /**
     * Positions in this list matter: checkedView treats the last entry and the one before it as a
     * linked pair for custom ranges. The month entry starts out checked.
     */
    private val listFilter = arrayListOf(
        FilterModel(
            R.string.day,
            "D",
            0, false
        ),
        FilterModel(
            R.string.week,
            "W",
            0, false
        ),
        FilterModel(
            R.string.month,
            "M", 0, true
        ),
        FilterModel(
            R.string.precious,
            "Q",
            0, false
        ),
        FilterModel(
            R.string.year,
            "Y",
            0, false
        ),
        FilterModel(
            R.string.custom,
            "D",
            0, false
        ),
        FilterModel(
            R.string.enter_date,
            "D",
            1, false
        )
    )

    /**
     * Starts at 1 in init and is afterwards changed only by switchView.
     */
    @Suppress("PropertyName")
    private val _typeFilter = MediatorLiveData<Int>()

    /**
     * Carries the request state rather than data: loading before a query, error from a failed flow
     * or an ERROR emission, and complete when the flow ends.
     */
    private val _loading = MediatorLiveData<Resource<PrepareChannelData>>()
    private val _topUpNewData = MediatorLiveData<List<TopUpNew>>()
    private val _percentTopUpData = MediatorLiveData<List<PercentTopUp>>()
    private val _vehicleChannelData = MediatorLiveData<List<VehicleChannel>>()
    private val _topUpByDayData = MediatorLiveData<List<TopUpByDay>>()
    private val _vehiclePtmData = MediatorLiveData<List<VehiclePtm>>()
    private val _contractTopUpData = MediatorLiveData<List<ContractTopUp>>()

    init {
        _filter.value = listFilter
        _typeFilter.value = 1
    }

    fun getFilter(): LiveData<List<FilterModel>> {
        return _filter
    }

    /**
     * Returns the same object as getTypeFilter, but typed as mutable, so callers can set the value
     * themselves.
     */
    fun get_typeFilter(): MediatorLiveData<Int> {
        return _typeFilter
    }

    fun getTypeFilter(): LiveData<Int> {
        return _typeFilter
    }

    fun checkedView(
        position: Int,
        formatDateFrom: Date? = null,
        formatDateTo: Date? = null,
    ) {
        // Clears every check first, so after this call only the tapped entry, plus its partner in
        // the custom pair, stays checked.
        listFilter.filter { it.isChecked }.forEach { it.isChecked = false }
        // An out-of-range position skips the search, but the list is still republished with all
        // checks cleared.
        val filterModel = listFilter.getOrNull(position)
        if (filterModel != null) {
            filterModel.isChecked = true
            filterModel.dateFrom = formatDateFrom
            filterModel.dateTo = formatDateTo
            val dateNow = AppDateUtils.toDay()
            // Ranges are anchored on today. For example, tapping week searches from the first to
            // the last day of the current week, and day searches from today to today.
            val range = when (filterModel.stringResource) {
                R.string.week -> AppDateUtils.getFirstLastDayOfWeek(dateNow)
                R.string.month -> AppDateUtils.getFirstLastDayOfMonth(dateNow)
                R.string.precious -> AppDateUtils.getFirstLastDayOfPrecious(dateNow)
                R.string.year -> AppDateUtils.getFirstLastDayOfYear(dateNow)
                R.string.day -> dateNow to dateNow
                else -> {
                    // The custom entry and the date-entry entry are checked together
                    when (position) {
                        // Tapping the last entry (index 6) also checks index 5 with the same
                        // dates. Tapping index 5 checks index 6 instead, so both entries always
                        // show the same custom range.
                        listFilter.size - 1 -> {
                            listFilter[position - 1].isChecked = true
                            listFilter[position - 1].dateFrom = formatDateFrom
                            listFilter[position - 1].dateTo = formatDateTo
                        }
                        else -> {
                            listFilter[listFilter.size - 1].isChecked = true
                            listFilter[listFilter.size - 1].dateFrom = formatDateFrom
                            listFilter[listFilter.size - 1].dateTo = formatDateTo
                        }
                    }
                    // This branch needs both dates; a null throws NullPointerException before any
                    // search starts.
                    formatDateFrom!! to formatDateTo!!
                }
            }
            // The tapped entry is passed on, so its type is what reaches the use case.
            searchData(
                AppDateUtils.formatDateToString(range.first, "dd/MM/yyyy"),
                AppDateUtils.formatDateToString(range.second, "dd/MM/yyyy"),
                filterModel
            )
        }
        _filter.postValue(listFilter)
    }

    fun getLoading(): LiveData<Resource<PrepareChannelData>> = _loading

    fun getTopUpNewData(): LiveData<List<TopUpNew>> = _topUpNewData

    fun getPercentTopUpData(): LiveData<List<PercentTopUp>> = _percentTopUpData

    fun getVehicleChannelData(): LiveData<List<VehicleChannel>> = _vehicleChannelData

    fun getTopUpByDayData(): LiveData<List<TopUpByDay>> = _topUpByDayData

    fun getVehiclePtmData(): LiveData<List<VehiclePtm>> = _vehiclePtmData

    fun getContractTopUpData(): LiveData<List<ContractTopUp>> = _contractTopUpData

    /**
     * Holds the most recent search so the next call can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * The coroutine runs on the main dispatcher, while flowOn moves the use case's upstream work
     * to the io dispatcher.
     */
    fun searchData(
        dateFrom: String,
        dateTo: String,
        filterModel: FilterModel,
        isShowLoading: Boolean = true,
    ) = viewModelScope.launch(dispatchers.main) {
        if (isShowLoading) {
            _loading.postValue(Resource.loading(null))
        }
        getPrepareDataChannelManagementUseCase.invoke(
            dateFrom = dateFrom,
            dateTo = dateTo,
            type = filterModel.type
        )
            .flowOn(dispatchers.io)
            .onCompletion {
                // onCompletion sits before catch, so it runs on success, on failure and when a
                // newer search cancels this one.
                _loading.postValue(Resource.complete(null))
            }
            .catch { e ->
                _loading.postValue(Resource.error(e))
            }
            .collect { resource ->
                if (resource.status == Resource.Status.SUCCESS) {
                    // A null result or a null list leaves that LiveData unchanged, so charts keep
                    // their previous data.
                    with(resource.data) {
                        this?.topUpNews?.let { _topUpNewData.postValue(it) }
                        this?.percentTopUp?.let { _percentTopUpData.postValue(it) }
                        this?.vehicleChannels?.let { _vehicleChannelData.postValue(it) }
                        this?.topUpByDays?.let { _topUpByDayData.postValue(it) }
                        this?.vehiclePtms?.let { _vehiclePtmData.postValue(it) }
                        this?.contractTopUps?.let { _contractTopUpData.postValue(it) }
                    }
                }

                if (resource.status == Resource.Status.ERROR)
                    // Set synchronously because the collector runs on the main dispatcher.
                    _loading.value = resource
            }
    }.also { searchJob?.cancel(); searchJob = it }

    fun switchView(contractChargeInMonth: Int) {
        _typeFilter.postValue(contractChargeInMonth)
    }

    /**
     * Integer codes from 0 to 8, with NO_DATA as 0.
     */
    companion object {
        const val NO_DATA = 0
        const val VTT = 1
        const val REGISTRY = 2
        const val VTP = 3
        const val AGENCY = 4
        const val VCC = 5
        const val VTL = 6
        const val DEPARTMENT = 7
        const val VDTC = 8
    }
}
