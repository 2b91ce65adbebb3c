/*
 * Holds a pair of float figures for incidents obtained and not obtained.
 */
package com.ralvano.dashboard.featurestd.data.model

class KpiIncidentHandling(
    var incidentObtain: Float,
    var incidentNotObtain: Float
)
