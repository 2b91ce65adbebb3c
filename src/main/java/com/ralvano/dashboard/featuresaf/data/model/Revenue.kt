/*
 * Holds revenue figures as a total list and four category lists of dated plan, performing and
 * period values, all starting empty or zero.
 */
package com.ralvano.dashboard.featuresaf.data.model

class Revenue {
    class Value {
        var dateProcess: String? = null

        var plan: Double = 0.0

        var performing: Double = 0.0

        var period: Double = 0.0
    }

    var revenueSum: List<Value> = arrayListOf()

    var service: List<Value> = arrayListOf()

    var etag: List<Value> = arrayListOf()

    var finance: List<Value> = arrayListOf()

    var other: List<Value> = arrayListOf()
}
