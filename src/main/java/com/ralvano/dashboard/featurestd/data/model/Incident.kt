package com.ralvano.dashboard.featurestd.data.model

/**
 * One incident type, shown as a row header of the incident tables.
 */
class Incident(
    var name: String
)
