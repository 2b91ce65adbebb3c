package com.ralvano.dashboard.features.common

import android.content.Context
import com.ralvano.dashboard.common.utils.getFormatFloat
import com.ralvano.dashboard.common.utils.getFormatLong
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/**
 * Chart value formatter that uses a separate format for whole numbers.
 */
class FloatFormatter(val context: Context, numberPrefix: Int = 2) : ValueFormatter() {

    /** Format used for fractional values */
    private val mFormatF: DecimalFormat = getFormatFloat(numberPrefix)
    /**
     * Format used for whole values.
     */
    private val mFormatL: DecimalFormat = getFormatLong()

    override fun getFormattedValue(value: Float): String {
        // 3.0f goes to mFormatL and 3.25f to mFormatF. 3e10f clamps to Int.MAX_VALUE in toInt,
        // fails the check and uses mFormatF.
        return if (value == value.toInt().toFloat()) {
            mFormatL.format(value)
        } else {
            mFormatF.format(value)
        }
    }
}
