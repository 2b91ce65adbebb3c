package com.ralvano.dashboard.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Y axis renderer that writes a unit label above the top of its axis, raised by offsetY (the
 * chart passes the X axis Y offset).
 */
class YAxisUnitRender(viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer) :
    YAxisRenderer(viewPortHandler, yAxis, trans) {

    private var labelUnit: String = ""
    private var offsetY: Float = 0f

    fun setLabelUnit(labelUnit: String) {
        this.labelUnit = labelUnit
    }

    fun setOffsetY(offsetY: Float) {
        this.offsetY = offsetY
    }

    override fun renderAxisLabels(c: Canvas) {
        super.renderAxisLabels(c)
        if (labelUnit.isEmpty() || !mYAxis.isEnabled) return
        val left = mYAxis.axisDependency == YAxis.AxisDependency.LEFT
        mAxisLabelPaint.textAlign = if (left) Paint.Align.RIGHT else Paint.Align.LEFT
        val x = if (left) mViewPortHandler.contentLeft() else mViewPortHandler.contentRight()
        c.drawText(labelUnit, x, mViewPortHandler.contentTop() - offsetY - textHeight() / 2f, mAxisLabelPaint)
    }
}
