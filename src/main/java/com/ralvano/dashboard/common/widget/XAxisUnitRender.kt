package com.ralvano.dashboard.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X axis renderer that writes a unit label after the last label at the bottom right and leaves
 * out the grid lines whose label indexes are listed in gridLineHide.
 */
class XAxisUnitRender(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    private var labelUnit: String = ""
    private var gridLineHide: ArrayList<Int> = ArrayList()

    fun setLabelUnit(labelUnit: String) {
        this.labelUnit = labelUnit
    }

    fun setGridLineHide(gridLineHide: ArrayList<Int>) {
        this.gridLineHide = gridLineHide
    }

    override fun isGridLineDrawn(index: Int): Boolean = !gridLineHide.contains(index)

    override fun renderAxisLabels(c: Canvas) {
        super.renderAxisLabels(c)
        if (labelUnit.isEmpty() || !mXAxis.isEnabled) return
        mAxisLabelPaint.textAlign = Paint.Align.RIGHT
        c.drawText(labelUnit, mViewPortHandler.chartWidth - mXAxis.xOffset,
            mViewPortHandler.contentBottom() + mXAxis.yOffset + textHeight(), mAxisLabelPaint)
    }
}
