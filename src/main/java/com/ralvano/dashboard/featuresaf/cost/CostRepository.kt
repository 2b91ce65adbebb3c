/*
 * Declares the contract for getting cost data as a cold Flow.
 */
package com.ralvano.dashboard.featuresaf.cost

import com.ralvano.dashboard.featuresaf.data.model.Costs
import kotlinx.coroutines.flow.Flow

interface CostRepository {
    fun getCost(): Flow<Costs>
}
