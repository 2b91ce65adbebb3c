/*
 * Mutable holder for one channel's top-up figures: current and previous totals plus percentage and
 * delta values, each zero until assigned.
 */
package com.ralvano.dashboard.features.data.model

class TopUpNew {
    var totalContractPay24hPrevious: Long = 0
    var deltaPercentContractPay24h: Float = 0f
    var percentVTPAY24hGrowUp: Float = 0f
    var percentVTPAY24h: Float = 0f
    var totalContractPay24h: Long = 0
    var deltaPercentContractPay: Float = 0f
    var percentVTPAYGrowUp: Float = 0f
    var percentVTPAY: Float = 0f
    var totalContractPayPrevious: Long = 0
    var totalContractPay: Long = 0
    var totalKHM: Long = 0
    var totalKHMPrevious: Long = 0
    /**
     * The channel type and name label the figures and stay empty strings until set.
     */
    var channelType: String = ""
    var channelName: String = ""
}
