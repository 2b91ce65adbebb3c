/*
 * Splits one combined post-control search result into separate view-model streams, one per chart
 * section, as the FlowCollector that the search flow is collected into. On SUCCESS each section is
 * posted on its own, so a section that is null leaves its stream's last value as it was. ERROR
 * results go to the _loading stream, which SearchDataErrorHandler and SearchDataCompletionHandler
 * also write.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData
import kotlinx.coroutines.flow.FlowCollector

internal class SearchDataCollector(
    private val viewModel: PostControlViewModel,
    private val filterModel: FilterTimeModel,
) : FlowCollector<Resource<PreparePostControlData>> {

    /**
     * Runs once per emitted Resource, and every section is read through value.data?, so a SUCCESS
     * with null data posts nothing.
     */
    override suspend fun emit(value: Resource<PreparePostControlData>) {
        if (value.status == Resource.Status.SUCCESS) {
            value.data?.trafficVehiclePassStation?.let { viewModel._trafficVehiclePassStationData.postValue(it) }
            value.data?.ratioTransaction?.let { viewModel._ratioTransactionData.postValue(it) }
            // Per-day traffic is posted as a Pair with filterModel.stringName first, so the
            // observer gets the filter label together with the data.
            value.data?.trafficVehiclePassStationByDay?.let {
                viewModel._trafficVehiclePassStationByDayData.postValue(
                    Pair(
                        filterModel.stringName, it
                    )
                )
            }
            value.data?.postControlByStation?.let { viewModel._postControlByStationData.postValue(it) }
            value.data?.ratioHandlingTransactionIncredibleConnections?.let {
                viewModel._ratioHandlingTransactionIncredibleConnectionsData.postValue(
                    it
                )
            }
            value.data?.ratioTransactionIncredible?.let {
                viewModel._ratioTransactionIncredibleData.postValue(
                    it
                )
            }
            value.data?.ratioHandlingTransactionIncredibleByStation?.let {
                viewModel._ratioHandlingTransactionIncredibleByStationData.postValue(
                    it
                )
            }
            value.data?.revenueByStation?.let {
                viewModel._revenueByStationData.postValue(it)
            }
            // The total revenue goes to _revenueStationData, not to _revenueByStationData, and is
            // paired with stringName in the same way.
            value.data?.totalRevenueStation?.let {
                viewModel._revenueStationData.postValue(
                    Pair(
                        filterModel.stringName, it
                    )
                )
            }
        }
        // LOADING results are dropped here; only ERROR is forwarded, whole, to _loading, set at once
        // (this runs on the main thread) so the completion posted after it cannot replace it.
        if (value.status == Resource.Status.ERROR) {
            viewModel._loading.value = value
        }
    }
}
