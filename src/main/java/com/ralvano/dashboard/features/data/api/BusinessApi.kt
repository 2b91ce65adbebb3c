/*
 * Declares three Retrofit GET calls for business indicators, per-station quantities and revenue
 * fees. Their bodies arrive as bare model objects, with no ResponseModel wrapper, through awaited
 * Deferreds.
 */
package com.ralvano.dashboard.features.data.api

import com.ralvano.dashboard.features.data.model.KeyBusinessDetail
import com.ralvano.dashboard.features.data.model.KeyIndicator
import com.ralvano.dashboard.features.data.model.RevenueFee
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface BusinessApi {

    @GET("contract-business-main")
    fun getKeyIndicator(@Query("dateProcessFrom") dateProcessFrom: String?,
                        @Query("dateProcessTo") dateProcessTo: String?,
                        @Query("typeDate") typeDate: String?
    ): Deferred<KeyIndicator>

    @GET("contract-business-detail")
    fun getQuantityAndRatioByStation(@Query("dateProcessFrom") dateProcessFrom: String?,
                                     @Query("dateProcessTo") dateProcessTo: String?,
                                     @Query("typeDate") typeDate: String?
    ): Deferred<KeyBusinessDetail>

    /**
     * Adds station in and out ids; the second key is sent as StationOutId with a capital S,
     * exactly as written.
     */
    @GET("contract-business-detail/revenue-fee")
    fun getRevenueFee(@Query("dateProcessFrom") dateProcessFrom: String?,
                      @Query("dateProcessTo") dateProcessTo: String?,
                      @Query("stationInId") stationInId: String?,
                      @Query("StationOutId") stationOutId: String?,
                      @Query("typeDate") typeDate: String?
    ): Deferred<RevenueFee>

}
