/*
 * Plain holder for headline totals. newVehicleGrowth and vehicleAccumulated reuse the Period shape
 * and stay null until assigned.
 */
package com.ralvano.dashboard.features.data.model

class KeyIndicator {
    var newVehicleGrowth: Period? = null
    var vehicleAccumulated: Period? = null
    var totalAmount: Float = 0f
    var totalAmountETC: Double = 0.0
    var totalAmountMTC: Double = 0.0
    var lastTotalAmount: Float = 0F
    var duration:Double = 0.0
    var percent:Float = 0f
    var quantityByChannel: List<QuantityByChannel> = mutableListOf()

}
