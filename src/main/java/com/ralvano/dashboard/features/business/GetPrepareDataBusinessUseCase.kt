/*
 * Fetches three dashboard data sets for one date range and merges them into a single flow of
 * Resource values. Each success holds a Triple in which only the slot of the source that produced
 * it is set, so callers must accumulate emissions to get all three.
 */
package com.ralvano.dashboard.features.business

import com.ralvano.dashboard.features.data.model.KeyBusinessDetail
import com.ralvano.dashboard.features.data.model.KeyIndicator
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.RevenueFee
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class GetPrepareDataBusinessUseCase(
    private val repositoryCRM: BusinessManagementRepositoryImpl
) {
    suspend operator fun invoke(dateFrom: String?, dateTo: String?, typeDate: String?): Flow<Resource<Triple<KeyIndicator?, KeyBusinessDetail?, RevenueFee?>>> {
        // Each source has its own catch, so a failing source emits one error Resource while the
        // other two keep emitting.
        val flows = listOf(
            repositoryCRM.getKeyIndicator(dateFrom, dateTo, typeDate)
                .map { Resource.success(Triple<KeyIndicator?, KeyBusinessDetail?, RevenueFee?>(it, null, null)) }
                .catch { e -> emit(Resource.error(e, null)) },
            repositoryCRM.getQuantityAndRatioByStation(dateFrom, dateTo, typeDate)
                .map { Resource.success(Triple<KeyIndicator?, KeyBusinessDetail?, RevenueFee?>(null, it, null)) }
                .catch { e -> emit(Resource.error(e, null)) },
            repositoryCRM.getRevenueFee(dateFrom, dateTo, typeDate)
                .map { Resource.success(Triple<KeyIndicator?, KeyBusinessDetail?, RevenueFee?>(null, null, it)) }
                .catch { e -> emit(Resource.error(e, null)) }
        )
        // merge collects all three flows concurrently, so emissions arrive in completion order
        // rather than list order.
        return merge(*flows.toTypedArray())
    }
}
