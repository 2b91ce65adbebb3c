/*
 * Passes each value selection on the combined chart on as a highlight of data set 0 in sub-data 0
 * at the same x, so the chart marks that position in its first series.
 */
package com.ralvano.dashboard.featurestd.maintain

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class CombinedChartHighlightListener(private val chart: CombinedChart) :
    OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // A null highlight falls back to x 0; the y is left as NaN.
        val weeklyH = Highlight(h?.x ?: 0f, Float.NaN, 0)
        weeklyH.dataIndex = 0
        chart.highlightValue(weeklyH)
    }

    override fun onNothingSelected() {

    }
}
