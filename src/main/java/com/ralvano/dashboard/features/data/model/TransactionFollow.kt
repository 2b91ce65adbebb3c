package com.ralvano.dashboard.features.data.model

class TransactionFollow {
    var percentTotalTransEtcGrowUp: Float = 0f
        private set
    var deltaTransETC: Float = 0f
        private set
    var percentTotalTransGrowUp: Float = 0f
        private set
    var deltaTrans: Float = 0f
        private set
    /**
     * Only the previous total is nullable, and it starts as null.
     */
    var totalTransPrevious: Int? = null
        private set
    var totalTrans: Float = 0f
        private set
    var totalTransETC: Float = 0f
        private set
    val periodDate: String = ""
}
