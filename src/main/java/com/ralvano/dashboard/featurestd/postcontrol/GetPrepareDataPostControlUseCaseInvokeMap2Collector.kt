/*
 * Turns each source element into a success Resource whose PreparePostControlData sets just the
 * ratioTransaction argument, then passes it to the downstream collector.
 * GetPrepareDataPostControlUseCaseInvokeMap2 creates one instance per collection, and elements go
 * out in source order on the source's coroutine.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData
import com.ralvano.dashboard.featurestd.data.model.RatioTransaction

import kotlinx.coroutines.flow.FlowCollector

class GetPrepareDataPostControlUseCaseInvokeMap2Collector : FlowCollector<Any> {
    private val collector: FlowCollector<Resource<PreparePostControlData>>
    private val parent: GetPrepareDataPostControlUseCaseInvokeMap2

    constructor(
        collector: FlowCollector<Resource<PreparePostControlData>>,
        parent: GetPrepareDataPostControlUseCaseInvokeMap2
    ) : super() {
        this.collector = collector
        this.parent = parent
    }

    /**
     * If the value is not a RatioTransaction, the cast throws ClassCastException. That exception
     * ends the whole collection, and no error Resource is emitted.
     */
    override suspend fun emit(value: Any): Unit = this.collector.emit(
        Resource.success(
            PreparePostControlData(
                ratioTransaction = (value as RatioTransaction)
            )
        )
    )
}
