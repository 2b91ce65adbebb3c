/*
 * Declares one Retrofit GET whose body is read into ProfitAndCashFlow and returned as a Deferred
 * to await.
 */
package com.ralvano.dashboard.featuresaf.data.api

import com.ralvano.dashboard.featuresaf.data.model.ProfitAndCashFlow
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

/**
 * Service get value of company
 */
interface ProfitApi {
    @GET("financial-accountan/4")
    fun getProfitAndCashFlow(): Deferred<ProfitAndCashFlow>

}
