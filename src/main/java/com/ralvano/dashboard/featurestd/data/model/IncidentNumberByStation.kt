/*
 * The same three incident counts, tagged with the name of the station they belong to.
 */
package com.ralvano.dashboard.featurestd.data.model

class IncidentNumberByStation(
    var stationName: String,
    var incidentLarge: Long,
    var incidentMedium: Long,
    var incidentSmall: Long
)
