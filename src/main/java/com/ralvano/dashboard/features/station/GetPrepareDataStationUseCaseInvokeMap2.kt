/*
 * Defers all work to collect, which pairs the downstream collector with a Map2Collector; that
 * collector turns each list-data response into a success item, so items keep their upstream order
 * and count.
 */
package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseListDataModel
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import com.ralvano.dashboard.features.data.model.TopStationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the station vehicle source into a StationResponse carrying only that part.
class GetPrepareDataStationUseCaseInvokeMap2(private val upstream: Flow<ResponseListDataModel<List<TopStationModel>>>) :
    Flow<Resource<StationResponse>> {
  override suspend fun collect(collector: FlowCollector<Resource<StationResponse>>) {
    // Exceptions from upstream or from the mapping are not caught here and surface from collect.
    upstream.collect(GetPrepareDataStationUseCaseInvokeMap2Collector(collector, this))
  }
}
