/*
 * Groups per-channel top-up figures under one period date; ChannelTopUp is inner, so each entry
 * needs a TopUpByDay instance to be created.
 */
package com.ralvano.dashboard.features.data.model

class TopUpByDay {

    var periodDate: String = ""
    var data: ArrayList<ChannelTopUp> = ArrayList<ChannelTopUp>()

    inner class ChannelTopUp {
        // Percentages are Float; every count below is Long.
        var percentVTPAY24h: Float = 0f
        var percentVTPAY: Float = 0f
        var totalContractPay24hPrevious: Long = 0
        var totalContractPayPrevious: Long = 0
        var totalKHMPrevious: Long = 0
        var totalContractPay24h: Long = 0
        var percentTopUpByDay: Float = 0f
        var totalContractPay: Long = 0
        var totalKHM: Long = 0
        var channelType: String = ""
        var channelName: String = ""
    }
}
