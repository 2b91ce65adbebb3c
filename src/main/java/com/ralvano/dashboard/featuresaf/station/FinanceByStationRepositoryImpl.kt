/*
 * Wraps the station API calls in cold Flows, so each request runs, through await, once per
 * collection. The station list is checked before it is emitted; finance data is emitted unchecked.
 */
package com.ralvano.dashboard.featuresaf.station

import com.ralvano.dashboard.data.remote.entity.ApiError
import com.ralvano.dashboard.data.remote.entity.ResponseListDataModel
import com.ralvano.dashboard.featuresaf.data.api.FinanceByStationApi
import com.ralvano.dashboard.featuresaf.data.model.FinanceByStation
import com.ralvano.dashboard.featuresaf.data.model.Station
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FinanceByStationRepositoryImpl(val api: FinanceByStationApi) : FinanceByStationRepository {
    override fun getAllStation(): Flow<List<Station>> {
        return flow {
            val response = api.getAllStation().await()
            if (response.mess != null) {
                // Success needs code 1 plus non-null data and listData; otherwise the response's
                // mess travels inside the thrown ApiError.
                if (response.mess!!.code == 1 && response.data != null && response.data!!.listData != null) {
                    emit(response.data!!.listData!!)
                } else throw ApiError(mess = response.mess)
            } else throw ApiError(message = "Local call api return empty")
        }
    }

    override fun getFinanceByStation(stationId: String): Flow<FinanceByStation> {
        return flow {
            // No status check here: whatever await returns is emitted.
            emit(api.getFinanceByStation(stationId).await())
        }
    }

}
