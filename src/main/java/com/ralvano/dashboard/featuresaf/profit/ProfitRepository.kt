package com.ralvano.dashboard.featuresaf.profit

import com.ralvano.dashboard.featuresaf.data.model.ProfitAndCashFlow

import kotlinx.coroutines.flow.Flow

/**
 * Source of the profit chart data.
 */
interface ProfitRepository {

    /**
     * Loads the profit and cash flow data.
     */
    fun getProfitAndCashFlow(): Flow<ProfitAndCashFlow?>
}
