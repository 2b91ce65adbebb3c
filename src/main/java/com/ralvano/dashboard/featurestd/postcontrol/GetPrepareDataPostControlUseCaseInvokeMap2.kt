/*
 * Adapts an untyped source flow into a flow of Resource values for post-control data. Each collect
 * call collects the source through a new GetPrepareDataPostControlUseCaseInvokeMap2Collector, so
 * nothing runs until something collects.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wraps each value of the source flow into a successful [Resource] of [PreparePostControlData]. */
class GetPrepareDataPostControlUseCaseInvokeMap2 : Flow<Resource<PreparePostControlData>> {
    private val flow: Flow<Any>

    constructor(flow: Flow<Any>) {
        this.flow = flow
    }

    /**
     * Each call collects the source flow again and suspends until that source completes or throws.
     */
    override suspend fun collect(collector: FlowCollector<Resource<PreparePostControlData>>) =
        flow.collect(GetPrepareDataPostControlUseCaseInvokeMap2Collector(collector, this))
}
