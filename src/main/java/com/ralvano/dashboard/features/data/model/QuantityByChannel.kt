/*
 * Vehicle total for one channel, named and typed, with all three values set by the constructor.
 */
package com.ralvano.dashboard.features.data.model

class QuantityByChannel {
    var channelName: String? = null
    var channelType: String? = null
    /**
     * Whole-number count, unlike the Float ratio models.
     */
    var totalVehicle: Long = 0

    constructor(channelName: String?, channelType: String?, totalVehicle: Long) {
        this.channelName = channelName
        this.channelType = channelType
        this.totalVehicle = totalVehicle
    }
}
