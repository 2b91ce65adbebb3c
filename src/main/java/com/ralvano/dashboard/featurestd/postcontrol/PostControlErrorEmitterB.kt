/*
 * Reports a failure to a post-control collector as one error resource that carries the throwable
 * and no data.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData

import kotlinx.coroutines.flow.FlowCollector

class PostControlErrorEmitterB {
    suspend operator fun invoke(collector: FlowCollector<Resource<PreparePostControlData>>, err: Throwable) {
        // The data is null, and any exception thrown by emit goes to the caller.
        return collector.emit(Resource.error(err, null))
    }
}
