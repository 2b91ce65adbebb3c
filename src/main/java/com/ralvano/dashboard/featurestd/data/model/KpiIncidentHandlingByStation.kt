/*
 * Holds one station's name with its large, medium and small incident counts as Long values.
 */
package com.ralvano.dashboard.featurestd.data.model

class KpiIncidentHandlingByStation(
    var stationName: String,
    var incidentLarge: Long,
    var incidentMedium: Long,
    var incidentSmall: Long
)
