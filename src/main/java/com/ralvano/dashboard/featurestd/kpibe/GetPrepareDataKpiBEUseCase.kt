/*
 * Turns the repository's KPI chart flow into Resource states for the caller, and hands the KPI
 * list flow through unchanged.
 */
package com.ralvano.dashboard.featurestd.kpibe

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiBeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class GetPrepareDataKpiBEUseCase(
    private val repositoryCRM: KpiBERepositoryImpl
) {
    suspend operator fun invoke(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String,
        kpiCode: String
    ): Flow<Resource<PrepareKpiBeData>> =
        repositoryCRM.getDataByKpiCode(dateProcessFrom, dateProcessTo, type, kpiCode)
            .map {
                return@map Resource.success(it)
            }.catch {
                emit(Resource.error(it, null))
            }

    suspend fun getListKpi(): Flow<List<FilterKpiModel>> =
        repositoryCRM.getListKpi()
}
