/*
 * Emits one error station result made from the given throwable and null data to the flow collector
 * this function extends.
 */
package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UnnecessaryVariable")
internal suspend fun FlowCollector<Resource<StationResponse>>.emitErrorInvoke3(err: Throwable) {
    val handledError = Resource.error<StationResponse>(err, null)
    emit(handledError)
}
