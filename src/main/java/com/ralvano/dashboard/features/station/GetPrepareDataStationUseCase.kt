package com.ralvano.dashboard.features.station

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Both repositories share one type; DMCM supplies only the station vehicle part and CRM the rest.
 * Each source has its own catch, so a failing source becomes one error item with its exception and
 * no data, and the merged flow keeps the other sources running.
 */
class GetPrepareDataStationUseCase(
    private val repositoryCRM: StationRepositoryImpl,
    private val repositoryDMCM: StationRepositoryImpl
) {
    // Each source emits a partial StationResponse; results arrive in whatever order the sources complete.
    suspend operator fun invoke(
        fromDate: String,
        toDate: String,
        typeDate: String,
        stationId: Int?
    ): Flow<Resource<StationResponse>> = merge(
        repositoryCRM.getEtagError(fromDate, toDate, typeDate, stationId)
            .map { res ->
                Resource.success(StationResponse(res.singleData))
            }.catch { emit(Resource.error(it, null)) },
        repositoryDMCM.getStationVehicle(fromDate, toDate)
            .map {
                // A null data envelope gives a null topStationModel rather than an exception.
                Resource.success(StationResponse(topStationModel = it.data?.listData))
            }.catch { emit(Resource.error(it, null)) },
        repositoryCRM.getStationTopUp(fromDate, toDate, typeDate, stationId)
            .map {
                // Only the named field is set and the rest keep their defaults, so the caller must
                // combine items.
                Resource.success(StationResponse(topUpModel = it.singleData))
            }.catch { emit(Resource.error(it, null)) },
        repositoryCRM.getTopUpVTPay(fromDate, toDate, typeDate, stationId)
            .map {
                Resource.success(StationResponse(topUpVTPay = it.singleData))
            }.catch { emit(Resource.error(it, null)) },
        repositoryCRM.getTopUpVTPayByDay(fromDate, toDate, typeDate, stationId)
            .map {
                Resource.success(StationResponse(topUpVTPayList = it.singleData))
            }.catch { emit(Resource.error(it, null)) },
        repositoryCRM.getVehiclePtm(fromDate, toDate, typeDate, stationId)
            .map {
                Resource.success(StationResponse(vehiclePtm = it.singleData))
            }.catch { emit(Resource.error(it, null)) },
        repositoryCRM.getVehicleTicket(fromDate, toDate, typeDate, stationId)
            .map {
                Resource.success(StationResponse(vehicleTicket = it.singleData))
            }.catch { emit(Resource.error(it, null)) },
        repositoryCRM.getTransactionFollow(fromDate, toDate, typeDate, stationId)
            .map {
                Resource.success(StationResponse(transactionFollow = it.singleData))
            }.catch { emit(Resource.error(it, null)) },
        repositoryCRM.getSummaryTransactionFollow(fromDate, toDate, typeDate, stationId)
            .map {
                Resource.success(StationResponse(vehicleEtc = it.singleData))
            }.catch { emit(Resource.error(it, null)) }
    )
}
