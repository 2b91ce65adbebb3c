package com.ralvano.dashboard.featuresaf.data.model

/**
 * One row of the station list (stations?booCode=BOO2); id goes to financial-accountan/5/{stationId}.
 */
class Station {
    var id: String? = null
    var name: String? = null
}
