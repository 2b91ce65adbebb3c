/*
 * Mutable holder for one day's transaction figures. It keys five Float totals, each starting at 0,
 * by a nullable date string.
 */
package com.ralvano.dashboard.featurestd.data.model

class TrafficVehiclePassStationByDay {
    var dateProcess: String? =null
    var transVdtcMtc: Float = 0f
    var transVdtcEtc: Float = 0f
    var transVdtcVetc: Float = 0f
    var transVdtcEtcVetc: Float = 0f
    var transVdtcEtcVdtc: Float = 0f
}
