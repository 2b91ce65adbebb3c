/*
 * Per-channel vehicle count with target and percentage, held in mutable default-initialized
 * fields.
 */
package com.ralvano.dashboard.features.data.model

class VehiclePtm {

    var channelType : String = ""
    var channelName : String = ""
    var totalVehicle : Long = 0L
    var target : Float = 0F
    var percentVehicle : Float = 0F
}
