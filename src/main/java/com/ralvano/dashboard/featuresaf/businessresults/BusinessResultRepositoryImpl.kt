/*
 * Wraps the API call in a cold flow, so each collection sends one fresh request and emits its
 * single result.
 */
package com.ralvano.dashboard.featuresaf.businessresults

import com.ralvano.dashboard.featuresaf.data.api.BusinessResultApi
import com.ralvano.dashboard.featuresaf.data.model.Business

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BusinessResultRepositoryImpl(var api: BusinessResultApi) : BusinessResultRepository {

    override fun getBusiness(): Flow<Business> {
        return flow {
            // Any exception thrown while awaiting goes to the collector, where the use case's
            // catch turns it into an error resource.
            var response = api.getBusiness().await()
            emit(response)
        }
    }
}
