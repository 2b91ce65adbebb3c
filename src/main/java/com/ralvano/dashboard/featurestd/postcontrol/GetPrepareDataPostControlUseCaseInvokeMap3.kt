/*
 * Adapts an untyped source flow into Resource-wrapped post-control data. Each collect call routes
 * every source element through a new GetPrepareDataPostControlUseCaseInvokeMap3Collector.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetPrepareDataPostControlUseCaseInvokeMap3 : Flow<Resource<PreparePostControlData>> {
    private val flow: Flow<Any>

    constructor(flow: Flow<Any>) {
        this.flow = flow
    }

    /**
     * Suspends until the source finishes, and each call runs the source again.
     */
    override suspend fun collect(collector: FlowCollector<Resource<PreparePostControlData>>) =
        flow.collect(GetPrepareDataPostControlUseCaseInvokeMap3Collector(collector, this))
}
