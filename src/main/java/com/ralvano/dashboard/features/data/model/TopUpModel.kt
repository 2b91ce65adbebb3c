package com.ralvano.dashboard.features.data.model

/**
 * All vals are fixed at zero, so ordinary Kotlin code cannot change them. Counts are Int, and
 * percentages and deltas are Float.
 */
class TopUpModel {
    val periodDate: String = ""
    val totalContractTopUpByDay: Int = 0
    val percentContractTopUpByDay: Float = 0f
    val deltaContractTopUp: Float = 0f
    val totalContractPayByDay: Int = 0
    val percentContractPayByDay: Float = 0f
    val deltaContractPay: Float = 0f
    val totalContractPay24hByDay: Int = 0
    val percentContractPay24hByDay: Float = 0f
    val deltaContractPay24h: Float = 0f
    val totalContractTopUpByDayPrevious: Int = 0
    val totalContractPayByDayPrevious: Int = 0
    val totalContractPay24hByDayPrevious: Int = 0
}
