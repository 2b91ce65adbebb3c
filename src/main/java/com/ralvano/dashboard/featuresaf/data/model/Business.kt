/*
 * Holds the result of one fetch as mutable fields, with nested classes for per-station values,
 * plan-versus-performing pairs and named shares.
 */
package com.ralvano.dashboard.featuresaf.data.model

/**
 * Every top-level field starts as null, so readers must handle a response that leaves out any of
 * them.
 */
class Business {
    var dateProcess: String? = null
    var totalRevenue: Value? = null
    var targetProfit: List<StationValue>? = null
    var totalCost: Value? = null
    var totalCostAllocation: List<StationValue>? = null
    var nominalExpenses: List<StationValue>? = null
    var profitTotalCost: List<StationValue>? = null
    var revenueByStation: List<StationRevenueValue>? = null
    var profitBeforeTax: Value? = null
    var costStructure: List<Structure>? = null
    var expenseOPEX: List<Structure>? = null
    var expense: Accumulated? = null
    var profit: Accumulated? = null
    var revenueStructure: List<Structure>? = null
    var turnover: Accumulated? = null
    var cashFlowAccumulation: Accumulated? = null
    var cashFlow: Value? = null

    class StationValue {
        var stationName: String? = null
        var performing: Double = 0.0
    }

    /**
     * Unlike StationValue, this adds a plan figure next to each station's performing value.
     */
    class StationRevenueValue {
        var stationName: String? = null
        var performing: Double = 0.0
        var plan: Double = 0.0
    }


    class Value {
        /**
         * In every nested class the numbers default to 0.0 rather than null, so an absent number
         * reads the same as a real zero.
         */
        var performing: Double = 0.0
        var plan: Double = 0.0
        var adjacent: Double = 0.0
        var period: Double = 0.0
    }

    class Accumulated {
        var performing: Double = 0.0
        var plan: Double = 0.0
    }

    class Structure {
        var targetName: String? = null
        var value: Double = 0.0
    }

}
