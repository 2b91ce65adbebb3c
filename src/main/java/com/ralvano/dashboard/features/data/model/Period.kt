/*
 * Holder for current and last period counts, plan, percent and duration, all zero by default.
 */
package com.ralvano.dashboard.features.data.model

class Period {
    var currentPeriod: Long = 0L
    var lastPeriod: Long = 0L
    var plan: Long = 0L
    var percent: Float = 0f
    var duration:Float = 0f
}
