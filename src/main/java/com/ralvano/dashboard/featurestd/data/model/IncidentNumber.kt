/*
 * Counts of large, medium and small incidents as Long values, set at construction.
 */
package com.ralvano.dashboard.featurestd.data.model

class IncidentNumber(
    var incidentLarge: Long,
    var incidentMedium: Long,
    var incidentSmall: Long
)
