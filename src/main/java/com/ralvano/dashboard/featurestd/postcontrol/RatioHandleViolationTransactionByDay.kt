/*
 * Loads the per-day violation-handling ratio for a post-control chart and publishes each state to
 * _dataDetail: a loading marker, then every response the use case emits.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal suspend fun PostControlViewModel.loadRatioHandleViolationTransactionByDay(
    dateProcessFrom: String?,
    dateProcessTo: String?,
    filterTimeModel: FilterTimeModel?,
    id: String?,
    title: String?,
    chartParentId: Int,
    color: Int?,
) {
    _dataDetail.postValue(Resource.loading(null))
    val type = filterTimeModel?.type
    // Only the filter's type is sent, and catch reports upstream failures as an error Resource.
    getPrepareDataPostControlUseCase.getRatioHandleViolationTransactionByDay(
        dateProcessFrom,
        dateProcessTo,
        type,
        id,
    )
        .flowOn(dispatchers.io)
        .catch { e -> _dataDetail.postValue(Resource.error(e)) }
        .collect { response ->
            if (response.status == Resource.Status.SUCCESS) {
                // Tags only successful, non-null data with the filter, title and parent chart id;
                // other responses pass through unchanged.
                response.data?.filter = filterTimeModel
                response.data?.title = title
                response.data?.chartParentId = chartParentId
            }
            _dataDetail.postValue(response)
        }
}
