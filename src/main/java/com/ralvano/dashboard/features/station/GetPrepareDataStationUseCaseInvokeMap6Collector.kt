/*
 * This is the per-item step for the MPS environment flow: each input becomes exactly one success
 * resource, never a loading or error one.
 */
package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse

import kotlinx.coroutines.flow.FlowCollector

// Wraps each response's MPS environment list in a successful StationResponse resource.
class GetPrepareDataStationUseCaseInvokeMap6Collector(
    private val unsafeFlow: FlowCollector<Resource<out StationResponse>>,
    private val outer: GetPrepareDataStationUseCaseInvokeMap6,
) : FlowCollector<ResponseModel> {

    override suspend fun emit(value: ResponseModel) {
        // Only envMPSModel is set, so the other fields keep their defaults. An exception from
        // getSingleData escapes emit and ends the collection.
        val model =
            Resource.success(StationResponse(envMPSModel = value.getSingleData<List<GetEnvirontmentMPSResponse>>()))
        // Downstream sees items in upstream order.
        unsafeFlow.emit(model)
    }
}
