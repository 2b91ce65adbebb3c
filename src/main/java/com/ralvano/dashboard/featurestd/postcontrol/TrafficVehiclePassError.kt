/*
 * Lets a collector report a failure by emitting an error resource that carries the throwable and
 * no detail data.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.DetailPostControlData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<DetailPostControlData>>.trafficVehiclePassError(err: Throwable) {
    emit(Resource.error(err, null))
}
