/*
 * Holds top-up, 24h-pay and new-in-month pay contract figures for a processing date, each kept as
 * a total, delta and growth.
 */
package com.ralvano.dashboard.features.data.model

class GrowthRatioChargeMonth {
    var totalContractTopup: Float = 0f
    var totalContractPay24h: Float = 0f
    var totalContractNewPayInMonth: Float = 0f

    var deltaContractTopup: Float = 0f
    var deltaContractPay24h: Float = 0f
    var deltaContractNewPayInMonth: Float = 0f

    var growthContractTopup: Float = 0f
    var growthContractPay24h: Float = 0f
    var growthContractNewPayInMonth: Float = 0f

    var dateProcessCurrent: String = "" // ngày đang xử lý
}
