/*
 * Long insurance and unInsurance counts for one named station, unlike the Float pair in
 * InsuranceSubSystem.
 */
package com.ralvano.dashboard.featurestd.data.model

class InsuranceSubSystemByStation(
    var stationName: String,
    var insurance: Long,
    var unInsurance: Long
)
