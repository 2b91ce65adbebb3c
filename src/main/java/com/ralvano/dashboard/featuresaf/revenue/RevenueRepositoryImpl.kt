/*
 * Adapts the revenue API's awaited call into a cold flow that fulfils the repository interface.
 */
package com.ralvano.dashboard.featuresaf.revenue

import com.ralvano.dashboard.featuresaf.data.api.RevenueApi
import com.ralvano.dashboard.featuresaf.data.model.Revenue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RevenueRepositoryImpl(
    var api: RevenueApi,
) : RevenueRepository {
    override fun getRevenue(): Flow<Revenue> = flow{
        // Each collection calls the API anew and emits its single result; if the await throws, the
        // exception reaches the collector.
        emit(api.getRevenue().await())
    }
}
