/*
 * Holds an optional filter and two lists of per-day fee rows; RevenueFeeDay is inner, so creating
 * a row needs a RevenueFee instance.
 */
package com.ralvano.dashboard.features.data.model

class RevenueFee() {

    var filterModel: FilterModel? = null
    var totalFeeByStation: List<RevenueFeeDay> = ArrayList<RevenueFeeDay>()
    var lastTotalFeeByStation: List<RevenueFeeDay> = ArrayList<RevenueFeeDay>()

    inner class RevenueFeeDay() {
        var totalEtcFee = 0.0
        var revenueDate = ""
        var lastTotalEtcFee = 0.0
        var lastDateProcess = ""
    }
}
