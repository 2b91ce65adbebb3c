/*
 * Bundles the optional by-day result lists of the post-control calls, each null unless supplied,
 * together with chart metadata for one detail view.
 */
package com.ralvano.dashboard.featurestd.data.model

import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel

class DetailPostControlData(
    var trafficVehiclePassStationByDay: List<TrafficVehiclePassStationDetail>? = null,
    var ratioAutoAuditByDay: List<AutoAuditByDay>? = null,
    var ratioTransactionIncredibleByDay: List<RatioTransactionIncredibleByDay>? = null,
    var ratioHandlingTransactionIncredibleByDay: List<RatioHandlingTransactionIncredibleByDay>? = null,
    var revenueByDay: List<RevenueByDay>? = null,
    var ratioTrafficVehiclePassStationByDay: List<RatioHandlingTransactionIncredibleConnectionsByDay>? = null
) {
    var chartParentId: Int? = null
    var title: String? = null
    var filter: FilterTimeModel? = null
    /**
     * dataSetIndex and color start at 0 rather than null, so an unset value reads as index 0 and
     * colour 0.
     */
    var dataSetIndex: Int? = 0
    var color: Int? = 0

}
