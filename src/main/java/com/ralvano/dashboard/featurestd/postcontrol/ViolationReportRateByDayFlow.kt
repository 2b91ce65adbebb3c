package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.DetailPostControlData
import com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredibleByDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps each emitted list into a successful DetailPostControlData resource.
class ViolationReportRateByDayFlow(
    private val source: Flow<List<RatioTransactionIncredibleByDay>>
) : Flow<Resource<DetailPostControlData>> {
    /**
     * Each source list becomes one success, in order, setting only ratioTransactionIncredibleByDay;
     * source exceptions propagate unwrapped.
     */
    override suspend fun collect(collector: FlowCollector<Resource<DetailPostControlData>>) =
        source.collect { value ->
            collector.emit(
                Resource.success(DetailPostControlData(
                    ratioTransactionIncredibleByDay = value
                ))
            )
        }
}
