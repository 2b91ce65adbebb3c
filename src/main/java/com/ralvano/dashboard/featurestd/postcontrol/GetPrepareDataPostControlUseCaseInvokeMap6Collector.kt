/*
 * Turns each source element, which is expected to be a list of DefectDTO, into a success Resource.
 * Its PreparePostControlData sets only the listDefectInputBottom argument, and the result goes
 * downstream in the order the source emitted it.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.DefectDTO
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData

import kotlinx.coroutines.flow.FlowCollector

class GetPrepareDataPostControlUseCaseInvokeMap6Collector : FlowCollector<Any> {
    private val collector: FlowCollector<Resource<PreparePostControlData>>
    private val parent: GetPrepareDataPostControlUseCaseInvokeMap6

    constructor(
        collector: FlowCollector<Resource<PreparePostControlData>>,
        parent: GetPrepareDataPostControlUseCaseInvokeMap6
    ) : super() {
        this.collector = collector
        this.parent = parent
    }

    /**
     * A value that is not a List throws ClassCastException and ends the collection. Element types
     * are erased, so they go unchecked here, and null entries are allowed by the declared type.
     */
    override suspend fun emit(value: Any): Unit = this.collector.emit(
        Resource.success(
            PreparePostControlData(
                listDefectInputBottom = (value as List<DefectDTO?>)
            )
        )
    )
}
