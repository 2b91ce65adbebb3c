/*
 * Defines the KPI data source: a flow of chart data for a date range, type and KPI code, and a KPI
 * list flow that may emit null.
 */
package com.ralvano.dashboard.featurestd.kpibe

import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiBeData
import kotlinx.coroutines.flow.Flow

interface KpiBERepository {
    fun getDataByKpiCode(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String,
        kpiCode: String
    ): Flow<PrepareKpiBeData>

    fun getListKpi(): Flow<List<FilterKpiModel>?>
}
