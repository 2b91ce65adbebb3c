/*
 * Exposes the profit and cash flow API result as a cold flow.
 */
package com.ralvano.dashboard.featuresaf.profit

import com.ralvano.dashboard.featuresaf.data.api.ProfitApi
import com.ralvano.dashboard.featuresaf.data.model.ProfitAndCashFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfitRepositoryImpl(
    val api: ProfitApi
) : ProfitRepository {
    override fun getProfitAndCashFlow(): Flow<ProfitAndCashFlow> {
        return flow {
            // Each collection calls the API again and emits the awaited result once.
            emit(api.getProfitAndCashFlow().await())
        }
    }
}
