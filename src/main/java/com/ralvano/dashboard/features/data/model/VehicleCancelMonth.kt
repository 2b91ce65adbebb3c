package com.ralvano.dashboard.features.data.model

class VehicleCancelMonth {
    var percentageVehicleCancel: Float = 0f
    var totalVehicleCancelBydayCurrent: Long = 0
    /**
     * The date is kept as plain text and is never parsed or checked here.
     */
    var dateProcessCurrent: String = ""
}
