/*
 * Mutable holder of one dateProcess's four station revenue amounts, each defaulting to 0.0.
 */
package com.ralvano.dashboard.featurestd.data.model

class RevenueByDay {
    var dateProcess: String? = null
    var revenueStationEtc: Double = 0.0
    var revenueStationEtcVdtc: Double = 0.0
    var revenueStationMtc: Double = 0.0
    var revenueStationVdtcVetc: Double = 0.0
}
