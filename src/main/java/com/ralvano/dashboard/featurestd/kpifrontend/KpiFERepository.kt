/*
 * Declares the data contract behind the use case: flows for a KPI's data over a process date range
 * and type, the same data narrowed to one station, and the list of KPI filter models.
 */
package com.ralvano.dashboard.featurestd.kpifrontend

import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurestd.data.model.DetailKpiFeData
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiFeData
import kotlinx.coroutines.flow.Flow

interface KpiFERepository {

    fun getKpiByKpiCode(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String,
        kpiCode: String,
    ): Flow<PrepareKpiFeData>

    fun getDetailDataByStation(
        dateProcessFrom: String,
        dateProcessTo: String,
        type: String,
        kpiCode: String,
        stationCode: String,
    ): Flow<DetailKpiFeData>

    fun getListKpi(): Flow<List<FilterKpiModel>>
}
