/*
 * Declares two Retrofit GETs: one lists stations, and the other fetches finance figures for one
 * chosen station.
 */
package com.ralvano.dashboard.featuresaf.data.api

import com.ralvano.dashboard.data.remote.entity.ResponseListDataModel
import com.ralvano.dashboard.featuresaf.data.model.FinanceByStation
import com.ralvano.dashboard.featuresaf.data.model.Station
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

interface FinanceByStationApi {

    /**
     * The stationId string replaces the {stationId} segment of the path.
     */
    @GET("financial-accountan/5/{stationId}")
    fun getFinanceByStation(@Path("stationId") stationId: String): Deferred<FinanceByStation>

    /**
     * The query value is fixed in the path, so every call uses the same filter, and the list
     * arrives wrapped in ResponseListDataModel.
     */
    @GET("stations?booCode=BOO2")
    fun getAllStation(): Deferred<ResponseListDataModel<List<Station>>>

}
