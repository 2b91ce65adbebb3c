/*
 * Mutable holder of six nullable lists, each defaulting to null; under data-class equality a null
 * list stays distinct from an empty one.
 */
package com.ralvano.dashboard.features.data.model

data class PrepareChannelData(
    var topUpNews: List<TopUpNew>? = null,
    var percentTopUp: List<PercentTopUp>? = null,
    var vehicleChannels: List<VehicleChannel>? = null,
    var topUpByDays: List<TopUpByDay>? = null,
    var vehiclePtms: List<VehiclePtm>? = null,
    var contractTopUps: List<ContractTopUp>? = null
)
