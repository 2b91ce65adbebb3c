/*
 * Wraps each untyped upstream value as a success resource holding only the ratio-handle violation
 * list and passes it on to the downstream collector.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.DetailPostControlData
import kotlinx.coroutines.flow.FlowCollector

class RatioHandleViolationCollector(
    private val collector: FlowCollector<Resource<DetailPostControlData>>,
    private val outer: RatioHandleViolationFlow,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Generic types are erased at runtime, so the cast checks only that the value is a List; a
        // null or non-list value throws here and ends the collection.
        collector.emit(
            Resource.success(
                DetailPostControlData(
                    ratioHandleViolation = value as List<RatioHandleViolation>
                )
            )
        )
    }
}
