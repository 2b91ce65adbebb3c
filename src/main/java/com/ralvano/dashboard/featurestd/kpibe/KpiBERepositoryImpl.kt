/*
 * Turns two KPI API calls into flows that each emit one payload when the response carries code 1
 * and data, and otherwise end with an ApiError.
 */
package com.ralvano.dashboard.featurestd.kpibe

import com.ralvano.dashboard.data.remote.entity.ApiError
import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurestd.data.api.KpiBEApi
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiBeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class KpiBERepositoryImpl(
    private val api: KpiBEApi
) : KpiBERepository {

    override fun getDataByKpiCode(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String,
        kpiCode: String
    ): Flow<PrepareKpiBeData> = flow {
        val response =
            api.getDataByKpiCode(dateProcessFrom, dateProcessTo, type, kpiCode).await()
        // A code of 1 with null data still counts as failure and throws.
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
        } else {
            // The server's mess is kept when present; only a missing mess gets the local text.
            throw if (response.mess != null) ApiError(mess = response.mess)
            else ApiError("Local call api return empty")
        }
    }

    /**
     * Same check on the KPI list; no request is sent until the flow is collected.
     */
    override fun getListKpi(): Flow<List<FilterKpiModel>> = flow {
        val response = api.getListKpi().await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
        } else {
            throw if (response.mess != null) ApiError(mess = response.mess)
            else ApiError("Local call api return empty")
        }
    }
}
