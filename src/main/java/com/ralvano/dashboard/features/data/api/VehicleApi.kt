/*
 * Declares five Retrofit GET calls returning VehicleIndicator, VehicleCancel, TransOnlyEtagToMtc,
 * VehiclePassMtc and VehicleByTicket data, each through a Deferred to await. Query keys and
 * response wrappers differ between calls, so each signature must be matched as written.
 */
package com.ralvano.dashboard.features.data.api

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.TransOnlyEtagToMtc
import com.ralvano.dashboard.features.data.model.VehicleByTicket
import com.ralvano.dashboard.features.data.model.VehicleCancel
import com.ralvano.dashboard.features.data.model.VehicleIndicator
import com.ralvano.dashboard.features.data.model.VehiclePassMtc
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface VehicleApi {

    /**
     * The path ends in a fixed /1 segment, and the body is a bare VehicleIndicator with no
     * ResponseModel wrapper. typeDate is nullable and is left out of the URL when null.
     */
    @GET("vehicle-manager/accumulated-vehicle/1")
    fun getAccumulatedVehicle(@Query("dateProcessFrom") dateProcessFrom: String,
                                    @Query("dateProcessTo") dateProcessTo: String,
                                    @Query("typeDate") typeDate: String?
    ): Deferred<VehicleIndicator>



    @GET("tablet-vehicle/vehicle-cancel")
    fun getVehicleCancel(@Query("fromDate") fromDate: String,
                          @Query("toDate") toDate: String,
                          @Query("typeDate") typeDate: String
    ): Deferred<ResponseModel<List<VehicleCancel>>>

    /**
     * This tablet-vehicle call uses dateProcessFrom and dateProcessTo as keys, unlike its
     * neighbours, which send fromDate and toDate.
     */
    @GET("tablet-vehicle/trans-only-mtc")
    fun getTransOnlyEtagToMtc(@Query("dateProcessFrom") dateProcessFrom: String,
                               @Query("dateProcessTo") dateProcessTo: String,
                               @Query("typeDate") typeDate: String
    ): Deferred<ResponseModel<TransOnlyEtagToMtc>>

    @GET("tablet-vehicle/vehicle-pass-mtc")
    fun getVehiclePassMtc(@Query("fromDate") fromDate: String,
                          @Query("toDate") toDate: String,
                          @Query("typeDate") typeDate: String
    ): Deferred<ResponseModel<List<VehiclePassMtc>>>

    /**
     * Returns a single VehicleByTicket, while the cancel and MTC pass calls return lists.
     */
    @GET("tablet-vehicle/vehicle-by-ticket")
    fun getVehicleByTicket(@Query("fromDate") fromDate: String,
                          @Query("toDate") toDate: String,
                          @Query("typeDate") typeDate: String
    ): Deferred<ResponseModel<VehicleByTicket>>

}
