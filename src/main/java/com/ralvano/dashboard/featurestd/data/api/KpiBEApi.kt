/*
 * Declares two Retrofit GET calls, each returning a Deferred ResponseModel: one fetches prepared
 * KPI data for a date range, date type and KPI code, and the other lists the selectable KPIs.
 */
package com.ralvano.dashboard.featurestd.data.api

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiBeData
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface KpiBEApi {
    @GET("tranKpiVTpay")
    fun getDataByKpiCode(
        @Query("fromDate") dateProcessFrom: String,
        @Query("toDate") dateProcessTo: String,
        @Query("typeDate") type: String,
        @Query("kpiCode") kpiCode: String,
    ): Deferred<ResponseModel<PrepareKpiBeData>>

    /**
     * Category id 4 is fixed in the path, and KpiFEApi requests the same category.
     */
    @GET("dbd-data-category/get-data-category/4")
    fun getListKpi(): Deferred<ResponseModel<List<FilterKpiModel>>>
}
