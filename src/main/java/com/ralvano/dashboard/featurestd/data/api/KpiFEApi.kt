/*
 * Declares Retrofit GET calls for frontend KPI data plus a KPI list lookup. Two calls hit the same
 * kpiSysFrontend path. They differ only in the extra stationId query parameter and in the model
 * the response body is parsed into.
 */
package com.ralvano.dashboard.featurestd.data.api

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurestd.data.model.DetailKpiFeData
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiFeData
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface KpiFEApi {
    @GET("kpiSysFrontend")
    fun getKpiByKpiCode(
        @Query("fromDate") dateProcessFrom: String,
        @Query("toDate") dateProcessTo: String,
        @Query("typeDate") type: String,
        @Query("kpiCode") kpiCode: String,
    ): Deferred<ResponseModel<PrepareKpiFeData>>

    /**
     * Sending stationId changes the expected body to per-station detail in DetailKpiFeData; the
     * call above uses the same path without stationId and parses PrepareKpiFeData.
     */
    @GET("kpiSysFrontend")
    fun getKpiByStation(
        @Query("fromDate") dateProcessFrom: String,
        @Query("toDate") dateProcessTo: String,
        @Query("typeDate") type: String,
        @Query("kpiCode") kpiCode: String,
        @Query("stationId") station: String
    ): Deferred<ResponseModel<DetailKpiFeData>>

    @GET("dbd-data-category/get-data-category/4")
    fun getListKpi(): Deferred<ResponseModel<List<FilterKpiModel>>>
}
