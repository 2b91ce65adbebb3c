package com.ralvano.dashboard.features.data.model

class VehicleEtc {
    var percentTransGrowUp: Float = 0f
    var percentTotalTransGrowUp: Float = 0f
    var deltaTransETC: Float = 0f
    var deltaTrans: Float = 0f
    /**
     * Previous values use Int and Float, while the current totals are Longs.
     */
    var totalTransETCPrevious: Int = 0
    var totalTransPrevious: Float = 0f
    var totalTransETC: Long = 0
    var totalTrans: Long = 0

    var periodDate: String = ""
}
