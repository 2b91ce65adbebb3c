package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseListDataModel
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import com.ralvano.dashboard.features.data.model.TopStationModel
import kotlinx.coroutines.flow.FlowCollector

public class GetPrepareDataStationUseCaseInvokeMap2Collector(
    private val collector: FlowCollector<Resource<StationResponse>>, private val outer: GetPrepareDataStationUseCaseInvokeMap2) :
    FlowCollector<ResponseListDataModel<List<TopStationModel>>> {
  override suspend fun emit(value: ResponseListDataModel<List<TopStationModel>>) {
    val it: ResponseListDataModel<List<TopStationModel>> = value
    // The safe call on data means a response without data still emits success, with topStationModel
    // null, instead of throwing. An empty list passes through unchanged.
    return collector.emit(Resource.success(StationResponse(topStationModel = it.data?.listData)))
  }
}
