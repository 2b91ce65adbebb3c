/*
 * Turns the repository's revenue stream into Resource values: each emission becomes a success, and
 * an upstream failure becomes one error.
 */
package com.ralvano.dashboard.featuresaf.revenue

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featuresaf.data.model.Revenue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class GetPrepareDataRevenueUseCase(
    val repositoryCRM: RevenueRepositoryImpl
) {

    suspend operator fun invoke(): Flow<Resource<Revenue>> {
        // After catch emits the error Resource, the flow completes, so no further revenue values
        // arrive.
        return merge(
            repositoryCRM.getRevenue()
                .map { Resource.success(it) }
                .catch { emit(Resource.error(it,null)) }

        )

    }
}
