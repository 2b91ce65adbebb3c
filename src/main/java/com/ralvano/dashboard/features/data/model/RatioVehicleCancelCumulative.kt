/*
 * Cumulative vehicle cancellation total, delta and percentage, all Float and zero by default.
 */
package com.ralvano.dashboard.features.data.model

class RatioVehicleCancelCumulative {
    var totalVehicleCancel = 0f
    var deltaVehicleCancel = 0f
    var percentageVehicleCancel = 0f
}
