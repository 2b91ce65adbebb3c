/*
 * Declares five read operations over vehicle cancellation and movement statistics. Each takes a
 * start date string, an end date string and a type string, and returns a Flow of the result. Three
 * return a single summary object. The other two return lists for the monthly and per-reason
 * breakdowns.
 */
package com.ralvano.dashboard.features.other

import com.ralvano.dashboard.features.data.model.RatioVehicleCancelCumulative
import com.ralvano.dashboard.features.data.model.RatioVehicleMoveBoo1Boo2
import com.ralvano.dashboard.features.data.model.VehicleCancelCumulative
import com.ralvano.dashboard.features.data.model.VehicleCancelMonth
import com.ralvano.dashboard.features.data.model.VehicleCancelReason
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Query

interface OtherManagementRepository {
    fun getVehicleCancelCumulative(
        @Query("staDate") dateProcessFrom: String,
        @Query("endDate") dateProcessTo: String,
        @Query("type") type: String
    ): Flow<VehicleCancelCumulative>

    fun getRatioVehicleCancelCumulative(
        @Query("staDate") dateProcessFrom: String,
        @Query("endDate") dateProcessTo: String,
        @Query("type") type: String
    ): Flow<RatioVehicleCancelCumulative>

    fun getRatioVehicleMoveBoo1Boo2(
        @Query("staDate") dateProcessFrom: String,
        @Query("endDate") dateProcessTo: String,
        @Query("type") type: String
    ): Flow<RatioVehicleMoveBoo1Boo2>

    fun getChartVehicleCancelMonth(
        @Query("staDate") dateProcessFrom: String,
        @Query("endDate") dateProcessTo: String,
        @Query("type") type: String
    ): Flow<List<VehicleCancelMonth>>

    fun getRatioVehicleCancelReason(
        @Query("staDate") dateProcessFrom: String,
        @Query("endDate") dateProcessTo: String,
        @Query("type") type: String
    ): Flow<List<VehicleCancelReason>>
}
