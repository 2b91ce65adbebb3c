/*
 * Station record whose nullable vals all start null, so ordinary Kotlin code cannot set them.
 */
package com.ralvano.dashboard.features.data.model

class StationModel {

    val stationId: Int? = null
    val stationName: String? = null
    val stationShortName: String? = null
    val latitude: Double? = null
    val totalVehicle: Int? = null
    val longitude: Double? = null

}
