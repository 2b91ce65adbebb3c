/*
 * Mutable data class bundling vehicle indicator, ticket, MTC pass and cancel data; every field
 * starts null.
 */
package com.ralvano.dashboard.features.data.model

data class PrepareVehicleData(
    var vehicleIndicator: VehicleIndicator? = null,
    var transOnlyEtagToMtc: TransOnlyEtagToMtc? = null,
    var vehicleByTicket: VehicleByTicket? = null,
    var vehiclePassMtcs: List<VehiclePassMtc>? = null,
    var vehicleCancel: List<VehicleCancel>? = null
)
