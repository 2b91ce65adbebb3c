package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import com.ralvano.dashboard.features.data.model.VehicleEtc
import kotlinx.coroutines.flow.FlowCollector

// Wraps the response's single vehicle in a successful station result.
public class GetPrepareDataStationUseCaseInvokeMap9Collector(val downstream: FlowCollector<Resource<StationResponse>>) :
    FlowCollector<ResponseModel<VehicleEtc>> {
    /**
     * The cast throws if singleData is null; that
     * exception leaves emit and aborts the upstream collect.
     */
    override suspend fun emit(value: ResponseModel<VehicleEtc>) {
        downstream.emit(
            Resource.success(
                StationResponse(
                    vehicleEtc = value.singleData as VehicleEtc
                )
            )
        )
    }
}
