package com.ralvano.dashboard.features.data.model

/**
 * All vals are fixed at zero, so ordinary Kotlin code cannot change them. The daily counts the charts
 * plot, percentages and deltas are Float; the previous-period counts are Int.
 */
class TopUpModel {
    val periodDate: String = ""
    val totalContractTopUpByDay: Float = 0f
    val percentContractTopUpByDay: Float = 0f
    val deltaContractTopUp: Float = 0f
    val totalContractPayByDay: Float = 0f
    val percentContractPayByDay: Float = 0f
    val deltaContractPay: Float = 0f
    val totalContractPay24hByDay: Float = 0f
    val percentContractPay24hByDay: Float = 0f
    val deltaContractPay24h: Float = 0f
    val totalContractTopUpByDayPrevious: Int = 0
    val totalContractPayByDayPrevious: Int = 0
    val totalContractPay24hByDayPrevious: Int = 0
}
