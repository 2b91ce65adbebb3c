package com.ralvano.dashboard.features.data.model

class TopUpVTPayModel {
    /**
     * Previous-period totals are nullable and start as null, unlike current totals, so a missing
     * earlier value stays distinct from zero.
     */
    var totalContractPay24hPrevious: Int? = null
        private set
    var deltaPercentContractPay24h: Float = 0f
        private set
    var percentContractPay24hGrowUp: Float = 0f
        private set
    var percentContractPay24h: Float = 0f
        private set
    var totalContractPay24h: Int = 0
        private set
    var deltaPercentContractPay: Float = 0f
        private set
    var percentContractPayGrowUp: Float = 0f
        private set
    var percentContractPay: Float = 0f
        private set
    var totalContractPayPrevious: Int? = null
        private set
    var totalContractPay: Int = 0
        private set
    var deltaContractPay24h: Float = 0f
        private set
    var deltaContractPay: Float = 0f
        private set
    var totalContractPrevious: Int? = null
        private set
    /**
     * totalContract is a Float, while the other totals are Ints.
     */
    var totalContract: Float = 0f
        private set
    val periodDate: String = ""
}
