/*
 * Drives a vehicle statistics screen by keeping a fixed list of period filters and turning the
 * selected one into a start and end date. checkedView is the UI entry point: it updates the
 * selection flags, calls searchData and republishes the list. searchData collects
 * GetPrepareDataVehicleUseCase over that range, reports progress through loading, and splits a
 * successful result into one LiveData per section. Each new search cancels the previous one, so
 * only the latest range keeps delivering.
 */
package com.ralvano.dashboard.features.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.FilterModel
import com.ralvano.dashboard.features.data.model.PrepareVehicleData
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.TransOnlyEtagToMtc
import com.ralvano.dashboard.features.data.model.VehicleByTicket
import com.ralvano.dashboard.features.data.model.VehicleCancel
import com.ralvano.dashboard.features.data.model.VehicleIndicator
import com.ralvano.dashboard.features.data.model.VehiclePassMtc
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class VehicleManagementViewModel(private val getPrepareDataVehicleUseCase: GetPrepareDataVehicleUseCase, private val dispatchers: AppDispatchers) :
    BaseViewModel() {

    /**
     * Observers receive the same listFilter instance each time, with its flags changed in place.
     */
    private val _filter = MediatorLiveData<List<FilterModel>>()

    /**
     * Order matters: checkedView pairs the last two entries for custom ranges, and month starts
     * selected.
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




    // LiveData for filter data
    val filter: LiveData<List<FilterModel>> get() = _filter

    init {
        _filter.value = listFilter
    }

    // Selects the filter at the given position and reloads data for its date range
    fun checkedView(
        position: Int,
        formatDateFrom: Date? = null,
        formatDateTo: Date? = null,
    ) {
        // Clears every flag first, so only the chosen filter, or the custom pair, ends up checked.
        listFilter.filter { it.isChecked }.map { it.isChecked = false }
        // An out-of-range position skips the search and leaves nothing checked.
        listFilter.getOrNull(position)?.let { it2 ->
            it2.isChecked = true
            it2.dateFrom = formatDateFrom
            it2.dateTo = formatDateTo

            val currentDate = AppDateUtils.toDay()
            val (startDate, endDate) = when (it2.stringResource) {
                R.string.day -> {
                    currentDate to currentDate
                }

                R.string.month -> {
                    AppDateUtils.getFirstLastDayOfMonth(currentDate)
                }

                R.string.precious -> {
                    AppDateUtils.getFirstLastDayOfPrecious(currentDate)
                }

                R.string.week -> {
                    AppDateUtils.getFirstLastDayOfWeek(currentDate)
                }

                R.string.year -> {
                    AppDateUtils.getFirstLastDayOfYear(currentDate)
                }

                else -> {
                    // Keeps the two custom entries checked together with the same dates: choosing
                    // position 6 also checks position 5, and choosing position 5 also checks
                    // position 6.
                    if (position == listFilter.size - 1) {
                        listFilter[position - 1].isChecked = true
                        listFilter[position - 1].dateFrom = formatDateFrom
                        listFilter[position - 1].dateTo = formatDateTo
                    } else {
                        listFilter[listFilter.size - 1].isChecked = true
                        listFilter[listFilter.size - 1].dateFrom = formatDateFrom
                        listFilter[listFilter.size - 1].dateTo = formatDateTo
                    }
                    // Custom ranges need both dates, because a null here throws
                    // NullPointerException.
                    formatDateFrom!! to formatDateTo!!
                }
            }

            // Both bounds are sent as zero-padded day/month/year text, together with the selected
            // filter.
            searchData(
                AppDateUtils.formatDateToString(
                    startDate,
                    "dd/MM/yyyy"
                ),
                AppDateUtils.formatDateToString(
                    endDate,
                    "dd/MM/yyyy"
                ), it2,

                )

        }

        // Posted even when the position was invalid, so the UI redraws the cleared selection.
        _filter.postValue(listFilter)
    }

    /**
     * Carries only the status of the whole search: loading, complete or error.
     */
    private val _loading = MediatorLiveData<Resource<PrepareVehicleData>>()
    val loading: LiveData<Resource<PrepareVehicleData>> get() = _loading

    /**
     * Each section is updated only when its part of a successful result is non-null, so a missing
     * part keeps the previous value.
     */
    private val _vehicleIndicatorData = MediatorLiveData<VehicleIndicator>()
    val vehicleIndicatorData: LiveData<VehicleIndicator> get() = _vehicleIndicatorData

    private val _transOnlyEtagToMtcData = MediatorLiveData<TransOnlyEtagToMtc>()
    val transOnlyEtagToMtcData: LiveData<TransOnlyEtagToMtc> get() = _transOnlyEtagToMtcData

    private val _vehicleByTicketData = MediatorLiveData<VehicleByTicket>()
    val vehicleByTicketData: LiveData<VehicleByTicket> get() = _vehicleByTicketData

    private val _vehiclePassMtcsData = MediatorLiveData<List<VehiclePassMtc>>()
    val vehiclePassMtcsData: LiveData<List<VehiclePassMtc>> get() = _vehiclePassMtcsData

    private val _vehicleCancelData = MediatorLiveData<List<VehicleCancel>>()
    val vehicleCancelData: LiveData<List<VehicleCancel>> get() = _vehicleCancelData

    private var searchJob: Job? = null


     /**
      * Returns the launched job, and isShowLoading false skips the loading state. The old
      * searchJob is cancelled only after the new job has started, and is then replaced.
      */
     fun searchData(
         dateFrom: String,
        dateTo: String,
        filterModel: FilterModel,
        isShowLoading: Boolean = true
     ): Job = viewModelScope.launch(context = dispatchers.main) {
         if (isShowLoading){
            _loading.postValue(Resource.loading(null))

         }
        // flowOn moves only the upstream use case work to io, so the collect block still runs on
        // main. onCompletion posts complete on any end, and catch then posts upstream exceptions
        // as errors.
        getPrepareDataVehicleUseCase.invoke(dateFrom, dateTo, filterModel)
            .flowOn(dispatchers.io).onCompletion {
                _loading.postValue(Resource.complete(null))
            }.catch { e ->
                _loading.postValue(Resource.error(e))
            }.collect {
                if (it.status == Resource.Status.SUCCESS) {
                    it.data?.let { res ->
                        res.vehicleIndicator?.let { t ->
                            _vehicleIndicatorData.postValue(t)
                        }

                        res.transOnlyEtagToMtc?.let { t ->
                            _transOnlyEtagToMtcData.postValue(t)
                        }

                        res.vehicleByTicket?.let { t ->
                            _vehicleByTicketData.postValue(t)
                        }

                        res.vehiclePassMtcs?.let { t ->
                            _vehiclePassMtcsData.postValue(t)
                        }

                        res.vehicleCancel?.let { t ->
                            _vehicleCancelData.postValue(t)
                        }

                    }

                }

                // Errors delivered as values rather than exceptions are set directly. setValue is
                // allowed here because collection runs on the main dispatcher.
                if (it.status == Resource.Status.ERROR) {
                    _loading.value = it
                }
            }
    }.also { searchJob?.cancel(); searchJob = it }
}
