/*
 * Loads the processing rate of violation reports by day for one id and date range, and publishes
 * each result on the view model's _dataDetail stream. load posts a loading Resource first, runs
 * the use-case flow on the io dispatcher, and adds the given filter, title and chartParentId to
 * successful payloads. Exceptions thrown by the flow go to _loading, not to _dataDetail.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal class ViolationReportProcessingRateByDayLoader(
    private val viewModel: PostControlViewModel,
    private val dateProcessFrom: String,
    private val dateProcessTo: String,
    private val filterTimeModel: FilterTimeModel?,
    private val id: String,
    private val title: String,
    private val chartParentId: Int,
) {

    suspend fun load() {
        viewModel._dataDetail.postValue(Resource.loading(null))
        // With no filter given, filterTimeModel?.type sends null as the time type.
        viewModel.getPrepareDataPostControlUseCase.getViolationReportProcessingRateByDay(
            dateProcessFrom,
            dateProcessTo,
            filterTimeModel?.type,
            id
        ).flowOn(viewModel.dispatchers.io)
            .catch { e -> viewModel._loading.postValue(Resource.error(e)) }
            .collect {
                // Only SUCCESS payloads get these fields. Loading and error Resources pass through
                // unchanged, and null data is skipped by ?.
                if (it.status == Resource.Status.SUCCESS) {
                    it.data?.filter = filterTimeModel
                    it.data?.title = title
                    it.data?.chartParentId = chartParentId
                }
                viewModel._dataDetail.postValue(it)
            }
    }
}
