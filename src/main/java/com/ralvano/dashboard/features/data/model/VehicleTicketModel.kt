package com.ralvano.dashboard.features.data.model

/**
 * Every property is a val with an initializer, so Kotlin code cannot assign them.
 */
class VehicleTicketModel {

    val periodDate : String = ""
    val totalVehicle : Int = 0
    val totalVehiclePrevious : Int = 0
    val totalVehicleMonthly : Float = 0f
    val totalVehicleQuarter : Float = 0f
    val totalVehiclePriority : Float = 0f

    /**
     * Delta and percent fields and the per-type counts are Float; the totals are Int.
     */
    val deltaVehiclePriority : Float = 0F
    val deltaVehicle : Float = 0F
    val deltaVehicleMonthly : Float = 0F
    val deltaVehicleQuarter : Float = 0F

    val percentVehicleMonthlyGrowUp : Float = 0F

    val percentVehicleQuarterGrowUp : Float = 0F
    val percentVehiclePriorityGrowUp : Float = 0F

    val percentVehicle : Float = 0F

}
