/*
 * Adapts the station API's deferred calls into cold flows for the dashboard's station statistics.
 * Each method builds a flow that, once collected, forwards its arguments to the matching
 * StationApi call, awaits the response and emits it exactly once. No state is kept apart from the
 * shared api instance, so collecting the same flow twice sends the request twice.
 */
package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.data.remote.entity.ResponseListDataModel
import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.api.StationApi
import com.ralvano.dashboard.features.data.model.EtagError
import com.ralvano.dashboard.features.data.model.TopStationModel
import com.ralvano.dashboard.features.data.model.TopUpModel
import com.ralvano.dashboard.features.data.model.TopUpVTPayModel
import com.ralvano.dashboard.features.data.model.TransactionFollow
import com.ralvano.dashboard.features.data.model.VehicleEtc
import com.ralvano.dashboard.features.data.model.VehiclePtmModel
import com.ralvano.dashboard.features.data.model.VehicleTicketModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The injected stationApi is the only data source; every method reads through it and caches
 * nothing.
 */
class StationRepositoryImpl(private val stationApi: StationApi): StationRepository {
    override fun getEtagError(
        fromDate: String,
        toDate: String,
        typeDate: String,
        stationId: Int?
    ): Flow<ResponseModel<EtagError>> = flow {
        // await suspends the collecting coroutine until the response arrives; if it throws, the
        // exception ends the flow and reaches the collector instead of an emission.
        emit(stationApi.getEtagError(fromDate, toDate, typeDate, stationId).await())
    }

    override fun getStationVehicle(
        fromDate: String,
        toDate: String
    ): Flow<ResponseListDataModel<List<TopStationModel>>> = flow {
        // Emits a ResponseListDataModel, a different wrapper from the ResponseModel that the other
        // methods emit.
        emit(stationApi.getStationVehicle().await())
    }

    override fun getStationTopUp(
        fromDate: String,
        toDate: String,
        typeDate: String,
        stationId: Int?
    ): Flow<ResponseModel<List<TopUpModel>>> = flow {
        // stationId is passed on unchanged, null included, so the api call alone decides how a
        // missing station affects the result.
        emit(stationApi.getStationTopUp(fromDate, toDate, typeDate, stationId).await())
    }

    override fun getTopUpVTPay(
        fromDate: String,
        toDate: String,
        typeDate: String,
        stationId: Int?
    ): Flow<ResponseModel<TopUpVTPayModel>> = flow {
        emit(stationApi.getTopUpVTPay(fromDate, toDate, typeDate, stationId).await())
    }

    override fun getTopUpVTPayByDay(
        fromDate: String,
        toDate: String,
        typeDate: String,
        stationId: Int?
    ): Flow<ResponseModel<List<TopUpVTPayModel>>> = flow {
        // Takes the same parameters as getTopUpVTPay but emits a list of TopUpVTPayModel instead
        // of a single one.
        emit(stationApi.getTopUpVTPayByDay(fromDate, toDate, typeDate, stationId).await())
    }


    override fun getVehiclePtm(
        fromDate: String,
        toDate: String,
        typeDate: String,
        stationId: Int?
    ): Flow<ResponseModel<List<VehiclePtmModel>>> = flow {
        emit(stationApi.getVehiclePtm(fromDate, toDate, typeDate, stationId).await())
    }

    override fun getVehicleTicket(
        fromDate: String,
        toDate: String,
        typeDate: String,
        stationId: Int?
    ): Flow<ResponseModel<List<VehicleTicketModel>>> = flow {
        emit(stationApi.getVehicleTicket(fromDate, toDate, typeDate, stationId).await())
    }

    override fun getTransactionFollow(
        fromDate: String,
        toDate: String,
        typeDate: String,
        stationId: Int?
    ): Flow<ResponseModel<List<TransactionFollow>>> = flow {
        emit(stationApi.getTransactionFollow(fromDate, toDate, typeDate, stationId).await())
    }

    override fun getSummaryTransactionFollow(
        fromDate: String,
        toDate: String,
        typeDate: String,
        stationId: Int?
    ): Flow<ResponseModel<VehicleEtc>> = flow {
        // Unlike getTransactionFollow, this emits one VehicleEtc object in the ResponseModel, not
        // a list.
        emit(stationApi.getSummaryTransactionFollow(fromDate, toDate, typeDate, stationId).await())
    }
}
