package com.ralvano.dashboard.features.data.model

class ContractTopUp {
    /**
     * Counts are Long and start at 0, so an unfilled record reads as zero contracts.
     */
    var totalContract: Float = 0f
    var totalContractPay: Float = 0f // số hợp đồng đóng tiền
    var totalContractPay24h: Float = 0f // số hợp đồng đóng tiền trước 24h tới giờ
    /**
     * Inferred as String from the empty default, like the other text fields.
     */
    var channelType = ""
    var channelName: String = ""
    var periodDate: String = ""
}
