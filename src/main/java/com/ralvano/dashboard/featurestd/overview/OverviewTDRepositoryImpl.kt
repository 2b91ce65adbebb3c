/*
 * Each collection calls the overview API once and awaits the reply; a valid reply is emitted as
 * one Overview, otherwise an ApiError is thrown into the flow.
 */
package com.ralvano.dashboard.featurestd.overview

import com.ralvano.dashboard.data.remote.entity.ApiError
import com.ralvano.dashboard.featurestd.data.api.OverviewApi
import com.ralvano.dashboard.featurestd.data.model.Overview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OverviewTDRepositoryImpl(private val api: OverviewApi) :
    OverviewTDRepository {

    override fun getOverview(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String,
    ): Flow<Overview> = flow {
        val response = api.getOverview(dateProcessFrom, dateProcessTo, type).await()

        // Both conditions are needed: code 1 with null singleData falls to the error branches,
        // carrying mess.
        if (response.mess?.code == 1 && response.singleData != null) {
            emit(response.singleData!!)
        } else if (response.mess != null) {
            throw ApiError(mess = response.mess)
        } else {
            throw ApiError("Local call api return empty")
        }

    }
}
