/*
 * Holds the per-station KPI detail parsed from the stationId variant of the kpiSysFrontend call: a
 * time filter, KPI target values by date, per-date station and sum values, plus a chart parent id
 * and the station name.
 */
package com.ralvano.dashboard.featurestd.data.model

import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel

class DetailKpiFeData {
    var filter: FilterTimeModel? = null
    var kpiListValue: List<KpiValue> = mutableListOf()
    var detailStation: List<Value> = mutableListOf()
    var chartParentId: Int? = null
    var stationName: String? = null

    class KpiValue {
        var dateProcess: String? = null
        var comparison: Int? = null
        var kpiCode: String? = null
        var valueTargetKpi = 0f


    }

    class Value {
        var dateProcess: String? = null
        var station = 0f
        var sumStation = 0f
    }


}
