/*
 * Read-only holder whose nullable fields are fixed at construction; as a plain class, equality
 * compares references rather than field values, and no copy method exists.
 */
package com.ralvano.dashboard.features.data.model

class PrepareOtherData(
    val vehicleCancelCumulative: VehicleCancelCumulative? = null,
    val ratioVehicleCancelCumulative: RatioVehicleCancelCumulative? = null,
    val ratioVehicleMoveBoo1Boo2: RatioVehicleMoveBoo1Boo2? = null,
    val vehicleCancelMonths: List<VehicleCancelMonth>? = null,
    val vehicleCancelReason: List<VehicleCancelReason>? = null
)
