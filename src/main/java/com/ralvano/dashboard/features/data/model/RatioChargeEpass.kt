/*
 * Float ratios for contract charges, top-ups and daily payments; each starts at 0f until a caller
 * assigns it.
 */
package com.ralvano.dashboard.features.data.model

class RatioChargeEpass {
    var percentageContractCharge = 0f
    var deltaContractCharge = 0f
    var percentageContractToup = 0f
    var percentageContractGrowthCharge = 0f
    var percentageContractCharge24h = 0f
    var deltaContractCharge24h = 0f
    var growthContractCharge24h = 0f
    var deltaContractPayByday = 0f
    var growthContractPayByday = 0f
}
