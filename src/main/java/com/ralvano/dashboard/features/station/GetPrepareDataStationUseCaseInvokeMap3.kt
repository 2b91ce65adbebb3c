/*
 * Cold wrapper over the top-up response flow: each collect call subscribes to upstream once
 * through a new Map3Collector, which emits one success item per response, in order.
 */
package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import com.ralvano.dashboard.features.data.model.TopUpModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the station top-up source into a StationResponse carrying only that part.
class GetPrepareDataStationUseCaseInvokeMap3(private val upstream: Flow<ResponseModel<List<TopUpModel>>>) :
    Flow<Resource<StationResponse>> {
  override suspend fun collect(collector: FlowCollector<Resource<StationResponse>>) {
    // Failures are not caught here and propagate out of collect.
    upstream.collect(GetPrepareDataStationUseCaseInvokeMap3Collector(collector, this))
  }
}
