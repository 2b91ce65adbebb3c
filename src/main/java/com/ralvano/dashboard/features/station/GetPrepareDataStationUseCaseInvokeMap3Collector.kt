package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import com.ralvano.dashboard.features.data.model.TopUpModel
import kotlinx.coroutines.flow.FlowCollector

public class GetPrepareDataStationUseCaseInvokeMap3Collector(
    private val collector: FlowCollector<Resource<StationResponse>>, private val outer: GetPrepareDataStationUseCaseInvokeMap3) :
    FlowCollector<ResponseModel<List<TopUpModel>>> {
  override suspend fun emit(value: ResponseModel<List<TopUpModel>>) {
    val it: ResponseModel<List<TopUpModel>> = value
    // The whole top-up list is taken from singleData into topUpModel, and the other
    // StationResponse fields keep their defaults.
    return collector.emit(Resource.success(StationResponse(topUpModel = it.singleData)))
  }
}
