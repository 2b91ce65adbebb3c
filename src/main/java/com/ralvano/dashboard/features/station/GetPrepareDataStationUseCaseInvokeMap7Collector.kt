/*
 * This is the per-item step for the MuS environment flow: each input becomes exactly one success
 * resource, never a loading or error one.
 */
package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse

import kotlinx.coroutines.flow.FlowCollector

// Wraps each response's MuS environment list in a successful StationResponse resource.
class GetPrepareDataStationUseCaseInvokeMap7Collector(
    private val unsafeFlow: FlowCollector<Resource<out StationResponse>>,
    private val outer: GetPrepareDataStationUseCaseInvokeMap7,
) : FlowCollector<ResponseModel> {

    override suspend fun emit(value: ResponseModel) {
        // Only envMusModel is passed, so the other StationResponse fields take their declared
        // defaults.
        val model =
            Resource.success(StationResponse(envMusModel = value.getSingleData<List<GetEnvirontmentMuSResponse>>()))
        // While downstream is suspended here, upstream is paused too.
        unsafeFlow.emit(model)
    }
}
