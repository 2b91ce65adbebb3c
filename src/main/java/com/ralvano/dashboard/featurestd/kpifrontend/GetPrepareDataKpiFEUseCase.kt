/*
 * Adapts repository flows for callers: the KPI and station-detail queries wrap each emitted value
 * in a success Resource and turn any upstream failure into an error Resource, while the KPI list
 * passes through as is.
 */
package com.ralvano.dashboard.featurestd.kpifrontend

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurestd.data.model.DetailKpiFeData
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiFeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Depends on the concrete repository class; every method forwards its arguments to it unchanged.
 */
class GetPrepareDataKpiFEUseCase(private val repositoryCRM: KpiFERepositoryImpl) {

    suspend operator fun invoke(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String,
        kpiCode: String,
    ): Flow<Resource<PrepareKpiFeData>> =
            repositoryCRM.getKpiByKpiCode(
                dateProcessFrom = dateProcessFrom,
                dateProcessTo = dateProcessTo,
                type = type,
                kpiCode = kpiCode
            ).map {
                Resource.success(it)
            }.catch {
                // Only failures upstream of catch are handled: one error Resource with null data
                // is emitted, and the flow then completes.
                emit(Resource.error(error = it, data = null))
            }


    /**
     * Its errors are not caught, so they reach the collector as exceptions.
     */
    suspend fun getListKpi(): Flow<List<FilterKpiModel>> {
        return repositoryCRM.getListKpi()
    }

    suspend fun getDetailDataByStation(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String,
        kpiCode: String,
        stationCode: String,
    ): Flow<Resource<DetailKpiFeData>> =
        repositoryCRM.getDetailDataByStation(
            dateProcessFrom = dateProcessFrom,
            dateProcessTo = dateProcessTo,
            type = type,
            kpiCode = kpiCode,
            stationCode = stationCode
        ).map {
            Resource.success(it)
        }.catch {
            emit(Resource.error(error = it, data = null))
        }
}
