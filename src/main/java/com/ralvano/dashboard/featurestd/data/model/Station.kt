/*
 * Minimal holder of a mutable station name that is required at construction.
 */
package com.ralvano.dashboard.featurestd.data.model

class Station(
    var stationName: String
)
