/*
 * Declares the channel dashboard data source as six queries, each taking a start date, an end date
 * and a type string and returning a Flow of a list of one model type. Callers collect the Flow to
 * get a result, and ChannelManagementRepositoryImpl supplies the behaviour by calling ChannelApi.
 */
package com.ralvano.dashboard.features.channel

import com.ralvano.dashboard.features.data.model.ContractTopUp
import com.ralvano.dashboard.features.data.model.PercentTopUp
import com.ralvano.dashboard.features.data.model.TopUpByDay
import com.ralvano.dashboard.features.data.model.TopUpNew
import com.ralvano.dashboard.features.data.model.VehicleChannel
import com.ralvano.dashboard.features.data.model.VehiclePtm
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Query

interface ChannelManagementRepository {
    fun getTopUpNew(@Query("staDate") dateProcessFrom: String,
                    @Query("endDate") dateProcessTo: String,
                    @Query("type") type: String): Flow<List<TopUpNew>>

    fun getPercentTopUp(@Query("staDate") dateProcessFrom: String,
                        @Query("endDate") dateProcessTo: String,
                        @Query("type") type: String): Flow<List<PercentTopUp>>

    fun getVehicleChannel(@Query("staDate") dateProcessFrom: String,
                          @Query("endDate") dateProcessTo: String,
                          @Query("type") type: String): Flow<List<VehicleChannel>>

    fun getTopUpByDay(@Query("staDate") dateProcessFrom: String,
                      @Query("endDate") dateProcessTo: String,
                      @Query("type") type: String): Flow<List<TopUpByDay>>

    fun getVehiclePtm(@Query("staDate") dateProcessFrom: String,
                      @Query("endDate") dateProcessTo: String,
                      @Query("type") type: String): Flow<List<VehiclePtm>>

    fun getContractTopUp(@Query("staDate") dateProcessFrom: String,
                         @Query("endDate") dateProcessTo: String,
                         @Query("type") type: String): Flow<List<ContractTopUp>>
}
