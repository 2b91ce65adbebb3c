/*
 * Loads five dashboard datasets for one date range and type, each as its own flow, and merges them
 * into a single stream of Resource values. Each emission is a PrepareOtherData with only the field
 * for its source set, so the collector has to combine the partial results itself. A failing source
 * emits one error Resource and ends without stopping the other four.
 */
package com.ralvano.dashboard.features.other

import com.ralvano.dashboard.features.data.model.PrepareOtherData
import com.ralvano.dashboard.features.data.model.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class GetPrepareDataOtherManagementUseCase(private val repositoryCRM: OtherManagementRepositoryImpl) {
    suspend operator fun invoke(
        dateFrom: String, dateTo: String, type: String
    ): Flow<Resource<PrepareOtherData>> {

        // The map-then-catch wrapping keeps a failure inside this source's own flow. catch only
        // sees exceptions thrown by the repository flow or this map, not by whoever collects the
        // merged result.
        val getVehicleCancelCumulative = repositoryCRM.getVehicleCancelCumulative(dateFrom, dateTo, type)
            .map { data ->
                val finalData = PrepareOtherData(vehicleCancelCumulative = data)
                Resource.success(finalData)
            }.catch { err ->
                emit(Resource.error(err, null))
            }

        val getRatioVehicleCancelCumulative = repositoryCRM.getRatioVehicleCancelCumulative(dateFrom, dateTo, type)
            .map { data ->
                val finalData = PrepareOtherData(ratioVehicleCancelCumulative = data)
                Resource.success(finalData)
            }.catch { err ->
                emit(Resource.error(err, null))
            }

        val getRatioVehicleMoveBoo1Boo2 = repositoryCRM.getRatioVehicleMoveBoo1Boo2(dateFrom, dateTo, type)
            .map { data ->
                val finalData = PrepareOtherData(ratioVehicleMoveBoo1Boo2 = data)
                Resource.success(finalData)
            }.catch { err ->
                emit(Resource.error(err, null))
            }

        val getChartVehicleCancelMonth = repositoryCRM.getChartVehicleCancelMonth(dateFrom, dateTo, type)
            .map { data ->
                val finalData = PrepareOtherData(vehicleCancelMonths = data)
                Resource.success(finalData)
            }.catch { err ->
                emit(Resource.error(err, null))
            }

        val getRatioVehicleCancelReason = repositoryCRM.getRatioVehicleCancelReason(dateFrom, dateTo, type)
            .map { data ->
                val finalData = PrepareOtherData(vehicleCancelReason = data)
                Resource.success(finalData)
            }.catch { err ->
                emit(Resource.error(err, null))
            }

        val listFlow: List<Flow<Resource<PrepareOtherData>>> = listOf(
            getVehicleCancelCumulative,
            getRatioVehicleCancelCumulative,
            getRatioVehicleMoveBoo1Boo2,
            getChartVehicleCancelMonth,
            getRatioVehicleCancelReason
        )

        // merge collects all five flows concurrently, so results arrive in the order they finish
        // rather than in list order. The merged flow completes only once every source has
        // completed.
        return merge(*listFlow.toTypedArray())
    }
}
