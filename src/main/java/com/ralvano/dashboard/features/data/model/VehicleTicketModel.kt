package com.ralvano.dashboard.features.data.model

/**
 * Every property is a val with an initializer, so Kotlin code cannot assign them.
 */
class VehicleTicketModel {

    val periodDate : String = ""
    val totalVehicle : Int = 0
    val totalVehiclePrevious : Int = 0
    val totalVehicleMonthly : Int = 0
    val totalVehicleQuarter : Int = 0
    val totalVehiclePriority : Int = 0

    /**
     * Delta and percent fields are Float, while the counts are Int.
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
