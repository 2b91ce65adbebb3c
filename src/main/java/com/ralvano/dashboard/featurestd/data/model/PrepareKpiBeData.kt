/*
 * Bundles a time filter, a list of filter entries and three lists of KPI series. Each KpiValue
 * carries its code, its name and a list of dated Value points, and every list defaults to empty
 * rather than null.
 */
package com.ralvano.dashboard.featurestd.data.model

import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel

class PrepareKpiBeData {

    var filter: FilterTimeModel? = null
    var listKpiFeData: List<FilterKpiModel> = ArrayList()
    var tranVTPAY: List<KpiValue> = ArrayList()
    var systemBE: List<KpiValue> = ArrayList()
    var tranBOO1: List<KpiValue> = ArrayList()

    class KpiValue {
        var kpiCode: String? = null
        var kpiName: String? = null
        var values: List<Value> = ArrayList()
    }

    class Value {
        var dateProcess: String? = null
        var valueTargetKpi = 0f
        var value = 0F
        var sumValue = 0F

        var comparison = 0
    }
}
