/*
 * Holds the contract total for a processing date, with its delta and growth percentage.
 */
package com.ralvano.dashboard.features.data.model

class GrowthContractDetail {
    var percentagegrowthContract: Float = 0f
    var deltalContract: Float = 0f
    var totalContractCurrent: Float = 0f
    var dateProcessCurrent: String = "" // ngày đang xử lý
}
