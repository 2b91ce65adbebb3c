/*
 * Runs the business-result use case on the IO dispatcher and splits its results into two LiveData
 * streams. The loading stream carries the loading, error and complete states. The businessData
 * stream carries only successful payloads. The UI starts a fetch with searchData and observes both
 * streams.
 */
package com.ralvano.dashboard.featuresaf.businessresults

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featuresaf.data.model.Business

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class BusinessResultViewModel(
    private val getPrepareDataBusinessResultUseCase: GetPrepareDataBusinessResultUseCase,
    private val dispatchers: AppDispatchers) : BaseViewModel() {

    private val _loading = MediatorLiveData<Resource<Business>>()
    private val _businessData = MediatorLiveData<Business>()

    val loading: LiveData<Resource<Business>>
        get() = _loading

    val businessData: LiveData<Business>
        get() = _businessData

    /**
     * Returns the launched Job so a caller can cancel the fetch. When isShowLoading is false, a
     * silent refresh skips the loading state but still ends with complete or error.
     */
    fun searchData(isShowLoading: Boolean): Job = viewModelScope.launch(dispatchers.main) {
        if (isShowLoading)
            _loading.postValue(Resource.loading(null))
        getPrepareDataBusinessResultUseCase.invoke()
            .flowOn(dispatchers.io)
            .onCompletion {
                // Runs whether the flow ends normally or fails, so observers receive complete
                // after any error value set in collect.
                _loading.postValue(Resource.complete(null))
            }
            .catch { cause ->
                _loading.postValue(Resource.error(cause))
            }
            .collect { resource ->
                if (resource.status == Resource.Status.SUCCESS) {
                    val diseaseResult = resource.data
                    _businessData.postValue(diseaseResult)
                }
                if (resource.status == Resource.Status.ERROR) {
                    // Assigned directly rather than posted, since collection runs on the main
                    // dispatcher.
                    _loading.value = resource
                }
            }
    }
}
