/*
 * Runs the prepare-data revenue use case and splits its Resource stream into two LiveData: load
 * status and the revenue itself. Each searchData call launches a separate job in viewModelScope
 * and returns it, so the caller can cancel it.
 */
package com.ralvano.dashboard.featuresaf.revenue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featuresaf.data.model.Revenue

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class RevenueViewModel(
    private val getPrepareDataRevenueUseCase: GetPrepareDataRevenueUseCase,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    private val _loading = MediatorLiveData<Resource<Revenue>>()
    val loading: LiveData<Resource<Revenue>> get() = _loading

    private val _revenueData = MediatorLiveData<Revenue>()
    val revenueData: LiveData<Revenue> get() =  _revenueData

    fun searchData(isShowLoading: Boolean): Job = viewModelScope.launch(dispatchers.main) {
        if(isShowLoading) _loading.postValue(Resource.loading(null))
        // Only the upstream use case runs on the IO dispatcher; collection stays on main.
        getPrepareDataRevenueUseCase().flowOn(dispatchers.io)
            .onCompletion { _loading.postValue(Resource.complete(null))  }
            .catch { e->
                _loading.postValue(Resource.error(e))
            }
            .collect{response ->
                if(response.status == Resource.Status.SUCCESS){
                    _revenueData.postValue(response.data)
                }
                if(response.status == Resource.Status.ERROR){
                    // An error response clears previously shown revenue.
                    _revenueData.postValue(null)
                    // Direct assignment is valid here because collection runs on the main
                    // dispatcher.
                    _loading.value = response
                }
            }
    }
}
