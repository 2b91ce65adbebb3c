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

    /**
     * Cold flow: the request is sent again on every collection, and any failure reaches the
     * collector as a thrown ApiError, never as an emitted value.
     */
    override fun getDataByKpiCode(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String,
        kpiCode: String
    ): Flow<PrepareKpiBeData> = flow {
        val comment =
            api.getDataByKpiCode(dateProcessFrom, dateProcessTo, type, kpiCode).await()
        // Code 1 with a null payload still throws, carrying that mess.
        if (comment.mess?.code == 1 && comment.singleData != null) {
            emit(comment.singleData!!)
        } else {
            throw if (comment.mess != null) ApiError(mess = comment.mess)
            else ApiError("Local call api return empty")
        }
    }

    override fun getListKpi(): Flow<List<FilterKpiModel>> = flow {
        val comment = api.getListKpi().await()
        if (comment.mess?.code == 1 && comment.singleData != null) {
            emit(comment.singleData!!)
        } else {
            throw if (comment.mess != null) ApiError(mess = comment.mess)
            else ApiError("Local call api return empty")
        }
    }
}
