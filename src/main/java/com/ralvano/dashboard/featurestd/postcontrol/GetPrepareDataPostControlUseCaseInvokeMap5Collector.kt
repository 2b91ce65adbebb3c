/*
 * Turns each source element, which is expected to be a list of RatioCreditMonth, into a success
 * Resource. Its PreparePostControlData sets only the ratioCreditMonth argument, and the result
 * goes downstream one for one, in the order the source emitted it.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData
import com.ralvano.dashboard.featurestd.data.model.RatioCreditMonth

import kotlinx.coroutines.flow.FlowCollector

class GetPrepareDataPostControlUseCaseInvokeMap5Collector : FlowCollector<Any> {
    private val collector: FlowCollector<Resource<PreparePostControlData>>
    private val parent: GetPrepareDataPostControlUseCaseInvokeMap5

    constructor(
        collector: FlowCollector<Resource<PreparePostControlData>>,
        parent: GetPrepareDataPostControlUseCaseInvokeMap5
    ) : super() {
        this.collector = collector
        this.parent = parent
    }

    /**
     * Only the List part of the cast is checked at runtime. A list holding other element types
     * passes here and fails once an element is used as RatioCreditMonth, while a non-list throws
     * ClassCastException at once.
     */
    override suspend fun emit(value: Any): Unit = this.collector.emit(
        Resource.success(
            PreparePostControlData(
                ratioCreditMonth = (value as List<RatioCreditMonth?>)
            )
        )
    )
}
