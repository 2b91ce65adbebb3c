/*
 * Turns each source element, which is expected to be a list of RatioCredit, into a success
 * Resource. Its PreparePostControlData sets only the ratioCredit argument, and the result goes
 * downstream in the order the source emitted it.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData
import com.ralvano.dashboard.featurestd.data.model.RatioCredit

import kotlinx.coroutines.flow.FlowCollector

class GetPrepareDataPostControlUseCaseInvokeMap3Collector : FlowCollector<Any> {
    private val collector: FlowCollector<Resource<PreparePostControlData>>
    private val parent: GetPrepareDataPostControlUseCaseInvokeMap3

    constructor(
        collector: FlowCollector<Resource<PreparePostControlData>>,
        parent: GetPrepareDataPostControlUseCaseInvokeMap3
    ) : super() {
        this.collector = collector
        this.parent = parent
    }

    /**
     * The cast checks only that the value is a List. Element types are erased at runtime, so a
     * wrong element type fails later, when an element is read as RatioCredit. The nullable element
     * type allows null entries.
     */
    override suspend fun emit(value: Any): Unit = this.collector.emit(
        Resource.success(
            PreparePostControlData(
                ratioCredit = (value as List<RatioCredit?>)
            )
        )
    )
}
