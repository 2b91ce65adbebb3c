/*
 * One dated entry with plan, period and performing numbers, each starting at 0.0.
 */
package com.ralvano.dashboard.featuresaf.data.model

class Profit() {
    var dateProcess: String? = null
    var plan: Double = 0.0
    var period: Double = 0.0
    var performing: Double = 0.0
}
