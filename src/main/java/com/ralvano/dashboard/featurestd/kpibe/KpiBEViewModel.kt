/*
 * Loads KPI data for a dashboard screen through one use case and publishes the results in three
 * LiveData streams: the KPI filter list, a status resource and the prepared KPI data tagged with
 * the chosen time filter. Each flow runs on the io dispatcher and is collected from the main
 * dispatcher. getPrepareData first fetches the KPI list and then requests data for every listed
 * code. searchData requests data for a single caller-supplied filter string. Both post a loading
 * status before starting.
 */
package com.ralvano.dashboard.featurestd.kpibe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiBeData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class KpiBEViewModel(
    private val getPrepareDataKpiBEUseCase: GetPrepareDataKpiBEUseCase,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    private val _listFilterKpiData = MediatorLiveData<List<FilterKpiModel>>()
    val listFilterKpiData: LiveData<List<FilterKpiModel>> get() = _listFilterKpiData

    /**
     * Carries only status: loading, complete and error resources have null data, and ERROR
     * responses from the use case are forwarded unchanged.
     */
    private val _loading = MediatorLiveData<Resource<PrepareKpiBeData>>()
    val loading: LiveData<Resource<PrepareKpiBeData>> get() = _loading

    private val _kpiBeData = MediatorLiveData<PrepareKpiBeData>()
    val kpiBeData: LiveData<PrepareKpiBeData> get() = _kpiBeData

    fun searchData(
        fromDate: String, toDate: String, filterTimeModel: FilterTimeModel, filterKpiModel: String?
    ) = viewModelScope.launch(dispatchers.main) {
        _loading.postValue(Resource.loading(null))
        getPrepareDataKpiBEUseCase.invoke(
            fromDate, toDate, filterTimeModel.type, filterKpiModel.orEmpty()
        ).flowOn(dispatchers.io)
            .onCompletion { _loading.postValue(Resource.complete(null)) }
            .catch { exception ->
                _loading.postValue(Resource.error(exception))
            }
            .collect { response ->
                if (response.status == Resource.Status.SUCCESS) {
                    // The time filter is attached only when data is non-null, but a null data
                    // value is still posted as it is.
                    response.data.let { data ->
                        data?.filter = filterTimeModel
                        _kpiBeData.postValue(data)
                    }
                }
                // An ERROR response replaces the status with the response itself, error details
                // included.
                if (response.status == Resource.Status.ERROR) {
                    _loading.postValue(response)
                }
            }
    }

    fun getPrepareData(
        fromDate: String, toDate: String, filterTimeModel: FilterTimeModel
    ) = viewModelScope.launch(dispatchers.main) {
        _loading.postValue(Resource.loading(null))
        // Set when an ERROR response arrives, so that both completion callbacks skip posting
        // complete and the error status stays visible.
        var hasError = false
        getPrepareDataKpiBEUseCase.getListKpi().flowOn(dispatchers.io)
            .onCompletion { if (!hasError) _loading.postValue(Resource.complete(null)) }
            .catch { exception ->
                _loading.postValue(Resource.error(exception))
            }
            .collect { listKpiFeData ->
                if (listKpiFeData.isEmpty()) {
                    // An empty list skips the data request, so the status ends at complete from
                    // the outer completion callback.
                    return@collect
                }
                _listFilterKpiData.postValue(listKpiFeData)
                // Codes "A" and "B" give "A,B". A null code adds an empty entry, so "A" and null
                // give "A,".
                val filterKpiModel = listKpiFeData.joinToString(",") { it.code.orEmpty() }
                getPrepareDataKpiBEUseCase.invoke(
                    fromDate, toDate, filterTimeModel.type, filterKpiModel
                ).flowOn(dispatchers.io)
                    .onCompletion { if (!hasError) _loading.postValue(Resource.complete(null)) }
                    .catch { exception ->
                        hasError = true
                        _loading.postValue(Resource.error(exception))
                    }
                    .collect { response ->
                        if (response.status == Resource.Status.SUCCESS) {
                            response.data?.apply {
                                // The list carried in the response replaces the filter list only
                                // when it is non-empty, so otherwise the list posted above stays
                                // in place.
                                this.listKpiFeData?.let { list ->
                                    if (list.isNotEmpty()) {
                                        _listFilterKpiData.postValue(list)
                                    }
                                }
                                this.filter = filterTimeModel
                                _kpiBeData.postValue(this)
                            }
                        }
                        if (response.status == Resource.Status.ERROR) {
                            hasError = true
                            _loading.postValue(response)
                        }
                    }
            }
    }
}
