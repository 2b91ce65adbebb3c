/*
 * Maps chart axis values to text labels by using each value as an index into a fixed list of
 * labels.
 */
package com.ralvano.dashboard.featurescommon.common

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class LabelFormatter(private val listLabel: List<String>) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        // Fractions are cut down, so 2.7 shows label 2, and negative or too-large values show an
        // empty label.
        return if(listLabel.size <= value || value < 0)"" else listLabel[value.toInt()]
    }
}
