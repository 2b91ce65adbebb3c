/*
 * Forwards each upstream e-tag error response downstream as a success wrapping a StationResponse,
 * one item out for each item in, in upstream order.
 */
package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.EtagError
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import kotlinx.coroutines.flow.FlowCollector

public class GetPrepareDataStationUseCaseInvokeMap1Collector(
    private val collector: FlowCollector<Resource<StationResponse>>, private val outer: GetPrepareDataStationUseCaseInvokeMap1) :
    FlowCollector<ResponseModel<EtagError>> {
  override suspend fun emit(value: ResponseModel<EtagError>) {
    // The emit suspends until the downstream collector returns, so the downstream collector paces
    // upstream; singleData goes in as the first positional constructor argument.
    return collector.emit(Resource.success(StationResponse(value.singleData)))
  }
}
