/*
 * Declares one Retrofit GET call that sends a date range and date type as query parameters and
 * yields a Deferred ResponseModel wrapping an Overview.
 */
package com.ralvano.dashboard.featurestd.data.api

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.featurestd.data.model.Overview
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface OverviewApi {

    @GET("overview")
    fun getOverview(
        @Query("fromDate") dateProcessFrom: String,
        @Query("toDate") dateProcessTo: String,
        @Query("typeDate") type: String
    ): Deferred<ResponseModel<Overview>>

}
