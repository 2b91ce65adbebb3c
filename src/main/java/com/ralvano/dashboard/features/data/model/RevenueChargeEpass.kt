/*
 * Mutable holder, zero by default: a total charge amount and an ARPU charge value, each with a
 * Float percentage and a Double detal field.
 */
package com.ralvano.dashboard.features.data.model

class RevenueChargeEpass {

    var totalAmountCharge : Double = 0.0
    var arpuChargeContract : Float = 0f
    var percentageTotalAmountCharge : Float = 0f
    var percentageARPUCharge : Float = 0f
    var detalTotalAmountCharge: Double = 0.0
    var detalARPUCharge: Double = 0.0
}
