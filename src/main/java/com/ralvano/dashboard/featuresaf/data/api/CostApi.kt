/*
 * Declares a single Retrofit GET whose response body becomes a Costs, delivered as a Deferred.
 */
package com.ralvano.dashboard.featuresaf.data.api

import com.ralvano.dashboard.featuresaf.data.model.Costs
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

interface CostApi {

    @GET("financial-accountan/3")
    fun getCosts(): Deferred<Costs>

}
