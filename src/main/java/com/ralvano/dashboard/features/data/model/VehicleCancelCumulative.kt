package com.ralvano.dashboard.features.data.model

class VehicleCancelCumulative {
    var deltaVehicleCancel: Float = 0f
    /**
     * The total is a Long count, while delta and percentage are Float.
     */
    var totalVehicleCancel: Long = 0
    var percentageVehicleCancel: Float = 0f
}
