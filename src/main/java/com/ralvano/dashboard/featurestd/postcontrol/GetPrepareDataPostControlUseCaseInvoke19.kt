/*
 * Emits Resource.error, built from the given throwable with null as its second argument, into this
 * flow collector.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Resource<PreparePostControlData>>.emitPrepareError(
    err: Throwable
) {
    emit(Resource.error(err, null))
}
