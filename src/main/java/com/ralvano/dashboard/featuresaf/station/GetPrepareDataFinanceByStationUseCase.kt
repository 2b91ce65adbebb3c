/*
 * Wraps a repository's finance data for one station as Resource values, turning a failure into one
 * final error item, and passes the station list straight through.
 */
package com.ralvano.dashboard.featuresaf.station

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featuresaf.data.model.FinanceByStation
import com.ralvano.dashboard.featuresaf.data.model.Station
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class GetPrepareDataFinanceByStationUseCase(
    val repositoryCRM: FinanceByStationRepositoryImpl,
    val repositoryDMCM: FinanceByStationRepositoryImpl
){

    suspend operator fun invoke(stationId: String): Flow<Resource<FinanceByStation>> {
        // catch follows map, so mapping exceptions also become Resource.error with null data,
        // after which the flow ends.
        val requestFlow = arrayOf(
            repositoryCRM.getFinanceByStation(stationId)
                .map { Resource.success(it) }
                .catch { emit(Resource.error(it, null)) }
        )
        return merge(*requestFlow)
    }

    suspend fun getAllStation(): Flow<List<Station>> =
        repositoryDMCM.getAllStation()
}
