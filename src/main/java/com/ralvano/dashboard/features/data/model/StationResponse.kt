/*
 * Bundles optional results: an etag error, station, top-up, vehicle and transaction data; each
 * field defaults to null, so readers must null-check whichever they use.
 */
package com.ralvano.dashboard.features.data.model

data class StationResponse(
    var etagError: EtagError? = null,
    var topStationModel: List<TopStationModel>? = null,
    var topUpModel: List<TopUpModel>? = null,
    var topUpVTPay: TopUpVTPayModel? = null,
    var topUpVTPayList: List<TopUpVTPayModel>? = null,
    var vehiclePtm: List<VehiclePtmModel>? = null,
    var vehicleTicket: List<VehicleTicketModel>? = null,
    var transactionFollow: List<TransactionFollow>? = null,
    var vehicleEtc: VehicleEtc? = null
)
