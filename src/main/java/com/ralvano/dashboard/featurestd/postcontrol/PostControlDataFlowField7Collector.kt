/*
 * Wraps each upstream value, as a list, in a success resource whose PreparePostControlData sets
 * only postControlRoomHistoryData. It then forwards that resource to the downstream collector.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData

import kotlinx.coroutines.flow.FlowCollector

class PostControlDataFlowField7Collector(private val collector: FlowCollector<Resource<PreparePostControlData>>, private val owner: PostControlDataFlowField7) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a List, including null, throws ClassCastException here, but the
        // list's elements are not checked.
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Nothing>
        // Only one named argument is passed, so every other field keeps its constructor default.
        collector.emit(Resource.success(PreparePostControlData(postControlRoomHistoryData = list)))
    }
}
