// Stand-in for MPAndroidChart, written from the app's call sites (Kotlin, so setColors takes both an IntArray and varargs).
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

open class BarDataSet(entries: List<BarEntry>?, label: String?) : DataSet<BarEntry>(entries, label), IBarDataSet {

    fun setColors(vararg colors: Int) {
        setColors(colors.toList())
    }

    @JvmName("setColorsArray")
    fun setColors(colors: IntArray) {
        setColors(colors.toList())
    }
}
