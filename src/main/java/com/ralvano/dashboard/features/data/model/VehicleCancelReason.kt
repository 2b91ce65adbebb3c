package com.ralvano.dashboard.features.data.model

class VehicleCancelReason {
    /**
     * Renaming this property changes the name that every caller uses.
     */
    var deltaVehicelCancel: Float = 0f
    var ratioVehicleCancel: Float = 0f
    var growthVehicleCancel: Float = 0f
    var vehicleCancel: Long = 0

    var reasonName: String = ""
}
