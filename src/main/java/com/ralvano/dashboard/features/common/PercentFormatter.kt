/*
 * Turns chart values into percent label text for MPAndroidChart, using string resources from the
 * given Context and a DecimalFormat built once in init by getFormatFloat(numberPrefix).
 */
package com.ralvano.dashboard.features.common

import android.content.Context
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.getFormatFloat
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class PercentFormatter(val context: Context, numberPrefix: Int = 2) : ValueFormatter() {
    private val mFormat: DecimalFormat

    override fun getFormattedValue(value: Float): String {
        // 25.0f equals its Int, so it prints through format_percent with 25; 25.5f goes through
        // mFormat and format_s_s.
        return if (value == value.toInt().toFloat()) {
            String.format(context.resources.getString(R.string.format_percent), value.toInt())
        } else {
            String.format(context.resources.getString(R.string.format_s_s),
                    mFormat.format(value), context.resources.getString(R.string.percent))
        }
    }

    init {
        mFormat = getFormatFloat(numberPrefix)
    }
}
