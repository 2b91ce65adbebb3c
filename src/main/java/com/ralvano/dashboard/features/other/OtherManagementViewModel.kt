/*
 * Lets the user pick a date-range filter and loads dashboard data for that range, splitting each
 * result into separate observable streams. checkedView updates the shared listFilter in place,
 * works out a start and end date for the checked entry and calls searchData, then republishes the
 * list. searchData runs the use case flow on the io dispatcher and collects it on the main
 * dispatcher, posting loading, complete and error states to loading and each non-null section to
 * its own LiveData. Only the most recent search stays active, tracked through searchJob.
 */
package com.ralvano.dashboard.features.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.FilterModel
import com.ralvano.dashboard.features.data.model.PrepareOtherData
import com.ralvano.dashboard.features.data.model.RatioVehicleCancelCumulative
import com.ralvano.dashboard.features.data.model.RatioVehicleMoveBoo1Boo2
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.VehicleCancelCumulative
import com.ralvano.dashboard.features.data.model.VehicleCancelMonth
import com.ralvano.dashboard.features.data.model.VehicleCancelReason
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class OtherManagementViewModel(
        private val getPrepareDataOtherManagementUseCase: GetPrepareDataOtherManagementUseCase,
        private val dispatchers: AppDispatchers
) : BaseViewModel() {
    private val _filter = MediatorLiveData<List<FilterModel>>()
    /**
     * Seven entries with month checked at first; the last two, custom and enter_date, form a pair
     * that checkedView always checks together.
     */
    private val listFilter = arrayListOf<FilterModel>().apply {
        add(FilterModel(R.string.day, "D", 0, false))
        add(FilterModel(R.string.week, "W", 0, false))
        add(FilterModel(R.string.month, "M", 0, true))
        add(FilterModel(R.string.precious, "Q", 0, false))
        add(FilterModel(R.string.year, "Y", 0, false))
        add(FilterModel(R.string.custom, "D", 0, false))
        add(FilterModel(R.string.enter_date, "D", 1, false))
    }

    val filter: LiveData<List<FilterModel>>
        get() = _filter

    init {
        // Only publishes the list; no search runs until checkedView or searchData is called.
        _filter.value = listFilter
    }

    /**
     * A position outside the list checks nothing and starts no search, but every entry is still
     * unchecked and the list is reposted.
     */
    fun checkedView(position: Int, formatDateFrom: Date? = null, formatDateTo: Date? = null) {
        listFilter.filter {
            it.isChecked
        }.forEach {
            it.isChecked = false
        }
        listFilter.getOrNull(position)?.apply {
            isChecked = true
            dateFrom = formatDateFrom
            dateTo = formatDateTo
            var month: Pair<Date, Date>? = null
            val yesterday = AppDateUtils.toDay()
            // The day, week, month, quarter and year entries derive their range from the toDay()
            // value; custom and enter_date fall through to else and use the dates passed in.
            when (stringResource) {
                R.string.month -> {
                    month = AppDateUtils.getFirstLastDayOfMonth(yesterday)
                }

                R.string.week -> {
                    month = AppDateUtils.getFirstLastDayOfWeek(yesterday)
                }

                R.string.precious -> {
                    month = AppDateUtils.getFirstLastDayOfPrecious(yesterday)
                }

                R.string.year -> {
                    month = AppDateUtils.getFirstLastDayOfYear(yesterday)
                }

                R.string.day -> {
                    month = Pair(yesterday, yesterday)
                }

                else -> {
                    // Custom range: also check the paired custom entry and store the chosen dates on it
                    if (position == listFilter.size - 1) {
                        listFilter[position - 1].isChecked = true
                        listFilter[position - 1].dateFrom = formatDateFrom
                        listFilter[position - 1].dateTo = formatDateTo
                    } else {
                        listFilter[listFilter.size - 1].isChecked = true
                        listFilter[listFilter.size - 1].dateFrom = formatDateFrom
                        listFilter[listFilter.size - 1].dateTo = formatDateTo
                    }
                    // Custom positions need both dates; a null date throws a NullPointerException
                    // here.
                    month = Pair(formatDateFrom!!, formatDateTo!!)
                }
            }
            // Both bounds are sent as dd/MM/yyyy strings along with the checked FilterModel.
            searchData(
                    AppDateUtils.formatDateToString(month.first, "dd/MM/yyyy"),
                    AppDateUtils.formatDateToString(month.second, "dd/MM/yyyy"),
                    this)
        }
        // Posts the same mutated list instance, so observers see the new checked flags and dates
        // on objects they already hold.
        _filter.postValue(listFilter)
    }

    /**
     * Carries the loading, complete and error states of a search, not the data itself.
     */
    private val _loading = MediatorLiveData<Resource<PrepareOtherData>>()
    val loading: LiveData<Resource<PrepareOtherData>>
        get() = _loading

    // 1. Vehicle Cancel Cumulative
    private val _vehicleCancelCumulativeData = MediatorLiveData<VehicleCancelCumulative>()
    val vehicleCancelCumulativeData: LiveData<VehicleCancelCumulative>
        get() = _vehicleCancelCumulativeData

    // 2. Ratio Vehicle Cancel Cumulative
    private val _ratioVehicleCancelCumulativeData = MediatorLiveData<RatioVehicleCancelCumulative>()
    val ratioVehicleCancelCumulativeData: LiveData<RatioVehicleCancelCumulative>
        get() = _ratioVehicleCancelCumulativeData

    // 3. Ratio Vehicle Move BOO1.BOO2
    private val _ratioVehicleMoveBoo1Boo2Data = MediatorLiveData<RatioVehicleMoveBoo1Boo2>()
    val ratioVehicleMoveBoo1Boo2Data: LiveData<RatioVehicleMoveBoo1Boo2>
        get() = _ratioVehicleMoveBoo1Boo2Data

    // 4. Vehicle Cancel Month
    private val _vehicleCancelMonthData = MediatorLiveData<List<VehicleCancelMonth>>()
    val vehicleCancelMonthData: LiveData<List<VehicleCancelMonth>>
        get() = _vehicleCancelMonthData

    // 5. Vehicle Cancel Reason
    private val _vehicleCancelReasonData = MediatorLiveData<List<VehicleCancelReason>>()
    val vehicleCancelReasonData: LiveData<List<VehicleCancelReason>>
        get() = _vehicleCancelReasonData

    private var searchJob: Job? = null

    /**
     * Each call launches its own coroutine and cancels the earlier one, so a slower earlier search
     * cannot overwrite a newer one.
     */
    fun searchData(dateFrom: String, dateTo: String, filterModel: FilterModel, isShowLoading: Boolean = true) = viewModelScope.launch(dispatchers.main) {
        if (isShowLoading)
            // With isShowLoading false, a refresh updates the data without a loading state;
            // complete and error are still posted.
            _loading.postValue(Resource.loading(null))
        getPrepareDataOtherManagementUseCase.invoke(dateFrom, dateTo, filterModel.type)
                .flowOn(dispatchers.io)
                .onCompletion {
                    _loading.postValue(Resource.complete(null))
                }
                .catch { e ->
                    _loading.postValue(Resource.error(e))
                }.collect {
                    // Each section is posted only when non-null, so a missing section keeps its
                    // previous value on screen.
                    if (it.status == Resource.Status.SUCCESS) {
                        it.data?.vehicleCancelCumulative?.let {
                            _vehicleCancelCumulativeData.postValue(it)
                        }
                        it.data?.ratioVehicleCancelCumulative?.let {
                            _ratioVehicleCancelCumulativeData.postValue(it)
                        }
                        it.data?.ratioVehicleMoveBoo1Boo2?.let {
                            _ratioVehicleMoveBoo1Boo2Data.postValue(it)
                        }
                        it.data?.vehicleCancelMonths?.let {
                            _vehicleCancelMonthData.postValue(it)
                        }
                        it.data?.vehicleCancelReason?.let {
                            _vehicleCancelReasonData.postValue(it)
                        }
                    }

                    if (it.status == Resource.Status.ERROR) {
                        // Uses setValue, not postValue, so the ERROR Resource is delivered at
                        // once; this works only because the collector runs on dispatchers.main.
                        _loading.value = it
                    }
                }

    }.also { searchJob?.cancel(); searchJob = it }
}
