/*
 * Holds the logged-in contract total for a processing date, with its delta and growth percentage.
 */
package com.ralvano.dashboard.features.data.model

class GrowthContractLoginDetail {
    var percentagegrowthContract: Float = 0f
    var deltalContractLogin: Float = 0f
    var totalContractLogin: Float = 0f
    var dateProcessCurrent: String = "" // ngày đang xử lý
}
