/*
 * Declares nine queries, each taking a from/to date pair as strings and returning a Flow of a
 * wrapped response, so callers collect results asynchronously. The first query takes only the date
 * range and uses a list wrapper. The other eight share a typeDate string and an optional station
 * id, and return either one model or a list of models.
 */
package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseListDataModel
import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.EtagError
import com.ralvano.dashboard.features.data.model.TopStationModel
import com.ralvano.dashboard.features.data.model.TopUpModel
import com.ralvano.dashboard.features.data.model.TopUpVTPayModel
import com.ralvano.dashboard.features.data.model.TransactionFollow
import com.ralvano.dashboard.features.data.model.VehicleEtc
import com.ralvano.dashboard.features.data.model.VehiclePtmModel
import com.ralvano.dashboard.features.data.model.VehicleTicketModel
import kotlinx.coroutines.flow.Flow

/**
 * Every call returns a Flow, and the wrapped payload is nullable, so collectors must handle a
 * null payload.
 */
interface StationRepository {
    /**
     * Unlike the other queries, this one takes no typeDate or station filter and wraps its list in
     * ResponseListDataModel instead of ResponseModel.
     */
    fun getStationVehicle(fromDate: String, toDate: String): Flow<ResponseListDataModel<List<TopStationModel>>>
    /**
     * stationId is nullable, so callers may pass null here and in the queries below; how null
     * filters is up to the implementation.
     */
    fun getVehicleTicket(fromDate: String, toDate: String, typeDate: String, stationId: Int?): Flow<ResponseModel<List<VehicleTicketModel>>>
    fun getVehiclePtm(fromDate: String, toDate: String, typeDate: String, stationId: Int?): Flow<ResponseModel<List<VehiclePtmModel>>>
    fun getStationTopUp(fromDate: String, toDate: String, typeDate: String, stationId: Int?): Flow<ResponseModel<List<TopUpModel>>>
    /**
     * Yields a single EtagError for the query, not a list.
     */
    fun getEtagError(fromDate: String, toDate: String, typeDate: String, stationId: Int?): Flow<ResponseModel<EtagError>>
    /**
     * The summary variant yields one VehicleEtc, while getTransactionFollow takes the same
     * parameters and yields a list of TransactionFollow items.
     */
    fun getSummaryTransactionFollow(fromDate: String, toDate: String, typeDate: String, stationId: Int?): Flow<ResponseModel<VehicleEtc>>
    fun getTransactionFollow(fromDate: String, toDate: String, typeDate: String, stationId: Int?): Flow<ResponseModel<List<TransactionFollow>>>
    fun getTopUpVTPay(fromDate: String, toDate: String, typeDate: String, stationId: Int?): Flow<ResponseModel<TopUpVTPayModel>>
    /**
     * Same inputs as getTopUpVTPay, but returns a list of TopUpVTPayModel where that method
     * returns one.
     */
    fun getTopUpVTPayByDay(
        fromDate: String,
        toDate: String,
        typeDate: String,
        stationId: Int?
    ): Flow<ResponseModel<List<TopUpVTPayModel>>>
}
