/*
 * Holds one station's ratio and target, plus a mutable list of per-day entries that defaults to
 * empty.
 */
package com.ralvano.dashboard.featurestd.data.model

class RatioBEByStation(
    val stationName: String,
    val ratio: Float,
    val target: Float,
    val list: ArrayList<RatioBEByDay> = ArrayList()
)
