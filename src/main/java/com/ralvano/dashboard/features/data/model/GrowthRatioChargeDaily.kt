/*
 * Holds day, month and 24h contract growth for one processing date.
 */
package com.ralvano.dashboard.features.data.model

class GrowthRatioChargeDaily(
    dateProcessCurrent: String,
    growthContractByDay: Float,
    growthContractByMonth: Float,
    growthContractBy24h: Float
) {
    var dateProcessCurrent: String = "" // ngày đang xử lý
    var growthContractByDay: Float = 0f
    var growthContractByMonth: Float = 0f
    var growthContractBy24h: Float = 0f


    /**
     * The parameters aren't properties, so init copies each into its mutable field, replacing the
     * empty defaults.
     */
    init {
        this.dateProcessCurrent = dateProcessCurrent
        this.growthContractByDay = growthContractByDay
        this.growthContractByMonth = growthContractByMonth
        this.growthContractBy24h = growthContractBy24h
    }
}
