/*
 * Turns the repository's profit and cash-flow stream into Resource values: each item becomes a
 * success, and an upstream failure ends the stream with one error.
 */
package com.ralvano.dashboard.featuresaf.profit

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featuresaf.data.model.ProfitAndCashFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class GetPrepareDataProfitUseCase(
    val repositoryCRM: ProfitRepositoryImpl
) {
    suspend operator fun invoke() : Flow<Resource<ProfitAndCashFlow>> {
        // merge with a single source just relays it; catch comes after map, so exceptions from the
        // repository flow or from map become Resource.error with null as its second argument.
        return merge(
            repositoryCRM.getProfitAndCashFlow()
                .map { Resource.success(it) }
                .catch { emit(Resource.error(it, null)) },
        )
    }
}
