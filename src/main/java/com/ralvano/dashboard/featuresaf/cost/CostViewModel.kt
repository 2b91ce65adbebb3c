/*
 * Holds cost-view state. searchData sets a loading resource, runs GetPrepareDataCostUseCase on the
 * io dispatcher while collecting on main, and routes results into two LiveData streams. Successful
 * Costs go to costsData paired with the filter passed in, while loading receives loading, complete
 * and error resources. The filter only travels alongside the data and is not applied to the fetch
 * here.
 */
package com.ralvano.dashboard.featuresaf.cost

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featuresaf.data.model.Costs
import com.ralvano.dashboard.featurescommon.data.model.FilterCostModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class CostViewModel(internal val getPrepareDataCostUseCase: GetPrepareDataCostUseCase,
                    private val dispatchers: AppDispatchers) : BaseViewModel() {

    /**
     * Backing field for loading, carrying each search's loading, complete and error states.
     */
    internal val _loading = MediatorLiveData<Resource<Costs>>()
    val loading: LiveData<Resource<Costs>>
        get() = _loading

    /**
     * Four fixed filter entries with ids 0 to 3, and only the first is created with true.
     */
    val listFilterCost =
            arrayListOf(
                    FilterCostModel(0, "Tất cả", true),
                    FilterCostModel(1, "Chi phí kinh doanh", false),
                    FilterCostModel(2, "Chi phí thường xuyên", false),
                    FilterCostModel(3, "Chi phí vận hành", false)

            )
    internal val _costsData = MediatorLiveData<Pair<FilterCostModel, Costs>>()
    val costsData: LiveData<Pair<FilterCostModel, Costs>>
        get() = _costsData


    /**
     * Each call launches a new collection and earlier ones are not cancelled here, so overlapping
     * calls write to the same LiveData.
     */
    fun searchData(filterCostModel: FilterCostModel): Job = viewModelScope.launch(dispatchers.main) {
        _loading.value = Resource.loading(null)
        getPrepareDataCostUseCase()
                .flowOn(dispatchers.io)
                .onCompletion {
                    // Runs after success, failure or cancellation; values are set directly so that
                    // complete and any following error resource are each delivered.
                    _loading.value = Resource.complete(null)
                }
                .catch { exception ->
                    _loading.value = Resource.error(exception)
                }
                .collect { resource ->
                    if (resource.status == Resource.Status.SUCCESS) {
                        // postValue queues the pair for the main thread, and the !! relies on a
                        // SUCCESS resource carrying data.
                        _costsData.postValue(Pair(filterCostModel, resource.data!!))
                    }

                    if (resource.status == Resource.Status.ERROR) {
                        // Repository failures arrive as ERROR resources from the use case rather
                        // than as exceptions, so the outer catch never sees them. Being posted,
                        // this value can land after the complete value set in onCompletion.
                        _loading.postValue(resource)
                    }
                }
    }
}
