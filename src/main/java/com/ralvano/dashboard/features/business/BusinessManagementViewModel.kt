/*
 * Keeps the dashboard's period filter list, turns the selected filter into a dd/MM/yyyy date
 * range, loads business data for that range and splits the result into separate LiveData streams.
 * checkedView marks the chosen filter, works out the range from today for preset periods or takes
 * the given dates for custom entries, then calls searchData. searchData runs the use case flow on
 * the io dispatcher and collects it on the main dispatcher. It posts loading, complete and error
 * states and each non-null part of a successful result, and each new search cancels the one held
 * in searchJob.
 */
package com.ralvano.dashboard.features.business

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.FilterModel
import com.ralvano.dashboard.features.data.model.KeyBusinessDetail
import com.ralvano.dashboard.features.data.model.KeyIndicator
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.RevenueFee
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import java.util.Date

class BusinessManagementViewModel(
    private val getPrepareDataBusinessUseCase: GetPrepareDataBusinessUseCase,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    private val _filter = MediatorLiveData<List<FilterModel>>()
    val filter: LiveData<List<FilterModel>>
        get() = _filter
    /**
     * Order matters: checkedView treats the last index (6) as the date-entry item and the one
     * before it (5) as the custom item. Month starts checked, and both custom items carry an empty
     * type, which is passed on as typeDate.
     */
    private val listFilter = arrayListOf<FilterModel>(
        FilterModel(
            stringResource = R.string.day,
            type = "D",
            typeItem = 0,
            isChecked = false
        ),
        FilterModel(
            stringResource = R.string.week,
            type = "W",
            typeItem = 0,
            isChecked = false
        ),
        FilterModel(
            stringResource = R.string.month,
            type = "M",
            typeItem = 0,
            isChecked = true
        ),
        FilterModel(
            stringResource = R.string.precious,
            type = "Q",
            typeItem = 0,
            isChecked = false
        ), FilterModel(
            stringResource = R.string.year,
            type = "Y",
            typeItem = 0,
            isChecked = false
        ),
        FilterModel(
            stringResource = R.string.custom,
            type = "",
            typeItem = 0,
            isChecked = false
        ), FilterModel(
            stringResource = R.string.enter_date,
            type = "",
            typeItem = 1,
            isChecked = false
        )
    )

    private val _keyIndicatorData = MediatorLiveData<KeyIndicator>()
    val keyIndicatorData: LiveData<KeyIndicator>
        get() = _keyIndicatorData

    private val _keyBusinessDetailData = MediatorLiveData<KeyBusinessDetail>()
    val keyBusinessDetailData: LiveData<KeyBusinessDetail>
        get() = _keyBusinessDetailData


    private val _revenueData = MediatorLiveData<RevenueFee?>()
    val revenueData: LiveData<RevenueFee?>
        get() = _revenueData


    /**
     * Carries only state changes; its data is null except when an ERROR resource from the flow is
     * set directly.
     */
    private val _loading =
        MediatorLiveData<Resource<Triple<KeyIndicator?, KeyBusinessDetail?, RevenueFee?>>>()
    val loading: LiveData<Resource<Triple<KeyIndicator?, KeyBusinessDetail?, RevenueFee?>>>
        get() = _loading

    /**
     * Holds the latest search so that starting a new one cancels it.
     */
    private var searchJob: Job? = null

    /**
     * Published once at construction, so observers see month checked before any search runs.
     */
    init {
        _filter.value = listFilter
    }

    fun checkedView(
        position: Int,
        formatDateFrom: Date? = null,
        formatDateTo: Date? = null
    ) {
        // Clears every checked flag, so only the items set below end up checked; map is used only
        // for its side effect.
        listFilter.filter { it.isChecked }.map {
            it.isChecked = false
        }
        // For an out-of-range position nothing is searched, but the cleared list is still posted
        // with no item checked.
        val filterModel = listFilter.getOrNull(position)
        if (filterModel != null) {
            filterModel.isChecked = true
            filterModel.dateFrom = formatDateFrom
            filterModel.dateTo = formatDateTo
            val toDay = AppDateUtils.toDay()
            // The preset is picked by string resource, not by type; any item not listed falls to
            // the custom branch.
            val (dateFrom, dateTo) = when (filterModel.stringResource) {
                R.string.day -> {
                    Pair(toDay, toDay)
                }
                R.string.week -> {
                    val firsLast = AppDateUtils.getFirstLastDayOfWeek(toDay)
                    Pair(firsLast.first, firsLast.second)
                }
                R.string.month -> {
                    val firsLast = AppDateUtils.getFirstLastDayOfMonth(toDay)
                    Pair(firsLast.first, firsLast.second)
                }
                R.string.precious -> {
                    val firsLast = AppDateUtils.getFirstLastDayOfPrecious(toDay)
                    Pair(firsLast.first, firsLast.second)
                }
                R.string.year -> {
                    val firsLast = AppDateUtils.getFirstLastDayOfYear(toDay)
                    Pair(firsLast.first, firsLast.second)
                }
                else -> {
                    // Custom and enter-date items are paired, so picking either checks both with
                    // the same dates: position 6 also checks 5, and position 5 also checks 6.
                    if (position == listFilter.size - 1) {
                        listFilter[position - 1].isChecked = true
                        listFilter[position - 1].dateFrom = formatDateFrom
                        listFilter[position - 1].dateTo = formatDateTo
                    } else {
                        listFilter[listFilter.size - 1].isChecked = true
                        listFilter[listFilter.size - 1].dateFrom = formatDateFrom
                        listFilter[listFilter.size - 1].dateTo = formatDateTo
                    }
                    // Both dates must be given for custom entries, or the !! throws.
                    Pair(formatDateFrom!!, formatDateTo!!)
                }
            }
            // The selected item's type is sent as typeDate, and the item is later attached to the
            // revenue result.
            this.searchData(
                dateFrom = AppDateUtils.formatDateToString(dateFrom, "dd/MM/yyyy"),
                dateTo = AppDateUtils.formatDateToString(dateTo, "dd/MM/yyyy"),
                filterModel = filterModel
            )
        }
        // Posts the same mutable list instance, not a copy.
        _filter.postValue(listFilter)
    }

    fun searchData(
        dateFrom: String,
        dateTo: String,
        filterModel: FilterModel
    ): Job = viewModelScope.launch(dispatchers.main) {
        // Emitted before collection starts, so observers can show progress at once.
        _loading.postValue(Resource.loading(null))
        // flowOn moves only the upstream work to io; the collect block below stays on the main
        // dispatcher.
        getPrepareDataBusinessUseCase.invoke(
            dateFrom = dateFrom,
            dateTo = dateTo,
            typeDate = filterModel.type
        ).flowOn(dispatchers.io)
            .onCompletion {
                // Sits upstream of catch, so it also runs on failure and when a newer search
                // cancels this one; on an exception, complete is posted before error.
                _loading.postValue(Resource.complete(null))
            }.catch { e ->
                _loading.postValue(Resource.error(e))
            }.collect {
                // Only a SUCCESS result is split; null parts are skipped, so those streams keep
                // their previous values.
                if (it.status == Resource.Status.SUCCESS) {
                    it.data?.let { triple ->
                        triple.first?.let { data ->
                            _keyIndicatorData.postValue(data)
                        }
                        triple.second?.let { data ->
                            _keyBusinessDetailData.postValue(data)
                        }
                        triple.third?.let { data ->
                            data.apply {
                                // Tags the revenue with the filter it was loaded for, so observers
                                // can tell which period it covers.
                                this.filterModel = filterModel
                            }
                            _revenueData.postValue(data)
                        }

                    }

                }
                if (it.status == Resource.Status.ERROR) {
                    // Set directly rather than posted, which works because collect runs on the
                    // main dispatcher.
                    _loading.value = it
                }
            }
    }.also { searchJob?.cancel(); searchJob = it }

}
