/*
 * Adapts a flow of vehicle responses into a flow of station results: collecting it collects the
 * upstream, and the collector maps each value.
 */
package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import com.ralvano.dashboard.features.data.model.VehicleEtc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetPrepareDataStationUseCaseInvokeMap9(private val upstream: Flow<ResponseModel<VehicleEtc>>) : Flow<Resource<StationResponse>> {
   override suspend fun collect(collector: FlowCollector<Resource<StationResponse>>) {
      // Nothing runs before collect is called, and the collector's failed cast ends this collect
      // with its exception.
      upstream.collect(GetPrepareDataStationUseCaseInvokeMap9Collector(collector))
   }
}
