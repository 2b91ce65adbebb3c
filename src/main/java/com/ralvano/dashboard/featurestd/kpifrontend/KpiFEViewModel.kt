/*
 * Drives a KPI screen by launching coroutines on the main dispatcher that collect use-case flows
 * run on the IO dispatcher and publish the results into LiveData. Load status goes to loading, KPI
 * results to kpiFeData, the KPI choices to listFilterKpiData and per-station detail to dataDetail.
 * getPrepareData is the first load: it fetches the KPI list and then the first KPI's data.
 * searchData reloads for a chosen KPI, and getDetailDataByStation fills the detail stream.
 */
package com.ralvano.dashboard.featurestd.kpifrontend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import com.ralvano.dashboard.featurestd.data.model.DetailKpiFeData
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiFeData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class KpiFEViewModel(
    private val getPrepareDataKpiFEUseCase: GetPrepareDataKpiFEUseCase,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    private val _listFilterKpiData = MediatorLiveData<List<FilterKpiModel>>()
    val listFilterKpiData: LiveData<List<FilterKpiModel>> get() = _listFilterKpiData

    /**
     * Carries status only: its data is null except when an ERROR resource from the use case is
     * assigned.
     */
    private val _loading = MediatorLiveData<Resource<PrepareKpiFeData>>()
    val loading: LiveData<Resource<PrepareKpiFeData>> get() = _loading

    private val _dataDetail = MediatorLiveData<Resource<DetailKpiFeData>>()
    val dataDetail: LiveData<Resource<DetailKpiFeData>> get() = _dataDetail

    private val _kpiFeData = MediatorLiveData<PrepareKpiFeData>()
    val kpiFeData: LiveData<PrepareKpiFeData> get() = _kpiFeData

    fun searchData(
        fromDate: String,
        toDate: String,
        filterTimeModel: FilterTimeModel,
        filterKpiModel: FilterKpiModel?
    ) = viewModelScope.launch(dispatchers.main) {
        // If the flow throws, onCompletion posts complete before catch posts the error, so the
        // error is the last value posted.
        _loading.postValue(Resource.loading(null))
        getPrepareDataKpiFEUseCase.invoke(
            fromDate,
            toDate,
            filterTimeModel.type,
            filterKpiModel?.code.orEmpty()
        ).flowOn(dispatchers.io)
            .onCompletion { _loading.postValue(Resource.complete(null)) }
            .catch { _loading.postValue(Resource.error(it)) }
            .collect {
                if (it.status == Resource.Status.SUCCESS) _kpiFeData.postValue(it.data)
                // Unlike postValue, assigning value needs the main thread, which this collect runs
                // on because the coroutine is launched on dispatchers.main.
                if (it.status == Resource.Status.ERROR) _loading.value = it
            }
    }

    fun getPrepareData(
        fromDate: String,
        toDate: String,
        filterTimeModel: FilterTimeModel
    ) =
        viewModelScope.launch(dispatchers.main) {
            _loading.postValue(Resource.loading(null))

            getPrepareDataKpiFEUseCase.getListKpi().flowOn(dispatchers.io)
                .onCompletion { _loading.postValue(Resource.complete(null)) }
                .catch { _loading.postValue(Resource.error(it)) }
                .collect { listKpiFeData ->
                    if (listKpiFeData.isEmpty()) return@collect
                    // The inner collect below runs inside this outer collect, so the outer
                    // onCompletion fires only after the first KPI's load has finished, posting
                    // complete a second time.
                    _listFilterKpiData.postValue(listKpiFeData)

                    // Load the KPI data for the first KPI of the list
                    getPrepareDataKpiFEUseCase.invoke(
                        fromDate,
                        toDate,
                        filterTimeModel.type ,
                        listKpiFeData.firstOrNull()?.code.orEmpty()
                    ).flowOn(dispatchers.io)
                        .onCompletion { _loading.postValue(Resource.complete(null)) }
                        .catch { _loading.postValue(Resource.error(it)) }
                        .collect {
                            if (it.status == Resource.Status.SUCCESS) {
                                // The returned list replaces the filter choices only when it is
                                // non-empty, so an empty result keeps the list from getListKpi.
                                if (it.data?.listKpiFeData?.isNotEmpty() == true) _listFilterKpiData.postValue(it.data?.listKpiFeData)
                                it.data?.let { data -> _kpiFeData.postValue(data) }
                            }
                            if (it.status == Resource.Status.ERROR) _loading.value = it
                        }
                }
        }

    fun getDetailDataByStation(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        type: String?,
        kpiCode: String?,
        filterTimeModel: FilterTimeModel,
        station: PrepareKpiFeData.Value,
        chartParentId: Int
    ) = viewModelScope.launch(dispatchers.main) {
        // Detail status goes to dataDetail rather than loading, and with no onCompletion, the last
        // state is the final emitted resource or an error.
        _dataDetail.postValue(Resource.loading(null))

        getPrepareDataKpiFEUseCase.getDetailDataByStation(
            dateProcessFrom.orEmpty(),
            dateProcessTo.orEmpty(),
            type.orEmpty(),
            kpiCode.orEmpty(),
            station.stationCode.orEmpty()
        ).flowOn(dispatchers.io)
            .catch { _dataDetail.postValue(Resource.error(it)) }
            .collect {
                // On SUCCESS only, the returned object is tagged with the filter, station name and
                // chart parent id so observers can match it to the chart that asked. Resources of
                // every status are then forwarded.
                if (it.status == Resource.Status.SUCCESS) {
                    it.data?.filter = filterTimeModel
                    it.data?.stationName = station.stationName
                    it.data?.chartParentId = chartParentId
                }
                _dataDetail.postValue(it)
            }
    }
}
