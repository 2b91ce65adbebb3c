/*
 * Draws a second row of x-axis labels beneath the chart's own row. getLabelAreaHeight reserves the
 * extra room. drawLabels draws the usual labels, then places secondFormatter's text for each label
 * value the axis already computed at that value's x position, skipping values outside the content
 * area. Nothing extra is drawn when labels go above the chart.
 */
package com.ralvano.dashboard.features.vehicle

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X axis renderer that adds a second row of labels, from secondFormatter, one text line below the
 * axis's own labels and lowered further by offsetY.
 */
class DoubleXLabelAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    private val offsetY: Float,
    private val secondFormatter: IAxisValueFormatter
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    /**
     * Without an offset argument, offsetY is 0.
     */
    constructor(
        viewPortHandler: ViewPortHandler,
        xAxis: XAxis,
        trans: Transformer,
        secondFormatter: IAxisValueFormatter
    ) : this(viewPortHandler, xAxis, trans, 0f, secondFormatter)

    /**
     * Adds one and a half text heights plus offsetY to the base height, so the chart leaves space
     * below the first row.
     */
    override fun getLabelAreaHeight(): Float = super.getLabelAreaHeight() + textHeight() * 1.5f + offsetY

    override fun drawLabels(c: Canvas, y: Float, above: Boolean) {
        super.drawLabels(c, y, above)
        if (above) return
        val values = labelValues
        // The second row sits the base label area height plus offsetY below y; with offsetY at 0,
        // that is exactly one base label area lower.
        val secondY = y + super.getLabelAreaHeight() + offsetY
        for (i in values.indices) {
            val x = mTrans.getPixelX(getLabelPosition(values, i))
            // A one-pixel margin on each side keeps labels that fall on the content edges from
            // being dropped by rounding.
            if (x < mViewPortHandler.contentLeft() - 1f || x > mViewPortHandler.contentRight() + 1f) continue
            drawLabel(c, secondFormatter.getFormattedValue(values[i], mXAxis), x, secondY, false, 0f)
        }
    }
}
