/*
 * Holds one station's figures: revenue with plan and performing values, and four cost or profit
 * series that carry performing values only.
 */
package com.ralvano.dashboard.featuresaf.data.model

class FinanceByStation {
    /**
     * Only revenue may be null; the four lists start empty.
     */
    var revenue: Revenue? = null
    var specificIdentificationCost: List<Value> = arrayListOf()
    var allocationCost: List<Value> = arrayListOf()
    var profitAllocationCost: List<Value> = arrayListOf()
    var profitSpecificIdentificationCost: List<Value> = arrayListOf()

    class Value {
        var performing: Double = 0.0
        var dateProcess: String? = null
    }

    class Revenue {
        var allData: List<ValueRevenue> = arrayListOf()
    }

    class ValueRevenue {
        var plan: Double = 0.0
        var performing: Double = 0.0
        var dateProcess: String? = null
    }
}
