package com.ralvano.dashboard.features.data.model

class TransOnlyEtagToMtc {
    var percentVehicleOnlyMTC: Float = 0f
    /**
     * Counts are Long, so totals above Int's roughly 2.1 billion limit fit.
     */
    var totalVehicleOnlyMTC: Long = 0
    var totalVehicle: Long = 0
}
