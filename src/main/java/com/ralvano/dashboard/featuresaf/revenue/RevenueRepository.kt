/*
 * Supplies revenue data as a Flow of Revenue values that callers collect.
 */
package com.ralvano.dashboard.featuresaf.revenue

import com.ralvano.dashboard.featuresaf.data.model.Revenue

import kotlinx.coroutines.flow.Flow

interface RevenueRepository {

    fun getRevenue(): Flow<Revenue>

}
