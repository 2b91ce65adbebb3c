/*
 * Loads per-day vehicle-pass traffic for a station chart and publishes loading, then each use-case
 * response, to _dataDetail; unlike the revenue loader it also records which dataset was selected.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal suspend fun PostControlViewModel.loadTrafficVehiclePassStationByDay(
    dateProcessFrom: String?,
    dateProcessTo: String?,
    filterTimeModel: FilterTimeModel?,
    id: String?,
    title: String?,
    chartParentId: Int,
    dataSetIndex: Int?,
) {
    _dataDetail.postValue(Resource.loading(null))
    // A null filterTimeModel yields a null type, which is passed to the use case as is.
    val type = filterTimeModel?.type
    getPrepareDataPostControlUseCase.getTrafficVehiclePassStationByDay(
        dateProcessFrom,
        dateProcessTo,
        type,
        id,
    )
        .flowOn(dispatchers.io)
        .catch { e -> _dataDetail.postValue(Resource.error(e)) }
        .collect { response ->
            if (response.status == Resource.Status.SUCCESS) {
                response.data?.filter = filterTimeModel
                response.data?.title = title
                response.data?.chartParentId = chartParentId
                // dataSetIndex may be null and is stored as given, next to the filter, title and
                // parent chart id.
                response.data?.dataSetIndex = dataSetIndex
            }
            _dataDetail.postValue(response)
        }
}
