/*
 * Runs five vehicle dashboard queries for one date range concurrently and combines them into a
 * single flow of Resource items. Each repository flow is mapped so that every value becomes a
 * success wrapping a PrepareVehicleData with just one of its fields given. Each source has its own
 * catch, which turns a failure into an error item. The merged stream therefore mixes partial
 * results and errors in arrival order, and the collector must assemble them.
 */
package com.ralvano.dashboard.features.vehicle

import com.ralvano.dashboard.R
import com.ralvano.dashboard.features.data.model.FilterModel
import com.ralvano.dashboard.features.data.model.PrepareVehicleData
import com.ralvano.dashboard.features.data.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class GetPrepareDataVehicleUseCase(private val repositoryCRM: VehicleRepositoryImpl) {
    /**
     * Calling this only builds the merged flow; merge is cold, so the five sources are collected
     * only when the returned flow is collected.
     */
    suspend operator fun invoke(
        dateFrom: String,
        dateTo: String,
        filterModel: FilterModel
    ): Flow<Resource<PrepareVehicleData>> {
        // Custom or manually entered date ranges query the accumulated data without a type
        val type =
            if (filterModel.stringResource == R.string.custom || filterModel.stringResource == R.string.enter_date) null else filterModel.type
        // Only the accumulated query drops the type; the four other sources below always receive
        // filterModel.type, even for custom or entered dates.
        return merge(
            repositoryCRM.getAccumulatedVehicle(dateFrom, dateTo, type)
                .map { Resource.success(data = PrepareVehicleData(vehicleIndicator = it)) }
                .catch { err ->
                    emit(
                        Resource.error(
                            data = null,
                            error = err
                        )
                    )
                },
            repositoryCRM.getTransOnlyEtagToMtc(dateFrom, dateTo, filterModel.type)
                .map { Resource.success(data = PrepareVehicleData(transOnlyEtagToMtc = it)) }
                .catch { err ->
                    emit(
                        Resource.error(
                            data = null,
                            error = err
                        )
                    )
                },
            repositoryCRM.getVehicleByTicket(dateFrom, dateTo, filterModel.type).map {
                // Each item passes only one PrepareVehicleData argument, so the collector tells
                // sources apart by which field was set.
                Resource.success(
                    data = PrepareVehicleData(vehicleByTicket = it)
                )
            }.catch { err ->
                emit(
                    Resource.error(
                        data = null,
                        error = err
                    )
                )
            },
            repositoryCRM.getVehiclePassMtc(dateFrom, dateTo, filterModel.type).map {
                // The catch follows map on this flow alone, so a failure here emits one error item
                // and ends only this source while merge keeps the others running.
                Resource.success(
                    data = PrepareVehicleData(vehiclePassMtcs = it)
                )
            }.catch { err ->
                emit(
                    Resource.error(
                        data = null,
                        error = err
                    )
                )
            },
            repositoryCRM.getVehicleCancel(dateFrom, dateTo, filterModel.type).map {
                // Error items carry data = null, so an error does not show which of the five
                // sources failed.
                Resource.success(
                    data = PrepareVehicleData(vehicleCancel = it)
                )
            }.catch { err ->
                emit(
                    Resource.error(
                        data = null,
                        error = err
                    )
                )
            },
        )
    }
}
