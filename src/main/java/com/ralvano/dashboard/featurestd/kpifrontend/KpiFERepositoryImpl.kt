/*
 * Wraps KpiFEApi calls as cold Flows: each method awaits one API response, emits its singleData
 * once when mess.code is 1 and singleData is present, and otherwise throws ApiError to the
 * collector. Because the flows are cold, the request runs again on every collection.
 */
package com.ralvano.dashboard.featurestd.kpifrontend

import com.ralvano.dashboard.data.remote.entity.ApiError
import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurestd.data.api.KpiFEApi
import com.ralvano.dashboard.featurestd.data.model.DetailKpiFeData
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiFeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class KpiFERepositoryImpl(
    private val api: KpiFEApi
) : KpiFERepository {

    override fun getKpiByKpiCode(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String,
        kpiCode: String
    ): Flow<PrepareKpiFeData> = flow {
        val response = api.getKpiByKpiCode(
            dateProcessFrom,
            dateProcessTo,
            type,
            kpiCode
        ).await()
        // Success needs both code 1 and non-null singleData, so code 1 with null singleData still
        // takes the error branch.
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
        } else {
            // A present mess is passed into the error so the collector sees the server's code;
            // only a missing mess gets the fixed local message.
            if(response.mess != null) throw ApiError(mess = response.mess)
            else throw ApiError("Local call api return empty")
        }
    }

    override fun getListKpi(): Flow<List<FilterKpiModel>> = flow {
        val response = api.getListKpi().await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
        } else {
            if(response.mess != null) throw ApiError(mess = response.mess)
            else throw ApiError("Local call api return empty")
        }
    }

    override fun getDetailDataByStation(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String,
        kpiCode: String,
        stationCode: String
    ): Flow<DetailKpiFeData> = flow {

        // Same query as getKpiByKpiCode, narrowed by stationCode.
        val response = api.getKpiByStation(
            dateProcessFrom,
            dateProcessTo,
            type,
            kpiCode,
            stationCode
        ).await()
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
        } else {
            if(response.mess != null) throw ApiError(mess = response.mess)
            else throw ApiError("Local call api return empty")
        }
    }
}
