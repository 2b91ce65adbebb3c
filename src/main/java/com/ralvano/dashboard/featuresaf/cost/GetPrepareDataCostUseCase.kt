/*
 * Wraps the repository's cost flow into Resource values, turning successes into success resources
 * and upstream exceptions into error resources. Collectors therefore get a status instead of an
 * exception.
 */
package com.ralvano.dashboard.featuresaf.cost

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featuresaf.data.model.Costs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class GetPrepareDataCostUseCase(val repositoryCRM: CostRepositoryImpl) {


    suspend operator fun invoke(): Flow<Resource<Costs>> {
        // merge over one flow forwards its emissions unchanged.
        return merge(

                repositoryCRM.getCost()
                        .map {
                            Resource.success(it)
                        }
                        .catch {
                            // Catches only upstream failures, emits an error with null data, then
                            // completes normally.
                            emit(Resource.error(it, null))
                        }
        )
    }
}
