/*
 * Groups a time filter, a target-and-comparison pair and three lists of per-station series into
 * one mutable holder. The nested types carry no logic; each is a plain set of fields with
 * defaults. A fresh instance has a null filter and target, and empty lists rather than null ones.
 */
package com.ralvano.dashboard.featurestd.data.model

import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel

class Overview {

    var filter: FilterTimeModel? = null
    var targetRatioKpiETAG: CompareKpiIdentificationEtag? = null
    var flowVehicle: List<VehiclePassStation> = ArrayList()
    var stationRevenue: List<RevenueByStation> = ArrayList()
    var ratioKpiETAG: List<RatioRevenueByStation> = ArrayList()

    class CompareKpiIdentificationEtag {
        var valueTargetKpi: Float = 0F
        var comparison: Int = 0
    }

    /**
     * Every setter here is private, so code outside this class can read these fields but cannot
     * assign them; they start as null and 0.0.
     */
    class VehiclePassStation {
        var dateProcess: String? = null
            private set
        var valueStationEED = 0.0
            private set
        var valueStationDED = 0.0
            private set
        var valueStationDEE = 0.0
            private set
        var valueStationDM = 0.0
            private set
    }

    class RevenueByStation {
        var dateProcess: String? = null
            private set
        var valueRevenueEED = 0.0
            private set
        var valueRevenueDED = 0.0
            private set
        var valueRevenueDEE = 0.0
            private set
        var valueRevenueDM = 0.0
            private set
        var valueRevenueSUM = 0.0
            private set
    }

    class RatioRevenueByStation {
        var shortName: String? = null
        var stationName: String? = null
        var station = 0F
        var sumStation = 0F
        var dataType = 0
        var target = 0F
    }
}
