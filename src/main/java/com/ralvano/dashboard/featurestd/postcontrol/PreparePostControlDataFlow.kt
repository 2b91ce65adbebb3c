/*
 * Adapts a flow of nullable transaction lists into successful PreparePostControlData resources,
 * one per source emission, in the same order.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps each emitted list into a successful PreparePostControlData resource.
class PreparePostControlDataFlow(
    private val source: Flow<List<TransactionWithUnit>?>
) : Flow<Resource<PreparePostControlData>> {
    /**
     * A null list still yields a success holding null, and source exceptions reach the caller
     * unwrapped.
     */
    override suspend fun collect(collector: FlowCollector<Resource<PreparePostControlData>>) =
        source.collect { value ->
            collector.emit(
                Resource.success(PreparePostControlData(
                    transactionWithUnit = value
                ))
            )
        }
}
