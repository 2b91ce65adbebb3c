/*
 * Loads the rate of violation reports by day and posts every emitted Resource to _dataDetail,
 * after an initial loading Resource. The flow runs on the io dispatcher. A SUCCESS payload has the
 * caller's filter, title and chartParentId written into it before it is posted. Any exception is
 * sent to _loading as an error.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal class ViolationReportRateByDayLoader(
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
        viewModel.getPrepareDataPostControlUseCase.getViolationReportRateByDay(
            dateProcessFrom,
            dateProcessTo,
            filterTimeModel?.type,
            id
        ).flowOn(viewModel.dispatchers.io)
            .catch { e -> viewModel._loading.postValue(Resource.error(e)) }
            .collect {
                // Non-success results are posted exactly as the use case emits them. A SUCCESS
                // with null data is posted with no fields set.
                if (it.status == Resource.Status.SUCCESS) {
                    it.data?.filter = filterTimeModel
                    it.data?.title = title
                    it.data?.chartParentId = chartParentId
                }
                viewModel._dataDetail.postValue(it)
            }
    }
}
