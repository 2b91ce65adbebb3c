/*
 * Turns an untyped source flow into a flow of success resources carrying room history lists. Each
 * collect call collects the source again and passes every value through
 * PostControlDataFlowField7Collector.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostControlDataFlowField7(private val source: Flow<Any?>) : Flow<Resource<PreparePostControlData>> {
    override suspend fun collect(collector: FlowCollector<Resource<PreparePostControlData>>) {
        // This suspends until the source completes, and exceptions from the source or the
        // downstream collector reach whoever called collect.
        source.collect(PostControlDataFlowField7Collector(collector, this))
    }
}
