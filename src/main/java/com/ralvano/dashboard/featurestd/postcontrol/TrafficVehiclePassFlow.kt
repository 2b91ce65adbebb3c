/*
 * Wraps an untyped flow so that each value it emits reaches a collector as a success resource of
 * traffic vehicle passes.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.DetailPostControlData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrafficVehiclePassFlow(
    private val flow: Flow<Any?>,
) : Flow<Resource<DetailPostControlData>> {
    /**
     * Each call starts a new collection of the upstream flow through a fresh adapter, and it
     * suspends until that flow completes.
     */
    override suspend fun collect(collector: FlowCollector<Resource<DetailPostControlData>>) {
        flow.collect(
            TrafficVehiclePassCollector(collector, this)
        )
    }
}
