/*
 * Loads finance figures for a chosen station and the list of stations for the filter, and exposes
 * both to the UI. searchData and getStationData each launch a coroutine that collects a flow from
 * the use case, with the upstream work on dispatchers.io. Both share _loading, which reports
 * loading, completion and errors. searchData feeds financeByStationData, while getStationData
 * refills listFilterStation in place.
 */
package com.ralvano.dashboard.featuresaf.station

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featuresaf.data.model.FinanceByStation
import com.ralvano.dashboard.featurescommon.data.model.FilterStationModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class FinanceByStationViewModel(
    private val getPrepareDataFinanceByStationUseCase: GetPrepareDataFinanceByStationUseCase,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    /**
     * Starts with only the all-stations entry, marked selected, so the filter has a default before
     * getStationData returns.
     */
    val listFilterStation: ArrayList<FilterStationModel> =
        arrayListOf(FilterStationModel("0", "Tất cả", true))

    private val _loading = MediatorLiveData<Resource<FinanceByStation?>>()
    val loading: LiveData<Resource<FinanceByStation?>>
        get() = _loading

    private val _financeByStationData = MediatorLiveData<FinanceByStation?>()
    val financeByStationData: LiveData<FinanceByStation?>
        get() = _financeByStationData

    fun searchData(filterModel: FilterStationModel?) = viewModelScope.launch(dispatchers.main) {
        _loading.postValue(Resource.loading(null))
        // "0" selects all stations
        getPrepareDataFinanceByStationUseCase.invoke(filterModel?.stationId ?: "0")
            .flowOn(dispatchers.io)
            .onCompletion {
                // onCompletion sits upstream of catch, so on a thrown exception it posts complete
                // first and catch then posts error; postValue delivers only the latest pending
                // value, so observers may see just the error.
                _loading.postValue(Resource.complete(null))
            }
            .catch {
                _loading.postValue(Resource.error(it))
            }
            .collect { it ->
                if (it.status == Resource.Status.SUCCESS) {
                    _financeByStationData.postValue(it.data)
                }
                // A SUCCESS emission posts its data, an ERROR emission clears the shown data and
                // reports the error, and other statuses change nothing.
                if (it.status == Resource.Status.ERROR) {
                    _financeByStationData.postValue(null)
                    _loading.value = Resource.error(it.error)
                }
            }
    }

    fun getStationData() = viewModelScope.launch(dispatchers.main) {
        getPrepareDataFinanceByStationUseCase.getAllStation()
            .flowOn(dispatchers.io)
            .onCompletion {
                _loading.postValue(Resource.complete(null))
            }
            .catch {
                _loading.postValue(Resource.error(it))
            }
            .collect {
                // Each emission rebuilds the list from scratch with the default entry first, so
                // repeated emissions never duplicate stations; a null station name becomes an
                // empty label.
                listFilterStation.clear()
                listFilterStation.add(FilterStationModel("0", "Tất cả", true))
                if (it.isNotEmpty()) {
                    it.map { stationInfo ->
                        listFilterStation.add(
                            FilterStationModel(
                                stationInfo.id,
                                stationInfo.name ?: ""
                            )
                        )
                    }
                }
            }
    }
}
