/*
 * Loads per-day station revenue for a post-control chart, posting a loading state to _dataDetail
 * and then each emitted response.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

/**
 * Suspends until the use case flow completes or fails, so callers must run it inside a coroutine.
 */
internal suspend fun PostControlViewModel.loadRevenueStationByDay(
    dateProcessFrom: String?,
    dateProcessTo: String?,
    filterTimeModel: FilterTimeModel?,
    id: String?,
    title: String?,
    chartParentId: Int,
) {
    _dataDetail.postValue(Resource.loading(null))
    val type = filterTimeModel?.type
    // The request runs on dispatchers.io. A thrown exception ends collection and is reported
    // through _dataDetail.
    getPrepareDataPostControlUseCase.getRevenueStationByDay(
        dateProcessFrom,
        dateProcessTo,
        type,
        id,
    )
        .flowOn(dispatchers.io)
        .catch { e -> _dataDetail.postValue(Resource.error(e)) }
        .collect { response ->
            if (response.status == Resource.Status.SUCCESS) {
                // filterTimeModel, title and chartParentId are copied onto successful data only; a
                // null data payload leaves nothing to tag.
                response.data?.filter = filterTimeModel
                response.data?.title = title
                response.data?.chartParentId = chartParentId
            }
            _dataDetail.postValue(response)
        }
}
