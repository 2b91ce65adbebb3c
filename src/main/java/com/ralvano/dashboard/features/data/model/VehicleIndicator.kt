/*
 * Plain mutable holder of vehicle and ETC transaction figures: overall totals, two optional
 * accumulated summaries, and paired "new" and "last" per-day lists whose entries carry a date
 * string, a count and float comparison values.
 */
package com.ralvano.dashboard.features.data.model

class VehicleIndicator {

    var totalTransETC: Long = 0
    var totalVehicle: Long = 0

    /**
     * Both accumulated summaries start null, so readers must handle their absence before reading
     * any field.
     */
    var vehicleAccumulated: VehicleAccumulated? = null
    var vehicleAccumulatedEtc: VehicleAccumulatedEtc? = null

    /**
     * The lists default to empty rather than null, so iteration works before anything assigns
     * them.
     */
    var newVehicleByDay : List<VehicleByDay> = arrayListOf()
    var lastNewVehicleByDay : List<VehicleByDay> = arrayListOf()

    var newVehicleByDayETC : List<VehicleByDayEtc> = arrayListOf()
    var lastNewVehicleByDayETC : List<VehicleByDay> = arrayListOf()


    class VehicleAccumulated {
        var duration: Float = 0F
        var durationPercent: Float = 0F
        var currentPeriod: Long = 0
        var lastPeriod: Float = 0F
    }

    class VehicleAccumulatedEtc {
        var duration: Float = 0F
        var durationPercent: Float = 0F
        var totalTransETC: Long = 0
        var lastTotalTransETC: Float = 0F
    }

    class VehicleByDay {
        var dateProcess: String = ""
        var totalVehicle: Long = 0L
        var duration: Float = 0F
        var lastTotalVehicle: Float = 0F
        var percent: Float = 0F
    }

    class VehicleByDayEtc {
        var dateProcess: String = ""
        var totalTrans: Long = 0L
        var duration: Float = 0F
        var lastTotalVehicle: Float = 0F
        var percent: Float = 0F
    }

}
