/*
 * Declares how account growth and charge statistics are fetched. Each of the seven methods takes
 * the same start date, end date and type strings and returns a Flow of a model or a list of
 * models. The element type is nullable, so every consumer must handle a null emission.
 */
package com.ralvano.dashboard.features.account

import com.ralvano.dashboard.features.data.model.GrowthContract
import com.ralvano.dashboard.features.data.model.GrowthContractDetail
import com.ralvano.dashboard.features.data.model.GrowthContractLoginDetail
import com.ralvano.dashboard.features.data.model.GrowthRatioChargeDaily
import com.ralvano.dashboard.features.data.model.GrowthRatioChargeMonth
import com.ralvano.dashboard.features.data.model.RatioChargeEpass
import com.ralvano.dashboard.features.data.model.RevenueChargeEpass
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Query

interface AccountRepository {
    /**
     * Yields one GrowthContract summary rather than a list.
     */
    fun getContractGrowth(
        @Query("staDate ") dateProcessFrom: String,
        @Query("endDate ") dateProcessTo: String,
        @Query("type ") type: String
    ): Flow<GrowthContract?>

    /**
     * Returns a daily series as a list, where a null element is distinct from an empty list.
     */
    fun getGrowthRatioChargeDaily(
        @Query("staDate ") dateProcessFrom: String,
        @Query("endDate ") dateProcessTo: String,
        @Query("type ") type: String
    ): Flow<List<GrowthRatioChargeDaily>?>

    fun getGrowthContractLoginDetail(
        @Query("staDate ") dateProcessFrom: String,
        @Query("endDate ") dateProcessTo: String,
        @Query("type ") type: String
    ): Flow<List<GrowthContractLoginDetail>?>

    /**
     * Monthly counterpart of getGrowthRatioChargeDaily, with the same three inputs.
     */
    fun getGrowthRatioChargeMonth(
        @Query("staDate ") dateProcessFrom: String,
        @Query("endDate ") dateProcessTo: String,
        @Query("type ") type: String
    ): Flow<List<GrowthRatioChargeMonth>?>

    /**
     * Single-object result, shaped like getContractGrowth.
     */
    fun getRatioChargeEpass(
        @Query("staDate ") dateProcessFrom: String,
        @Query("endDate ") dateProcessTo: String,
        @Query("type ") type: String
    ): Flow<RatioChargeEpass?>

    fun getRevenueChargeEpass(
        @Query("staDate ") dateProcessFrom: String,
        @Query("endDate ") dateProcessTo: String,
        @Query("type ") type: String
    ): Flow<RevenueChargeEpass?>

    /**
     * List form of the contract growth, alongside the single summary from getContractGrowth.
     */
    fun getContractGrowthDetail(
        @Query("staDate ") dateProcessFrom: String,
        @Query("endDate ") dateProcessTo: String,
        @Query("type ") type: String
    ): Flow<List<GrowthContractDetail>?>
}
