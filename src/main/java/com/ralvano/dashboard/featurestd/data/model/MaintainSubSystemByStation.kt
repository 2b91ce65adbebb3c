/*
 * Holds one station's name with its maintained and unmaintained counts as Long values.
 */
package com.ralvano.dashboard.featurestd.data.model

class MaintainSubSystemByStation(
    var stationName: String,
    var maintained: Long,
    var unMaintained: Long
)
