/*
 * Loads profit and cash flow data through the use case and splits the results across two LiveData
 * streams. searchData runs the use case flow on the io dispatcher. Status changes go to loading,
 * and successful payloads go to profitBeforeTaxData.
 */
package com.ralvano.dashboard.featuresaf.profit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featuresaf.data.model.ProfitAndCashFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ProfitViewModel(
    private val getPrepareDataProfitUseCase: GetPrepareDataProfitUseCase,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    private val _loading: MediatorLiveData<Resource<ProfitAndCashFlow>> = MediatorLiveData()
    val loading: LiveData<Resource<ProfitAndCashFlow>>
        get() = _loading

    private val _profitBeforeTaxData = MediatorLiveData<ProfitAndCashFlow>()
    val profitBeforeTaxData: LiveData<ProfitAndCashFlow>
        get() = _profitBeforeTaxData

    fun searchData(
        isShowLoading: Boolean
    ): Job = viewModelScope.launch(dispatchers.main) {
        if (isShowLoading) {
            // Skipped when false, so a search can run without a visible loading state.
            _loading.postValue(Resource.loading(null))
        }
        getPrepareDataProfitUseCase()
            .flowOn(dispatchers.io)
            .onCompletion {
                // Runs on success, error or cancellation, before catch handles an upstream error.
                _loading.postValue(Resource.complete(null))
            }.catch {
                _loading.postValue(Resource.error(it))
            }.collect { response ->
                if (response.status == Resource.Status.SUCCESS) {
                    _profitBeforeTaxData.postValue(response.data)
                }
                if (response.status == Resource.Status.ERROR) {
                    // Assigned directly because collect runs on the launching main dispatcher;
                    // flowOn moves only upstream work to io.
                    _loading.value = response
                }
            }
    }
}
