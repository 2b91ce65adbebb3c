package com.ralvano.dashboard.features.data.model

class VehicleCancel {
    /**
     * Totals here are Float, unlike the Long counts in neighbouring models.
     */
    var totalCancelPrevious: Float = 0f
    var deltaCancel: Float = 0f
    var percentCancelGrowUp: Float = 0f
    var totalCancel: Float = 0f

    var periodDate: String = ""
}
