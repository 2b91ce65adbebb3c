/*
 * Immutable station summary whose day list defaults to a fresh empty ArrayList per instance, which
 * callers can still add to.
 */
package com.ralvano.dashboard.featurestd.data.model

class RatioOperateByStation(
    val stationName: String,
    val ratio: Float,
    val target: Float,
    val list: ArrayList<RatioOperateByDay> = arrayListOf()
)
