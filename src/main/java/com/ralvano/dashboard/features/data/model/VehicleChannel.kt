package com.ralvano.dashboard.features.data.model

class VehicleChannel {
    var percentVehicleGrowUp: Float = 0f
    var totalVehiclePrevious: Long = 0
    var deltaVehicle: Float = 0f
    var totalVehicle: Long = 0

    /**
     * Channel type and name default to empty text and are never null.
     */
    var channelType: String = ""
    var channelName: String = ""
}
