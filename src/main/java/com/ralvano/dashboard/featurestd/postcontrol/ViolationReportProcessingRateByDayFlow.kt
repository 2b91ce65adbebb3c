package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.DetailPostControlData
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps each emitted list into a successful DetailPostControlData resource.
class ViolationReportProcessingRateByDayFlow(
    private val source: Flow<List<RatioHandlingTransactionIncredibleByDay>>
) : Flow<Resource<DetailPostControlData>> {
    /**
     * One success per source list, in order. Only ratioHandlingTransactionIncredibleByDay is set,
     * and source exceptions reach the collector unwrapped.
     */
    override suspend fun collect(collector: FlowCollector<Resource<DetailPostControlData>>) =
        source.collect { value ->
            collector.emit(
                Resource.success(
                    DetailPostControlData(
                        ratioHandlingTransactionIncredibleByDay = value
                    )
                )
            )
        }
}
