/*
 * Loads the station dashboard for a date range and optional station, and splits each successful
 * result across one LiveData per dashboard section. getData launches a coroutine that collects a
 * flow from the injected use case. The use case runs on the io dispatcher, and results are
 * collected in the launch context. Loading, completion and error states all go through _loading.
 * Three integer selectors hold the view mode for contract charge, ticket buying and traffic. The
 * UI changes them through the switch methods and reads them back through read-only views.
 */
package com.ralvano.dashboard.features.station

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.EtagError
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import com.ralvano.dashboard.features.data.model.TopStationModel
import com.ralvano.dashboard.features.data.model.TopUpModel
import com.ralvano.dashboard.features.data.model.TopUpVTPayModel
import com.ralvano.dashboard.features.data.model.TransactionFollow
import com.ralvano.dashboard.features.data.model.VehicleEtc
import com.ralvano.dashboard.features.data.model.VehiclePtmModel
import com.ralvano.dashboard.features.data.model.VehicleTicketModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class StationManagementViewModel(
    private val getPrepareDataStationManagementUseCase: GetPrepareDataStationUseCase,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    /**
     * Nullable so the type can hold a cleared error, though getData only ever posts non-null
     * values here.
     */
    private val _etagError = MediatorLiveData<EtagError?>()
    private val _topStationModel = MediatorLiveData<List<TopStationModel>>()
    private val _topUpModel = MediatorLiveData<List<TopUpModel>>()
    private val _topUpVTPay = MediatorLiveData<TopUpVTPayModel>()
    private val _topUpVTPayList = MediatorLiveData<List<TopUpVTPayModel>>()
    private val _vehiclePtm = MediatorLiveData<List<VehiclePtmModel>>()
    private val _vehicleTicket = MediatorLiveData<List<VehicleTicketModel>>()
    private val _transactionFollow = MediatorLiveData<List<TransactionFollow>>()
    private val _vehicleEtc = MediatorLiveData<VehicleEtc>()
    /**
     * Carries loading, complete and error states for the whole screen, not per section, so any
     * request in flight drives a single indicator.
     */
    private val _loading = MediatorLiveData<Resource<StationResponse>>()
    /**
     * These three are public MediatorLiveData themselves, beside the read-only typeContractCharge,
     * typeBuyTicket and typeTraffic views below.
     */
    val _typeContractCharge = MediatorLiveData<Int>()
    val _typeBuyTicket = MediatorLiveData<Int>()
    val _typeTraffic = MediatorLiveData<Int>()

    val etagError: LiveData<EtagError?>
        get() = _etagError
    val topStationModel: LiveData<List<TopStationModel>>
        get() = _topStationModel
    val topUpModel: LiveData<List<TopUpModel>>
        get() = _topUpModel
    val topUpVTPay: LiveData<TopUpVTPayModel>
        get() = _topUpVTPay
    val topUpVTPayList: LiveData<List<TopUpVTPayModel>>
        get() = _topUpVTPayList
    val vehiclePtm: LiveData<List<VehiclePtmModel>>
        get() = _vehiclePtm
    val vehicleTicket: LiveData<List<VehicleTicketModel>>
        get() = _vehicleTicket
    val transactionFollow: LiveData<List<TransactionFollow>>
        get() = _transactionFollow
    val vehicleEtc: LiveData<VehicleEtc>
        get() = _vehicleEtc
    val loading: LiveData<Resource<StationResponse>>
        get() = _loading
    val typeContractCharge: LiveData<Int>
        get() = _typeContractCharge
    val typeBuyTicket: LiveData<Int>
        get() = _typeBuyTicket
    val typeTraffic: LiveData<Int>
        get() = _typeTraffic

    /**
     * Uses .value rather than postValue, so each selector already holds its default when the first
     * observer attaches.
     */
    init {
        _typeContractCharge.value = CONTRACT_CHARGE_IN_MONTH
        _typeBuyTicket.value = BUY_TICKET_IN_MONTH
        _typeTraffic.value = TOTAL_TRAFFIC
    }

    /**
     * Holds the latest getData job so that a new call can cancel the one before it.
     */
    private var searchJob: Job? = null

    /**
     * Returns the launched Job. The also block runs at call time, so a second call cancels the
     * earlier request before its own coroutine starts.
     */
    fun getData(
        fromDate: String,
        toDate: String,
        typeDate: String,
        stationId: Int?,
        isShowLoading: Boolean = true
    ) = viewModelScope.launch(dispatchers.main) {
        // Passing false refreshes without posting a loading state, though completion and errors
        // are still posted.
        if (isShowLoading) {
            _loading.postValue(Resource.loading(null))
        }
        // flowOn moves only the upstream use case work to io. The collect block below still runs
        // on the launch dispatcher.
        getPrepareDataStationManagementUseCase(fromDate, toDate, typeDate, stationId)
            .flowOn(dispatchers.io)
            .onCompletion {
                // Sits upstream of catch, so it runs on normal end, on failure and on cancellation
                // by a newer getData call. postValue keeps only the last value posted before the
                // main thread runs, so a quick complete then error can show as error alone.
                _loading.postValue(Resource.complete(null))
            }
            .catch {
                // Catches only exceptions from upstream of this operator, not exceptions thrown
                // inside the collect block.
                _loading.postValue(Resource.error(it))
            }
            .collect { response ->
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        // A null field leaves that section's earlier value in place, so a partial
                        // response keeps showing older data for the missing sections.
                        val data = response.data
                        if (data?.etagError != null) {
                            _etagError.postValue(data.etagError)
                        }
                        if (data?.topStationModel != null) {
                            _topStationModel.postValue(data.topStationModel)
                        }
                        if (data?.topUpModel != null) {
                            _topUpModel.postValue(data.topUpModel)
                        }
                        if (data?.topUpVTPay != null) {
                            _topUpVTPay.postValue(data.topUpVTPay)
                        }
                        if (data?.topUpVTPayList != null) {
                            _topUpVTPayList.postValue(data.topUpVTPayList)
                        }
                        if (data?.vehiclePtm != null) {
                            _vehiclePtm.postValue(data.vehiclePtm)
                        }
                        if (data?.vehicleTicket != null) {
                            _vehicleTicket.postValue(data.vehicleTicket)
                        }
                        if (data?.transactionFollow != null) {
                            _transactionFollow.postValue(data.transactionFollow)
                        }
                        if (data?.vehicleEtc != null) {
                            _vehicleEtc.postValue(data.vehicleEtc)
                        }
                    }
                    Resource.Status.ERROR -> {
                        // Set directly, so observers see the error at once. The later complete
                        // from onCompletion then replaces it.
                        _loading.value = response
                    }
                    else -> Unit
                }
            }
    }.also { searchJob?.cancel(); searchJob = it }

    /**
     * Posts with no range check, so any Int is accepted. Observers get the change on a later
     * main-thread pass.
     */
    fun switchView(contractChargeInMonth: Int) {
        _typeContractCharge.postValue(contractChargeInMonth)
    }

    fun switchTicketType(ticketType: Int) {
        _typeBuyTicket.postValue(ticketType)
    }

    fun switchTrafficType(trafficType: Int) {
        _typeTraffic.postValue(trafficType)
    }

    /**
     * Values repeat across groups: 1 means month, month or total traffic, depending on which
     * selector holds it.
     */
    companion object {
        const val CONTRACT_CHARGE_IN_MONTH = 1
        const val CONTRACT_CHARGE_IN_24H = 2
        const val CONTRACT_KHM_CHARGE_IN_MONTH = 3
        const val BUY_TICKET_IN_MONTH = 1
        const val BUY_TICKET_IN_QUARTER = 2
        const val BUY_TICKET_PRIORITIZE = 3
        const val NO_DATA = 0
        const val TOTAL_TRAFFIC = 1
        const val ETC_TRAFFIC = 2
    }
}
