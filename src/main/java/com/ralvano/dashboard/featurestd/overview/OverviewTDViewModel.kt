/*
 * Loads overview data for a date range and filter type, and exposes progress and results as
 * LiveData. searchData posts a loading state and runs the use case flow with its upstream on the
 * io dispatcher. It collects on dispatchers.main, sending successful data to overviewData and
 * error resources to loading.
 */
package com.ralvano.dashboard.featurestd.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import com.ralvano.dashboard.featurestd.data.model.Overview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class OverviewTDViewModel(
    private val getPrepareDataOverviewTdUseCase: GetPrepareDataOverviewTDUseCase,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    private val _loading: MediatorLiveData<Resource<Overview>> = MediatorLiveData()
    val loading: LiveData<Resource<Overview>> get() = _loading

    private val _overviewData = MediatorLiveData<Overview>()
    val overviewData: LiveData<Overview> get() = _overviewData

    fun searchData(fromDate: String, toDate: String, filterModel: FilterTimeModel) = viewModelScope.launch(dispatchers.main) {
        _loading.postValue(Resource.loading(null))

        // Only filterModel.type goes to the use case; the whole model is attached to each
        // successful result later.
        getPrepareDataOverviewTdUseCase(fromDate, toDate, filterModel.type)
            .flowOn(dispatchers.io)
            .onCompletion {
                _loading.postValue(Resource.complete(null))
            }
            .catch {
                _loading.postValue(Resource.error(it))
            }
            .collect {
                if (it.status == Resource.Status.SUCCESS) {
                    val data = it.data
                    // A null payload skips this assignment but is still posted to overviewData.
                    data?.filter = filterModel
                    _overviewData.postValue(data)
                }
                if (it.status == Resource.Status.ERROR) {
                    // Assigned directly rather than posted, which LiveData permits only on the
                    // main thread.
                    _loading.value = it
                }
            }
    }
}
