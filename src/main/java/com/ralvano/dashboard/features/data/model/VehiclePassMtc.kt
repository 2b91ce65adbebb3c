/*
 * Mutable record of a period's transaction total, previous total, delta and growth percentage.
 */
package com.ralvano.dashboard.features.data.model

class VehiclePassMtc {

    var periodDate : String = ""
    var totalTrans : Float = 0F
    var totalTransPrevious : Float = 0F
    var deltaTrans : Float = 0F
    var percentTransGrowUp : Float = 0F
}
