/*
 * Turns post-control repository flows into Resource-wrapped results for the dashboard. invoke fans
 * out to nine summary queries over one date range and type and merges them into one stream, while
 * each ByDay method runs a single query narrowed to one station. Each emission sets only one named
 * field of PreparePostControlData or DetailPostControlData, so a consumer must combine or route
 * emissions by which field is filled. The class holds no state besides the repository, so its
 * methods can be called in any order.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.DetailPostControlData
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Thin mapping layer over PostControlRepositoryImpl. Every method wraps repository values in
 * Resource.success and turns upstream exceptions into Resource.error. Dates, type and stationId
 * are passed through unchanged and must not be null.
 */
class GetPrepareDataPostControlUseCase(private val repositoryCRM: PostControlRepositoryImpl) {
    /**
     * The !! checks run while the nine flows are being built, before any of them is collected. A
     * null argument therefore throws NullPointerException from this call itself instead of
     * producing a Resource.error. Each catch only sees failures raised while its own branch is
     * collected.
     */
    suspend operator fun invoke(
        dateFrom: String?,
        dateTo: String?,
        type: String?
    ): Flow<Resource<PreparePostControlData>> {
        // merge collects all nine branches concurrently, emits items in arrival order and finishes
        // when the last branch completes. Every branch has its own catch, so one failure yields
        // one error item while the other branches keep going. For example, if each query emits
        // once and the revenue query fails, the collector gets eight successes and one error, in
        // no fixed order.
        return merge(
            repositoryCRM.getVehicleTraffic(dateFrom!!, dateTo!!, type!!)
                .map { Resource.success(PreparePostControlData(trafficVehiclePassStation = it)) }
                .catch { emit(Resource.error(it, null)) },
            repositoryCRM.getRatioTransaction(dateFrom!!, dateTo!!, type!!)
                .map { Resource.success(PreparePostControlData(ratioTransaction = it)) }
                .catch { emit(Resource.error(it, null)) },
            repositoryCRM.getVehicleTrafficByDay(dateFrom!!, dateTo!!, type!!)
                .map { Resource.success(PreparePostControlData(trafficVehiclePassStationByDay = it)) }
                .catch { emit(Resource.error(it, null)) },
            repositoryCRM.getRatioAutoAudit(dateFrom!!, dateTo!!, type!!)
                .map { Resource.success(PreparePostControlData(postControlByStation = it)) }
                .catch { emit(Resource.error(it, null)) },
            repositoryCRM.getRatioHandleViolationTransaction(dateFrom!!, dateTo!!, type!!)
                .map { Resource.success(PreparePostControlData(ratioHandlingTransactionIncredibleConnections = it)) }
                .catch { emit(Resource.error(it, null)) },
            repositoryCRM.getViolationReportRate(dateFrom!!, dateTo!!, type!!)
                .map { Resource.success(PreparePostControlData(ratioTransactionIncredible = it)) }
                .catch { emit(Resource.error(it, null)) },
            repositoryCRM.getViolationReportProcessingRate(dateFrom!!, dateTo!!, type!!)
                .map { Resource.success(PreparePostControlData(ratioHandlingTransactionIncredibleByStation = it)) }
                .catch { emit(Resource.error(it, null)) },
            repositoryCRM.getRevenueStation(dateFrom!!, dateTo!!, type!!)
                .map { Resource.success(PreparePostControlData(revenueByStation = it)) }
                .catch { emit(Resource.error(it, null)) },
            repositoryCRM.getTotalRevenueStation(dateFrom!!, dateTo!!, type!!)
                .map { Resource.success(PreparePostControlData(totalRevenueStation = it)) }
                .catch { emit(Resource.error(it, null)) }
        )
    }

    /**
     * Follows the same pattern as invoke for one query narrowed by stationId, and puts the result
     * in the trafficVehiclePassStationByDay field of DetailPostControlData.
     */
    suspend fun getTrafficVehiclePassStationByDay(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        type: String?,
        stationId: String?
    ): Flow<Resource<DetailPostControlData>> {
        // catch comes after map, so an exception thrown by the mapping step is also emitted as an
        // error. The flow ends after that error item.
        return repositoryCRM.getTrafficVehiclePassStationByDay(dateProcessFrom!!, dateProcessTo!!, type!!, stationId!!)
            .map {
                Resource.success(
                    DetailPostControlData(
                        trafficVehiclePassStationByDay = it
                    )
                )
            }.catch {
                emit(Resource.error(it, null))
            }
    }

    /**
     * Fills ratioAutoAuditByDay. Nothing is emitted until the caller collects the returned flow.
     */
    suspend fun getRatioAutoAuditByDay(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        type: String?,
        stationId: String?
    ): Flow<Resource<DetailPostControlData>> {
        return repositoryCRM.getRatioAutoAuditByDay(dateProcessFrom!!, dateProcessTo!!, type!!, stationId!!)
            .map {
                Resource.success(
                    DetailPostControlData(
                        ratioAutoAuditByDay = it
                    )
                )
            }.catch {
                emit(Resource.error(it, null))
            }
    }

    /**
     * The result is stored in ratioTrafficVehiclePassStationByDay, so consumers reading this
     * query's data must look up that field.
     */
    suspend fun getRatioHandleViolationTransactionByDay(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        type: String?,
        stationId: String?
    ): Flow<Resource<DetailPostControlData>> {
        return repositoryCRM.getRatioHandleViolationTransactionByDay(dateProcessFrom!!, dateProcessTo!!, type!!, stationId!!)
            .map {
                Resource.success(
                    DetailPostControlData(
                        ratioTrafficVehiclePassStationByDay = it
                    )
                )
            }.catch {
                emit(Resource.error(it, null))
            }
    }

    /**
     * Stores the rates under ratioTransactionIncredibleByDay.
     */
    suspend fun getViolationReportRateByDay(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        type: String?,
        stationId: String?
    ): Flow<Resource<DetailPostControlData>> {
        return repositoryCRM.getViolationReportRateByDay(dateProcessFrom!!, dateProcessTo!!, type!!, stationId!!)
            .map {
                Resource.success(
                    DetailPostControlData(
                        ratioTransactionIncredibleByDay = it
                    )
                )
            }.catch {
                emit(Resource.error(it, null))
            }
    }

    /**
     * Stores the results under ratioHandlingTransactionIncredibleByDay.
     */
    suspend fun getViolationReportProcessingRateByDay(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        type: String?,
        stationId: String?
    ): Flow<Resource<DetailPostControlData>> {
        return repositoryCRM.getViolationReportProcessingRateByDay(dateProcessFrom!!, dateProcessTo!!, type!!, stationId!!)
            .map {
                Resource.success(
                    DetailPostControlData(
                        ratioHandlingTransactionIncredibleByDay = it
                    )
                )
            }.catch {
                emit(Resource.error(it, null))
            }
    }

    /**
     * Stores the results under revenueByDay. As in the other ByDay methods, a null stationId
     * throws before any flow exists.
     */
    suspend fun getRevenueStationByDay(
        dateProcessFrom: String?,
        dateProcessTo: String?,
        type: String?,
        stationId: String?
    ): Flow<Resource<DetailPostControlData>> {
        return repositoryCRM.getRevenueStationByDay(dateProcessFrom!!, dateProcessTo!!, type!!, stationId!!)
            .map {
                Resource.success(
                    DetailPostControlData(
                        revenueByDay = it
                    )
                )
            }.catch {
                emit(Resource.error(it, null))
            }
    }
}
