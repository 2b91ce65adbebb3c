/*
 * Wraps the repository's overview stream in Resource values: each emitted Overview becomes a
 * success, and an upstream failure becomes an error.
 */
package com.ralvano.dashboard.featurestd.overview

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurestd.data.model.Overview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class GetPrepareDataOverviewTDUseCase(
    private val repositoryCRM: OverviewTDRepositoryImpl
) {
    suspend operator fun invoke(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String,
    ): Flow<Resource<Overview>> =
        merge(
            repositoryCRM.getOverview(dateProcessFrom, dateProcessTo, type)
                .map {
                    Resource.success(it)
                }
                .catch {
                    // Only exceptions from getOverview or map reach here; one error with null data
                    // is emitted and the flow then completes.
                    emit(Resource.error(it, null))
                }
        )

}
