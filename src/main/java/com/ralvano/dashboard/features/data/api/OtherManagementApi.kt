/*
 * Declares five Retrofit GET calls about vehicle cancellations, cancellation reasons, cumulative
 * counts and ratios, and the RatioVehicleMoveBoo1Boo2 figure. Every call takes staDate, endDate
 * and type as required strings, the same keys AccountApi uses, and returns a Deferred to await.
 */
package com.ralvano.dashboard.features.data.api

import com.ralvano.dashboard.data.remote.entity.ResponseListDataModel
import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.RatioVehicleCancelCumulative
import com.ralvano.dashboard.features.data.model.RatioVehicleMoveBoo1Boo2
import com.ralvano.dashboard.features.data.model.VehicleCancelCumulative
import com.ralvano.dashboard.features.data.model.VehicleCancelMonth
import com.ralvano.dashboard.features.data.model.VehicleCancelReason
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface OtherManagementApi {

    /**
     * The month and reason calls return lists inside ResponseListDataModel. The three calls below
     * return a single object inside ResponseModel, so parsing code must use the matching wrapper.
     */
    @GET("chart-vehicle-cancle-month")
    fun getChartVehicleCancleMonth(
        @Query("staDate") dateProcessFrom: String,
        @Query("endDate") dateProcessTo: String,
        @Query("type") type: String
    ): Deferred<ResponseListDataModel<List<VehicleCancelMonth>>>

    @GET("ratio-vehicle-cancle-reason")
    fun getRatioVehicleCancleReason(
        @Query("staDate") dateProcessFrom: String,
        @Query("endDate") dateProcessTo: String,
        @Query("type") type: String
    ): Deferred<ResponseListDataModel<List<VehicleCancelReason>>>

    /**
     * The cumulative count and its ratio are separate requests with separate models; fetching both
     * takes two calls with the same three values.
     */
    @GET("vehicle-cancel-cumulative")
    fun getVehicleCancelCumulative(
        @Query("staDate") dateProcessFrom: String,
        @Query("endDate") dateProcessTo: String,
        @Query("type") type: String
    ): Deferred<ResponseModel<VehicleCancelCumulative>>

    @GET("ratio-vehicle-cancel-cumulative")
    fun getRatioVehicleCancelCumulative(
        @Query("staDate") dateProcessFrom: String,
        @Query("endDate") dateProcessTo: String,
        @Query("type") type: String
    ): Deferred<ResponseModel<RatioVehicleCancelCumulative>>

    @GET("ratio-vehicle-move-boo1-boo2")
    fun getRatioVehicleMoveBoo1Boo2(
        @Query("staDate") dateProcessFrom: String,
        @Query("endDate") dateProcessTo: String,
        @Query("type") type: String
    ): Deferred<ResponseModel<RatioVehicleMoveBoo1Boo2>>

}
