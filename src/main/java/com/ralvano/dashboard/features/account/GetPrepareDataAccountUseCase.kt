/*
 * Combines seven repository flows for one date range and type into a single stream of
 * Resource<PrepareAccountData>. Each success item fills only one field of PrepareAccountData, so
 * collectors must join the partial results themselves. Each source catches its own errors and
 * emits Resource.error with null data, so one failing source does not stop the others. merge
 * collects all sources concurrently, so items from different sources can arrive in any order.
 */
package com.ralvano.dashboard.features.account

import com.ralvano.dashboard.features.data.model.PrepareAccountData
import com.ralvano.dashboard.features.data.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * All seven data requests go through the one repository instance passed in here.
 */
class GetPrepareDataAccountUseCase(private val repositoryCRM: AccountRepositoryImpl) {

    /**
     * dateFrom, dateTo and type reach every repository call unchanged. The merged flow completes
     * only after all seven sources complete, including any that ended with an error item.
     */
    suspend operator fun invoke(dateFrom: String,dateTo: String,type: String): Flow<Resource<PrepareAccountData>> = merge(
        repositoryCRM.getContractGrowth(dateFrom,dateTo,type)
            .map { Resource.success(PrepareAccountData(growthContract = it)) }
            .catch { e -> emit(Resource.error(e, null)) },

        repositoryCRM.getContractGrowthDetail(dateFrom,dateTo,type)
            .map { Resource.success(PrepareAccountData(growthContractDetails = it)) }
            .catch { e -> emit(Resource.error(e, null)) },

        repositoryCRM.getGrowthContractLoginDetail(dateFrom,dateTo,type)
            .map { Resource.success(PrepareAccountData(growthContractLoginDetails = it)) }
            .catch { e -> emit(Resource.error(e, null)) },

        repositoryCRM.getRatioChargeEpass(dateFrom,dateTo,type)
            .map { Resource.success(PrepareAccountData(ratioChargeEpass = it)) }
            .catch { e -> emit(Resource.error(e, null)) },

        repositoryCRM.getRevenueChargeEpass(dateFrom,dateTo,type)
            .map { Resource.success(PrepareAccountData(revenueChargeEpass = it)) }
            .catch { e -> emit(Resource.error(e, null)) },

        repositoryCRM.getGrowthRatioChargeDaily(dateFrom,dateTo,type)
            .map { Resource.success(PrepareAccountData(growthRatioChargeDailys = it)) }
            .catch { e -> emit(Resource.error(e, null)) },

        repositoryCRM.getGrowthRatioChargeMonth(dateFrom,dateTo,type)
            .map { Resource.success(PrepareAccountData(growthRatioChargeMonths = it)) }
            .catch { e -> emit(Resource.error(e, null)) },
    )
}
