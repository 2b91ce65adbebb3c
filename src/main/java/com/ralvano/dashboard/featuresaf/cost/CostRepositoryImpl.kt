/*
 * Fetches costs once per collection by awaiting a single CostApi call inside a flow builder.
 */
package com.ralvano.dashboard.featuresaf.cost

import com.ralvano.dashboard.featuresaf.data.api.CostApi
import com.ralvano.dashboard.featuresaf.data.model.Costs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CostRepositoryImpl(val api: CostApi) : CostRepository {
    override fun getCost(): Flow<Costs> = flow {
        // A failed await throws inside the flow, so the error reaches whoever collects it.
        emit(api.getCosts().await())
    }
}
