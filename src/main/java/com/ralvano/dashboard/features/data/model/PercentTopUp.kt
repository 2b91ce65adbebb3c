/*
 * Per-channel holder pairing current and previous contract counts with their percentages. All
 * values are assigned from outside; none are derived here.
 */
package com.ralvano.dashboard.features.data.model

class PercentTopUp {
    var channelType: String = ""
    var channelName: String = ""
    var totalContractReal: Long = 0L
    var totalContract: Long = 0L
    var totalContractRealPrevious: Long = 0L
    var totalContractPrevious: Long = 0L
    var percentContract: Float = 0f
    var percentContractPrevious: Float = 0f
    var deltaPercent: Float = 0f
    var percentGrowUp: Float = 0f
}
