/*
 * Groups cost series under named fields, each a list of one shared Value class that carries plan,
 * period and performing numbers and a processing-date string.
 */
package com.ralvano.dashboard.featuresaf.data.model

/**
 * Every list starts empty instead of null, so callers can iterate any field without a null check,
 * even when it was never filled.
 */
class Costs {
    var totalCost: List<Value> = arrayListOf()
    var depreciationCost: List<Value> = arrayListOf()
    var financialExpenses: List<Value> = arrayListOf()
    var opexCost: List<Value> = arrayListOf()
    var costAdvAndMedia: List<Value> = arrayListOf()
    var costForSell: List<Value> = arrayListOf()
    var costForSupport: List<Value> = arrayListOf()
    var cardDevelopmentCosts: List<Value> = arrayListOf()
    var capitalPrice: List<Value> = arrayListOf()
    var connectMess: List<Value> = arrayListOf()
    var operateFuelDynamo: List<Value> = arrayListOf()
    var operateElectric: List<Value> = arrayListOf()
    var operateDevice: List<Value> = arrayListOf()
    var operateRentLine: List<Value> = arrayListOf()
    var operateRentTTDL: List<Value> = arrayListOf()
    var regularlyTools: List<Value> = arrayListOf()
    var regularlyOfficeWarehouseCar: List<Value> = arrayListOf()
    var regularlyFixMantain: List<Value> = arrayListOf()
    var regularlyGoOnBussiness: List<Value> = arrayListOf()
    var regularlyVPP: List<Value> = arrayListOf()
    var regularlyTVKT: List<Value> = arrayListOf()
    var regularlyAdministrative: List<Value> = arrayListOf()
    var regularlyBank: List<Value> = arrayListOf()
    var regularlyOther: List<Value> = arrayListOf()
    var regularlyVTTB: List<Value> = arrayListOf()

    /**
     * Because all fields share this class, one routine can handle a series of any cost type;
     * dateProcess is its only nullable field.
     */
    class Value() {
        var plan: Double = 0.0
        var period: Double = 0.0
        var performing: Double = 0.0
        var dateProcess: String? = null
    }
}
