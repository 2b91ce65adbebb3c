/*
 * Mutable holder for one station's traffic figures. It keeps a nullable id and name, plus four
 * now/previous Float pairs that all start at 0.
 */
package com.ralvano.dashboard.featurestd.data.model

class TrafficVehiclePassStation {
    var stationId: String? =null
    var stationName: String? = null
    var trafficMtcNow: Float = 0f
    var trafficMtcPrevious: Float = 0f
    var trafficEtcVdtcNow: Float = 0f
    var trafficEtcVdtcPrevious: Float = 0f
    var trafficVetcVdtcNow: Float = 0f
    var trafficVetcVdtcPrevious: Float = 0f
    var trafficEtcVetcNow: Float = 0f
    var trafficEtcVetcPrevious: Float = 0f
}
