/*
 * Holds seven nullable, mutable fields that all default to null, so an instance can be created
 * empty and filled in later by assignment; data-class equality compares all seven.
 */
package com.ralvano.dashboard.features.data.model

data class PrepareAccountData(
    var growthContract: GrowthContract? = null,
    var growthContractDetails: List<GrowthContractDetail>? = null,
    var growthContractLoginDetails: List<GrowthContractLoginDetail>? = null,
    var ratioChargeEpass: RatioChargeEpass? = null,
    var revenueChargeEpass: RevenueChargeEpass? = null,
    var growthRatioChargeDailys: List<GrowthRatioChargeDaily>? = null,
    var growthRatioChargeMonths: List<GrowthRatioChargeMonth>? = null
)
