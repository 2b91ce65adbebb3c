/*
 * Contract for a stream of Overview values selected by process date range and type.
 */
package com.ralvano.dashboard.featurestd.overview

import com.ralvano.dashboard.featurestd.data.model.Overview
import kotlinx.coroutines.flow.Flow

interface OverviewTDRepository {
    fun getOverview(dateProcessFrom: String, dateProcessTo: String, type: String): Flow<Overview>
}
