/*
 * Turns each source element, which is expected to be a list of RatioContract, into a success
 * Resource. Its PreparePostControlData fills only the ratioContract argument, and the result goes
 * downstream in the order the source emitted it.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData
import com.ralvano.dashboard.featurestd.data.model.RatioContract

import kotlinx.coroutines.flow.FlowCollector

class GetPrepareDataPostControlUseCaseInvokeMap4Collector : FlowCollector<Any> {
    private val collector: FlowCollector<Resource<PreparePostControlData>>
    private val parent: GetPrepareDataPostControlUseCaseInvokeMap4

    constructor(
        collector: FlowCollector<Resource<PreparePostControlData>>,
        parent: GetPrepareDataPostControlUseCaseInvokeMap4
    ) : super() {
        this.collector = collector
        this.parent = parent
    }

    /**
     * A value that is not a List throws ClassCastException and ends the collection. Element types
     * are not checked here because of erasure, and null entries are allowed by the declared type.
     */
    override suspend fun emit(value: Any): Unit = this.collector.emit(
        Resource.success(
            PreparePostControlData(
                ratioContract = (value as List<RatioContract?>)
            )
        )
    )
}
