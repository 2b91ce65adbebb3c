/*
 * Keeps the account dashboard's period filters and the results of its data loads, and exposes them
 * as read-only LiveData. The UI calls checkedView with a filter position, plus dates for a custom
 * range. That method marks the filter as checked, works out a dd/MM/yyyy date range from it and
 * passes the range to searchData. searchData collects the use case's flow and posts each non-null
 * part of a successful result to its own LiveData, while loading carries the loading, complete and
 * error states. The filter list is shared mutable state: its items are changed in place and the
 * same list is posted again.
 */
package com.ralvano.dashboard.features.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.FilterModel
import com.ralvano.dashboard.features.data.model.GrowthContract
import com.ralvano.dashboard.features.data.model.GrowthContractDetail
import com.ralvano.dashboard.features.data.model.GrowthContractLoginDetail
import com.ralvano.dashboard.features.data.model.GrowthRatioChargeDaily
import com.ralvano.dashboard.features.data.model.GrowthRatioChargeMonth
import com.ralvano.dashboard.features.data.model.PrepareAccountData
import com.ralvano.dashboard.features.data.model.RatioChargeEpass
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.RevenueChargeEpass

import java.util.Date

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountManagementViewModel(
    private val getPrepareDataAccountUseCase: GetPrepareDataAccountUseCase,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {
    private val _filter = MediatorLiveData<List<FilterModel>>()
    /**
     * The filter list has seven entries, and month is the one checked at start. The custom entry
     * (index 5) and the enter_date entry (index 6) match no named case in checkedView, so both go
     * to its else branch. Only enter_date has 1 as the third argument.
     */
    private val listFilter = arrayListOf(
        FilterModel(R.string.day, "D", 0, false),
        FilterModel(R.string.week, "W", 0, false),
        FilterModel(R.string.month, "M", 0, true),
        FilterModel(R.string.precious, "Q", 0, false),
        FilterModel(R.string.year, "Y", 0, false),
        FilterModel(R.string.custom, "D", 0, false),
        FilterModel(R.string.enter_date, "D", 1, false)
    )
    /**
     * Holds one of the CONTRACT_* constants. It starts at CONTRACT_CHARGE_IN_MONTH and only
     * switchView changes it.
     */
    val _typeContractCharge = MediatorLiveData<Int>()
    /**
     * Carries status only: loading and complete are posted with null data, and errors come either
     * from a caught exception or from an ERROR resource in the flow.
     */
    private val _loading = MediatorLiveData<Resource<PrepareAccountData>>()
    private val _growthContractData = MediatorLiveData<GrowthContract>()
    private val _growthContractDetailsData = MediatorLiveData<List<GrowthContractDetail>>()
    private val _growthContractLoginDetailsData = MediatorLiveData<List<GrowthContractLoginDetail>>()
    private val _ratioChargeEpassData = MediatorLiveData<RatioChargeEpass>()
    private val _revenueChargeEpassData = MediatorLiveData<RevenueChargeEpass>()
    private val _growthRatioChargeDailyData = MediatorLiveData<List<GrowthRatioChargeDaily>>()
    private val _growthRatioChargeMonthData = MediatorLiveData<List<GrowthRatioChargeMonth>>()

    val filter: LiveData<List<FilterModel>> get() = _filter
    val typeContractCharge: LiveData<Int> get() = _typeContractCharge
    val loading: LiveData<Resource<PrepareAccountData>> get() = _loading
    val growthContractData: LiveData<GrowthContract> get() = _growthContractData
    val growthContractDetailsData: LiveData<List<GrowthContractDetail>> get() = _growthContractDetailsData
    val growthContractLoginDetailsData: LiveData<List<GrowthContractLoginDetail>> get() = _growthContractLoginDetailsData
    val ratioChargeEpassData: LiveData<RatioChargeEpass> get() = _ratioChargeEpassData
    val revenueChargeEpassData: LiveData<RevenueChargeEpass> get() = _revenueChargeEpassData
    val growthRatioChargeDailyData: LiveData<List<GrowthRatioChargeDaily>> get() = _growthRatioChargeDailyData
    val growthRatioChargeMonthData: LiveData<List<GrowthRatioChargeMonth>> get() = _growthRatioChargeMonthData


    init {
        // Setting value directly in the constructor means observers get the initial list and type
        // as soon as they attach, without waiting for a posted update.
        _filter.value = listFilter
        _typeContractCharge.value = CONTRACT_CHARGE_IN_MONTH
    }


    fun checkedView(position: Int, formatDateFrom: Date? = null, formatDateTo: Date? = null) {
        // Every check is cleared first, so afterwards only the chosen filter is checked, plus its
        // partner for custom ranges. For an out-of-range position, getOrNull gives null: nothing
        // is checked and no search runs, but the list is still posted with every item unchecked.
        listFilter.filter { it.isChecked }.forEach { it.isChecked = false }
        val filterModel = listFilter.getOrNull(position)
        if (filterModel != null) {
            filterModel.isChecked = true
            filterModel.dateFrom = formatDateFrom
            filterModel.dateTo = formatDateTo
            val firstDate: Date
            val lastDate: Date
            // All preset ranges are measured from today. For example, the day filter sends today's
            // date as both ends of the range.
            val currentDate = AppDateUtils.toDay()
            when (filterModel.stringResource) {
                R.string.day -> {
                    firstDate = currentDate
                    lastDate = currentDate
                }
                R.string.week -> {
                    val data = AppDateUtils.getFirstLastDayOfWeek(currentDate)
                    firstDate = data.first
                    lastDate = data.second
                }
                R.string.month -> {
                    val data = AppDateUtils.getFirstLastDayOfMonth(currentDate)
                    firstDate = data.first
                    lastDate = data.second
                }
                R.string.precious -> {
                    val data = AppDateUtils.getFirstLastDayOfPrecious(currentDate)
                    firstDate = data.first
                    lastDate = data.second
                }
                R.string.year -> {
                    val data = AppDateUtils.getFirstLastDayOfYear(currentDate)
                    firstDate = data.first
                    lastDate = data.second
                }
                else -> {
                    // The custom and date-entry filters are checked together with the same range
                    if (position == listFilter.size - 1) {
                        listFilter[position - 1].isChecked = true
                        listFilter[position - 1].dateFrom = formatDateFrom
                        listFilter[position - 1].dateTo = formatDateTo
                    } else {
                        listFilter[listFilter.size - 1].isChecked = true
                        listFilter[listFilter.size - 1].dateFrom = formatDateFrom
                        listFilter[listFilter.size - 1].dateTo = formatDateTo
                    }
                    // For the custom and enter_date filters, both date arguments must be non-null
                    // here, or the !! operators throw NullPointerException. Picking position 6
                    // also checks position 5, and picking position 5 also checks position 6.
                    firstDate = formatDateFrom!!
                    lastDate = formatDateTo!!
                }
            }
            // Both ends of the range are sent as dd/MM/yyyy strings, together with the chosen
            // filter, which searchData attaches to the growth contract result.
            searchData(
                AppDateUtils.formatDateToString(firstDate, "dd/MM/yyyy"),
                AppDateUtils.formatDateToString(lastDate, "dd/MM/yyyy"),
                filterModel
            )
        }
        // The same list instance is posted each time, with its items changed in place.
        _filter.postValue(listFilter)
    }

    /**
     * Holds the most recent search. The also block on searchData cancels the previous job before
     * it stores the new one, so only the latest range keeps posting results.
     */
    private var searchJob: Job? = null

    /**
     * Starts the search on dispatchers.main, which is the thread the collector runs on. flowOn
     * moves only the use case's upstream work to dispatchers.io.
     */
    fun searchData(dateFrom: String, dateTo: String, filterModel: FilterModel, isShowLoading: Boolean = true) = viewModelScope.launch(dispatchers.main) {
        if (isShowLoading) {
            _loading.postValue(Resource.loading(null))
        }
        // onCompletion sits upstream of catch, so when the flow fails it posts complete first and
        // catch then posts the error. Because postValue keeps only the latest pending value,
        // observers may see just the error. onCompletion also runs when a newer search cancels
        // this job.
        getPrepareDataAccountUseCase.invoke(dateFrom, dateTo, filterModel.type)
            .flowOn(dispatchers.io)
            .onCompletion { _loading.postValue(Resource.complete(null)) }
            .catch { exception ->
                _loading.postValue(Resource.error(exception))
            }
            .collect {
                if (it.status == Resource.Status.SUCCESS) {
                    val data = it.data
                    // Each part is posted only when it is non-null, so a part missing from this
                    // result leaves the previous value in its LiveData. The filter is attached to
                    // the growth contract so observers know which period it describes.
                    if (data?.growthContract != null) {
                        val growthContract = data.growthContract
                        growthContract?.filterModel = filterModel
                        _growthContractData.postValue(growthContract)
                    }
                    if (data?.growthContractDetails != null) {
                        _growthContractDetailsData.postValue(data.growthContractDetails)
                    }
                    if (data?.growthContractLoginDetails != null) {
                        _growthContractLoginDetailsData.postValue(data.growthContractLoginDetails)
                    }
                    if (data?.ratioChargeEpass != null) {
                        _ratioChargeEpassData.postValue(data.ratioChargeEpass)
                    }
                    if (data?.revenueChargeEpass != null) {
                        _revenueChargeEpassData.postValue(data.revenueChargeEpass)
                    }
                    if (data?.growthRatioChargeDailys != null) {
                        _growthRatioChargeDailyData.postValue(data.growthRatioChargeDailys)
                    }
                    if (data?.growthRatioChargeMonths != null) {
                        _growthRatioChargeMonthData.postValue(data.growthRatioChargeMonths)
                    }
                }
                // ERROR resources emitted by the flow are set synchronously with value rather than
                // postValue, which requires the collector to be on the main thread. The complete
                // state posted by onCompletion then follows them.
                if (it.status == Resource.Status.ERROR) {
                    _loading.value = it
                }
            }
    }.also { searchJob?.cancel(); searchJob = it }


    /**
     * Accepts any Int, not only the companion constants, and posts it to typeContractCharge.
     */
    fun switchView(contractChargeInMonth: Int) {
        _typeContractCharge.postValue(contractChargeInMonth)
    }

    companion object {
        /**
         * These are the values for typeContractCharge. In this class, only
         * CONTRACT_CHARGE_IN_MONTH is used, as the initial value.
         */
        const val CONTRACT_NO_DATA: Int = 0
        const val CONTRACT_CHARGE_IN_MONTH: Int = 1
        const val CONTRACT_CHARGE_IN_24H: Int = 2
        const val CONTRACT_KHM_CHARGE_IN_MONTH: Int = 3
    }
}
