/*
 * Declares a Retrofit GET on a fixed path and returns the body as a Deferred Business to await.
 */
package com.ralvano.dashboard.featuresaf.data.api

import com.ralvano.dashboard.featuresaf.data.model.Business
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

interface BusinessResultApi {
    @GET("financial-accountan/1")
    fun getBusiness(): Deferred<Business>
}
