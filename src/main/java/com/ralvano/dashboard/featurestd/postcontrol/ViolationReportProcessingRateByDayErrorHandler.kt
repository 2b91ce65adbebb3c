/*
 * Emits a caught Throwable as an error DetailPostControlData resource with null data, so the
 * failure reaches the collector as a value.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.DetailPostControlData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<DetailPostControlData>>.handleViolationReportProcessingRateByDayError(err: Throwable) = emit(Resource.error<DetailPostControlData>(err, null))
