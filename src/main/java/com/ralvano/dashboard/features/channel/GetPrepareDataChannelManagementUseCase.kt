/*
 * Combines six repository streams for one date range and type into a single stream of
 * Resource<PrepareChannelData>. Each source's values are wrapped in a PrepareChannelData that
 * fills only that source's field and leaves the others at their defaults, so a collector must
 * merge these partial results itself. Each source has its own catch, so a failure in one becomes
 * an error resource with null data while the other sources keep emitting. Because merge collects
 * all sources concurrently, the order of results across sources is not fixed.
 */
package com.ralvano.dashboard.features.channel

import com.ralvano.dashboard.features.data.model.ContractTopUp
import com.ralvano.dashboard.features.data.model.PercentTopUp
import com.ralvano.dashboard.features.data.model.PrepareChannelData
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.TopUpByDay
import com.ralvano.dashboard.features.data.model.TopUpNew
import com.ralvano.dashboard.features.data.model.VehicleChannel
import com.ralvano.dashboard.features.data.model.VehiclePtm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * All six repository calls get the same dateFrom, dateTo and type unchanged, and the merged flow
 * starts collecting them only when the returned flow is collected.
 */
class GetPrepareDataChannelManagementUseCase(private val repositoryCRM: ChannelManagementRepositoryImpl) {
    // Each source fills a single field of PrepareChannelData; failures are emitted as error resources.
    suspend operator fun invoke(
        dateFrom: String,
        dateTo: String,
        type: String
    ): Flow<Resource<PrepareChannelData>> = merge(
        repositoryCRM.getTopUpNew(dateFrom, dateTo, type)
            .map { Resource.success(PrepareChannelData(topUpNews = it)) }
            .catch { emit(Resource.error(it, null)) },
        repositoryCRM.getPercentTopUp(dateFrom, dateTo, type)
            .map { Resource.success(PrepareChannelData(percentTopUp = it)) }
            .catch { emit(Resource.error(it, null)) },
        repositoryCRM.getVehicleChannel(dateFrom, dateTo, type)
            .map { Resource.success(PrepareChannelData(vehicleChannels = it)) }
            .catch { emit(Resource.error(it, null)) },
        repositoryCRM.getTopUpByDay(dateFrom, dateTo, type)
            .map { Resource.success(PrepareChannelData(topUpByDays = it)) }
            .catch { emit(Resource.error(it, null)) },
        repositoryCRM.getVehiclePtm(dateFrom, dateTo, type)
            .map { Resource.success(PrepareChannelData(vehiclePtms = it)) }
            .catch { emit(Resource.error(it, null)) },
        repositoryCRM.getContractTopUp(dateFrom, dateTo, type)
            .map { Resource.success(PrepareChannelData(contractTopUps = it)) }
            .catch { emit(Resource.error(it, null)) }
    )
}
