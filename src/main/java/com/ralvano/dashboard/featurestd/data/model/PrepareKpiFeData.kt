/*
 * Bundles a list of filter entries, one nullable KPI header and two per-station Value lists that
 * default to empty. Unlike the float fields, comparison and dataType are nullable Int, so an
 * absent value is null rather than 0.
 */
package com.ralvano.dashboard.featurestd.data.model

import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel

class PrepareKpiFeData {

    var listKpiFeData: List<FilterKpiModel> = ArrayList()
    var kpiValue: KpiValue? = null
    var stationVDTC: List<Value> = ArrayList()
    var stationBE: List<Value> = ArrayList()

    class KpiValue {
        var kpiCode: String? = null
        var dateProcess: String? = null
        var valueTargetKpi = 0f
        var comparison: Int? = null
    }

    class Value {
        var shortName: String? = null
        var stationCode: String? = null
        var stationName: String? = null
        var station = 0F
        var sumStation = 0F
        var dataType: Int? = null
    }
}
