/*
 * Mutable data holder that groups five ratio blocks and two per-station lists into one object.
 * Nothing here computes a value, so each field holds only what a caller assigns. Every ratio block
 * starts null and must be null-checked before use.
 */
package com.ralvano.dashboard.features.data.model

class KeyBusinessDetail {
    var ratioContractPay24h: RatioContractPay24h? = null
    var ratioContractPayInPeriod: RatioContractPayInPeriod? = null
    var ratioAccumulatedPay: RatioAccumulatedPay? = null
    var ratioCancel: RatioCancel? = null
    var ratioError: RatioError? = null
    /**
     * Typed as a read-only List although backed by a mutable one, so changing it means assigning a
     * new list. It starts empty, never null, as does planQuantityByStation.
     */
    var quantityByStation: List<QuantityByStation> = mutableListOf()
    var planQuantityByStation: List<QuantityByStation> = mutableListOf()

    /**
     * Declared inner, like every nested class here, so each instance holds a reference to an
     * enclosing KeyBusinessDetail and can only be created through one.
     */
    inner class RatioContractPay24h {
        var totalContractPay24hByDay: Float = 0f // Tong SL ky, nap, cap lai the thanh toan
        var lastTotalContractPay24hByDay: Float = 0f
        var totalContractByDay: Float = 0f
        var lastTotalContractByDay: Float = 0f
        var percent: Float = 0f
        var lastPercent: Float = 0f
        var durationPercent: Float = 0f
    }

    inner class RatioContractPayInPeriod {
        var totalContract: Float = 0f
        var lastTotalContract: Float = 0f
        var totalContractPay: Float = 0f
        var lastTotalContractPay: Float = 0f
        var percent: Float = 0f
        var durationPercent: Float = 0f
    }

    inner class RatioAccumulatedPay {
        var totalContract: Float = 0f
        var totalContractPay: Float = 0f
        var lastTotalContractPay: Float = 0f
        var percent: Float = 0f
        var lastPercent: Float = 0f
        var durationPercent: Float = 0f
    }

    inner class RatioCancel {
        var totalVehicleCancel: Float = 0f
        var lastTotalVehicleCancel: Float = 0f
        var totalVehicle: Float = 0f
        var lastTotalVehicle: Float = 0f
        var durationPercent: Float = 0f
        var percent: Float = 0f
    }

    inner class RatioError {
        var percent: Float = 0f
        var durationPercent: Float = 0f
        var checkinNormal: Float = 0f
        var checkinPlateNumber: Float = 0f
        var lastCheckinNormal: Float = 0f
        var lastCheckinPlateNumber: Float = 0f
    }

    /**
     * Both station lists share this shape; stationName defaults to an empty string and dataValue
     * to zero.
     */
    inner class QuantityByStation {
        var stationId: Float = 0f
        var stationName: String = ""
        var dataValue: Float = 0f
    }

}
