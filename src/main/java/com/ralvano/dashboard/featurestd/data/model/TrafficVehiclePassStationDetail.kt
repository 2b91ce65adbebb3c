/*
 * Holds the same now/previous station figures as TrafficVehiclePassStation, plus the two period
 * date strings. It is a separate class with no shared supertype.
 */
package com.ralvano.dashboard.featurestd.data.model

class TrafficVehiclePassStationDetail {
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

    /**
     * Both period strings stay null until assigned, and nothing here checks their format.
     */
    var periodDate: String? =null
    var periodDatePrevious: String? = null
}
