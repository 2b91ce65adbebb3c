/*
 * Mutable per-station autoEtc, autoMtc and target values, zero until assigned, with a nullable
 * station id and name.
 */
package com.ralvano.dashboard.featurestd.data.model

class AutoAuditByStation {
    var autoEtc = 0f
    var autoMtc = 0f
    var stationId: String? = null
    var stationInName: String? = null
    var target = 0f

}
