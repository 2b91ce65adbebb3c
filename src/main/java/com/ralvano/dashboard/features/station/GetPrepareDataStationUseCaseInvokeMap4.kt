/*
 * Turns a flow of top-up responses into a flow of station resources, one output per input, by
 * routing each collection through a wrapping collector.
 */
package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import com.ralvano.dashboard.features.data.model.TopUpVTPayModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetPrepareDataStationUseCaseInvokeMap4(
    private val unsafeTransform: Flow<ResponseModel<TopUpVTPayModel>>,
) : Flow<Resource<out StationResponse>> {

    /**
     * Each call collects upstream afresh, and it returns when upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<Resource<out StationResponse>>) =
        unsafeTransform.collect(
            GetPrepareDataStationUseCaseInvokeMap4Collector(
                collector,
                this@GetPrepareDataStationUseCaseInvokeMap4
            )
        )
}
