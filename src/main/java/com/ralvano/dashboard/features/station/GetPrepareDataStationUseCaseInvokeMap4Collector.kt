package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import com.ralvano.dashboard.features.data.model.TopUpVTPayModel

import kotlinx.coroutines.flow.FlowCollector

// Wraps each response's top-up data in a successful StationResponse resource.
class GetPrepareDataStationUseCaseInvokeMap4Collector(
    private val unsafeFlow: FlowCollector<Resource<out StationResponse>>,
    private val outer: GetPrepareDataStationUseCaseInvokeMap4,
) : FlowCollector<ResponseModel<TopUpVTPayModel>> {

    override suspend fun emit(value: ResponseModel<TopUpVTPayModel>) {
        // Only the top-up field is set here, so every other StationResponse field keeps its
        // constructor default.
        val model =
            Resource.success(StationResponse(topUpVTPay = value.singleData))
        // This runs inside the upstream's emit, so a throw from downstream ends
        // the upstream collection.
        unsafeFlow.emit(model)
    }
}
