/*
 * Declares seven Retrofit GET calls for contract growth, login growth, charge ratios and epass
 * charge figures, each path resolved relative to the Retrofit base URL. Every method takes three
 * non-null strings sent as staDate, endDate and type, and returns a Deferred that callers await
 * for the parsed body. Single-object results come wrapped in ResponseModel. The detail, login,
 * daily and monthly series come as a List inside ResponseListDataModel.
 */
package com.ralvano.dashboard.features.data.api

import com.ralvano.dashboard.data.remote.entity.ResponseListDataModel
import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.GrowthContract
import com.ralvano.dashboard.features.data.model.GrowthContractDetail
import com.ralvano.dashboard.features.data.model.GrowthContractLoginDetail
import com.ralvano.dashboard.features.data.model.GrowthRatioChargeDaily
import com.ralvano.dashboard.features.data.model.GrowthRatioChargeMonth
import com.ralvano.dashboard.features.data.model.RatioChargeEpass
import com.ralvano.dashboard.features.data.model.RevenueChargeEpass
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountApi {
    // tang truong hop dong dien tu
    @GET("growth-contract")
    fun getContractGrowth(@Query("staDate") dateProcessFrom: String,
                                  @Query("endDate") dateProcessTo: String,
                                  @Query("type") type: String
    ): Deferred<ResponseModel<GrowthContract>>

    // tang truong hop dong dien tu - chi tiet
    @GET("growth-contract-detail")
    fun getContractGrowthDetail(@Query("staDate") dateProcessFrom: String,
                              @Query("endDate") dateProcessTo: String,
                              @Query("type") type: String
    ): Deferred<ResponseListDataModel<List<GrowthContractDetail>>>

    // tang truong dang nhap tai khoan dien tu
    @GET("growth-contract-login-detail")
    fun getGrowthContractLoginDetail(@Query("staDate") dateProcessFrom: String,
                                     @Query("endDate") dateProcessTo: String,
                                     @Query("type") type: String
    ): Deferred<ResponseListDataModel<List<GrowthContractLoginDetail>>>

    // tang truong ty su giao dich - daily
    @GET("growth-ratio-charge")
    fun getGrowthRatioChargeDaily(@Query("staDate") dateProcessFrom: String,
                                    @Query("endDate") dateProcessTo: String,
                                    @Query("type") type: String
    ): Deferred<ResponseListDataModel<List<GrowthRatioChargeDaily>>>

    // tang truong ty su giao dich - month
    @GET("contract-charge")
    fun getGrowthRatioChargeMonth(@Query("staDate") dateProcessFrom: String,
                                  @Query("endDate") dateProcessTo: String,
                                  @Query("type") type: String
    ): Deferred<ResponseListDataModel<List<GrowthRatioChargeMonth>>>

    //Ty le giao dich cho hinh thuc nap the epass
    @GET("ratio-charge-epass")
    fun getRatioChargeEpass(@Query("staDate") dateProcessFrom: String,
                                       @Query("endDate") dateProcessTo: String,
                                       @Query("type") type: String
    ): Deferred<ResponseModel<RatioChargeEpass>>

    //Doanh thu hinh thuc nap the epass
    @GET("revanue-charge-epass")
    fun getRevenueChargeEpass(@Query("staDate") dateProcessFrom: String,
                                  @Query("endDate") dateProcessTo: String,
                                  @Query("type") type: String
    ): Deferred<ResponseModel<RevenueChargeEpass>>
}
