/*
 * Maps each Business from the repository to a success Resource. An upstream exception becomes one
 * error emission instead of a thrown failure.
 */
package com.ralvano.dashboard.featuresaf.businessresults

import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featuresaf.data.model.Business

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class GetPrepareDataBusinessResultUseCase(var repositoryCRM: BusinessResultRepositoryImpl) {

    suspend operator fun invoke(): Flow<Resource<Business>> = merge(
        repositoryCRM.getBusiness().map {
            Resource.success(it)
        }.catch {
            emit(Resource.error(it, null))
        }
    )
}
