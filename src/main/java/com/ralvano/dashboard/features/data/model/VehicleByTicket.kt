package com.ralvano.dashboard.features.data.model

class VehicleByTicket {
    /**
     * Each current total has a matching Previous field, so both periods travel together.
     */
    var totalTransBoo2: Long = 0
    var totalTransBoo2Previous: Long = 0
    var totalTransBoo1: Long = 0
    var totalTransBoo1Previous: Long = 0
    var totalTrans: Long = 0
    var totalTransPrevious: Long = 0
    var deltaTrans: Float = 0f
    var percentTransGrowUp: Float = 0f
}
