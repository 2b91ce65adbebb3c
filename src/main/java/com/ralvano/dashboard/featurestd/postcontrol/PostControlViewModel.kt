package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

@ExperimentalCoroutinesApi
@Suppress("EXPERIMENTAL_API_USAGE")
internal suspend fun PostControlViewModel.searchDataFlow(
    dateFrom: String,
    dateTo: String,
    filterModel: FilterTimeModel
) {
    // Loading is shown before collection starts. postValue can be called from any thread.
    _loading.postValue(Resource.loading(null))
    // flowOn moves only the use case's upstream flow to io. onCompletion sits before catch, so it
    // still receives the failure cause.
    getPrepareDataPostControlUseCase(dateFrom, dateTo, filterModel.type)
        .flowOn(dispatchers.io)
        .onCompletion(searchDataOnCompletion())
        .catch(searchDataOnError())
        .collect(searchDataCollector())
}
