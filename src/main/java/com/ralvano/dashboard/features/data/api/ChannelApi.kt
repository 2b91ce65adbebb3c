/*
 * Declares six Retrofit GET calls under tablet-channel/ for vehicle, PTM and top-up figures. Each
 * takes non-null fromDate, toDate and typeDate strings and returns a Deferred ResponseModel whose
 * payload is a List of the matching model. Callers await it and then read the list out of the
 * wrapper.
 */
package com.ralvano.dashboard.features.data.api

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.ContractTopUp
import com.ralvano.dashboard.features.data.model.PercentTopUp
import com.ralvano.dashboard.features.data.model.TopUpByDay
import com.ralvano.dashboard.features.data.model.TopUpNew
import com.ralvano.dashboard.features.data.model.VehicleChannel
import com.ralvano.dashboard.features.data.model.VehiclePtm
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Unlike AccountApi, these endpoints use the keys fromDate and toDate, while the Kotlin parameters
 * keep the dateProcess names; only the keys appear in the request.
 */
interface ChannelApi {

    /**
     * Paths carry no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing it from the host root.
     */
    @GET("tablet-channel/vehicle")
    fun getVehicleChannel(@Query("fromDate") dateProcessFrom: String,
                               @Query("toDate") dateProcessTo: String,
                               @Query("typeDate") typeDate: String
    ): Deferred<ResponseModel<List<VehicleChannel>>>

    @GET("tablet-channel/vehicle-ptm")
    fun getVehiclePtm(@Query("fromDate") dateProcessFrom: String,
                          @Query("toDate") dateProcessTo: String,
                          @Query("typeDate") typeDate: String
    ): Deferred<ResponseModel<List<VehiclePtm>>>

    @GET("tablet-channel/contract-top-up")
    fun getContractTopUp(@Query("fromDate") dateProcessFrom: String,
                      @Query("toDate") dateProcessTo: String,
                      @Query("typeDate") typeDate: String
    ): Deferred<ResponseModel<List<ContractTopUp>>>

    @GET("tablet-channel/percent-top-up")
    fun getPercentTopUp(@Query("fromDate") dateProcessFrom: String,
                         @Query("toDate") dateProcessTo: String,
                         @Query("typeDate") typeDate: String
    ): Deferred<ResponseModel<List<PercentTopUp>>>

    @GET("tablet-channel/top-up-by-day")
    fun getTopUpByDay(@Query("fromDate") dateProcessFrom: String,
                        @Query("toDate") dateProcessTo: String,
                        @Query("typeDate") typeDate: String
    ): Deferred<ResponseModel<List<TopUpByDay>>>

    /**
     * No call here takes another call's result as input, so they need no fixed order.
     */
    @GET("tablet-channel/top-up-new")
    fun getTopUpNew(@Query("fromDate") dateProcessFrom: String,
                        @Query("toDate") dateProcessTo: String,
                        @Query("typeDate") typeDate: String
    ): Deferred<ResponseModel<List<TopUpNew>>>

}
