package com.ralvano.dashboard.features.data.model

class EtagError {
    var totalErrorEtagInMonth: Long = 0
    var deltaErrorEtag: Long = 0

    var totalChangedEtagInMonth: Long = 0
    /**
     * Percent fields here are nullable, so a missing value stays distinct from a real 0.
     */
    var percentChangeEpcPrevious: Float? = null
    var percentChangeEpc: Float? = null

    // so EPC thay doi tang hoac giam
    var deltaChangeEpc: Float = 0f
    var deltaPercentChangeEpc: Float? = null

    //tang truong so Epc thay danh
    var percentChangeEpcGrowUp: Float = 0f

    //tang truong so Epc thay loi
    var percentErrorEtagGrowUp: Float = 0f

    /**
     * Previous-month totals default to null, unlike the current-month totals, which start at 0.
     */
    var totalErrorEtagInMonthPrevious: Long? = null
    var totalChangedEtagInMonthPrevious: Long? = null
}
