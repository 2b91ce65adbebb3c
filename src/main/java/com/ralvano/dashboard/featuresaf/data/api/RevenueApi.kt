/*
 * Declares one Retrofit GET on a fixed path and returns its body as a Deferred Revenue.
 */
package com.ralvano.dashboard.featuresaf.data.api

import com.ralvano.dashboard.featuresaf.data.model.Revenue
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

interface RevenueApi {

    @GET("financial-accountan/2")
    fun getRevenue() : Deferred<Revenue>

}
