package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import com.ralvano.dashboard.features.data.model.VehicleEtc
import kotlinx.coroutines.flow.FlowCollector

// Wraps the response's single vehicle in a successful station result.
public class GetPrepareDataStationUseCaseInvokeMap9Collector(val downstream: FlowCollector<Resource<StationResponse>>) :
    FlowCollector<ResponseModel> {
    /**
     * The cast throws if getSingleData returns anything but a VehicleEtc, null included; that
     * exception leaves emit and aborts the upstream collect.
     */
    override suspend fun emit(value: ResponseModel) {
        downstream.emit(
            Resource.success(
                StationResponse(
                    data = value.getSingleData() as VehicleEtc
                )
            )
        )
    }
}
