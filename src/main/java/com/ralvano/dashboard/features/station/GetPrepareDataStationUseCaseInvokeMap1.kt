/*
 * Works as a cold flow adapter: nothing is read from upstream until collect runs, and each collect
 * call starts its own pass over upstream through a fresh collector that wraps the caller's.
 */
package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.EtagError
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the e-tag error source into a StationResponse carrying only that part.
class GetPrepareDataStationUseCaseInvokeMap1(private val upstream: Flow<ResponseModel<EtagError>>) :
    Flow<Resource<StationResponse>> {
  override suspend fun collect(collector: FlowCollector<Resource<StationResponse>>) {
    // Nothing here catches exceptions, so an upstream failure propagates out of this collect call.
    upstream.collect(GetPrepareDataStationUseCaseInvokeMap1Collector(collector, this))
  }
}
