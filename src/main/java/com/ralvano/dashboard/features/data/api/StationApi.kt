/*
 * Declares Retrofit GET calls for per-station data under tablet-station/, plus one station list.
 * The eight dated calls take fromDate, toDate and typeDate strings and a nullable Int stationId.
 * Each returns a Deferred ResponseModel, some wrapping a single model and some a List.
 * getStationVehicle stands apart: it takes no arguments and returns its stations inside
 * ResponseListDataModel.
 */
package com.ralvano.dashboard.features.data.api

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
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface StationApi {

    @GET("tablet-station/transaction-follow")
    fun getTransactionFollow(@Query("fromDate") fromDate: String,
                      @Query("toDate") toDate: String,
                      @Query("typeDate") typeDate: String,
                             @Query("stationId") stationId: Int?
    ): Deferred<ResponseModel<List<TransactionFollow>>>

    /**
     * Takes the same query as getTransactionFollow, but the body is one VehicleEtc summary rather
     * than a list.
     */
    @GET("tablet-station/summary-trans-follow")
    fun getSummaryTransactionFollow(@Query("fromDate") fromDate: String,
                                    @Query("toDate") toDate: String,
                                    @Query("typeDate") typeDate: String,
                                    @Query("stationId") stationId: Int?
    ): Deferred<ResponseModel<VehicleEtc>>

    @GET("tablet-station/vehicle-ptm")
    fun getVehiclePtm(@Query("fromDate") fromDate: String,
                      @Query("toDate") toDate: String,
                      @Query("typeDate") typeDate: String,
                      @Query("stationId") stationId: Int?
    ): Deferred<ResponseModel<List<VehiclePtmModel>>>

    @GET("tablet-station/vehicle-ticket-purchase-by-day")
    fun getVehicleTicket(@Query("fromDate") fromDate: String,
                      @Query("toDate") toDate: String,
                      @Query("typeDate") typeDate: String,
                      @Query("stationId") stationId: Int?
    ): Deferred<ResponseModel<List<VehicleTicketModel>>>

    @GET("tablet-station/top-up")
    fun getStationTopUp(@Query("fromDate") fromDate: String,
                         @Query("toDate") toDate: String,
                         @Query("typeDate") typeDate: String,
                        @Query("stationId") stationId: Int?
    ): Deferred<ResponseModel<List<TopUpModel>>>

    /**
     * getTopUpVTPay and getTopUpVTPayByDay share TopUpVTPayModel: this call returns a single
     * object, while the by-day call returns a List of the same model.
     */
    @GET("tablet-station/top-up-vtpay")
    fun getTopUpVTPay(@Query("fromDate") fromDate: String,
                        @Query("toDate") toDate: String,
                        @Query("typeDate") typeDate: String,
                      @Query("stationId") stationId: Int?
    ): Deferred<ResponseModel<TopUpVTPayModel>>

    @GET("tablet-station/top-up-vtpay-by-day")
    fun getTopUpVTPayByDay(@Query("fromDate") fromDate: String,
                      @Query("toDate") toDate: String,
                      @Query("typeDate") typeDate: String,
                           @Query("stationId") stationId: Int?
    ): Deferred<ResponseModel<List<TopUpVTPayModel>>>

    /**
     * Returns one EtagError object, not a list.
     */
    @GET("tablet-station/etag-error")
    fun getEtagError(@Query("fromDate") fromDate: String,
                      @Query("toDate") toDate: String,
                      @Query("typeDate") typeDate: String,
                     @Query("stationId") stationId: Int?
    ): Deferred<ResponseModel<EtagError>>

    /**
     * The booCode=BOO2 query is fixed inside the path string, so every call sends the same filter
     * and callers cannot change it.
     */
    @GET("stations?booCode=BOO2")
    fun getStationVehicle(): Deferred<ResponseListDataModel<List<TopStationModel>>>


}
