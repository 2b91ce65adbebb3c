/*
 * Vehicle movement between Boo1 and Boo2, combined and per direction, with every field starting at
 * zero.
 */
package com.ralvano.dashboard.features.data.model

class RatioVehicleMoveBoo1Boo2 {
    var vehicleMoveBoo1AndBoo2: Float = 0f
    var percentageVehicleMoveBoo1AndBoo2: Float = 0f
    var deltaVehicleMoveBoo1AndBoo2: Float = 0f

    /**
     * Per-direction counts are Long, while their deltas are Float.
     */
    var vehicleBoo2ToBoo1: Long = 0
    var deltaVehicleBoo2ToBoo1: Float = 0f

    var vehicleBoo1ToBoo2: Long = 0
    var deltaVehicleBoo1ToBoo2: Float = 0f
}
