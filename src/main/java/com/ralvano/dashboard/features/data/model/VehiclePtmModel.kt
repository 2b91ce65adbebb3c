/*
 * Read-only per-station vehicle count, target and percentage; only stationId is nullable.
 */
package com.ralvano.dashboard.features.data.model

class VehiclePtmModel {

    val stationId : Int? = null
    val stationName : String = ""
    val totalVehicle : Float = 0F
    val target : Float = 0F
    val percentVehicle : Float = 0F
}
