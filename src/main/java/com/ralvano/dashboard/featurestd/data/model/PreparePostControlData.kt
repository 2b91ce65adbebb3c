/*
 * Collects eight optional lists and one RatioTransaction object in a single constructor-built
 * holder. Every parameter defaults to null, so callers may name only the parts they have, and
 * readers must handle null for each one.
 */
package com.ralvano.dashboard.featurestd.data.model

class PreparePostControlData(
    var trafficVehiclePassStation: List<TrafficVehiclePassStation>? = null,
    var ratioTransaction: RatioTransaction? = null,
    var trafficVehiclePassStationByDay: List<TrafficVehiclePassStationByDay>? = null,
    var postControlByStation: List<AutoAuditByStation>? = null,
    var ratioHandlingTransactionIncredibleConnections: List<RatioHandlingTransactionIncredibleConnections>? = null,
    var ratioTransactionIncredible: List<RatioTransactionIncredible>? = null,
    var ratioHandlingTransactionIncredibleByStation: List<RatioHandlingTransactionIncredibleByStation>? = null,
    var revenueByStation: List<RevenueByStation>? = null,
    var totalRevenueStation: List<RevenueStation>? = null
)
