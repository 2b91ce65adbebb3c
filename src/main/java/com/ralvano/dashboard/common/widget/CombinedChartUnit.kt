/*
 * A combined chart with the same unit-aware axis setup as the bar chart: init installs
 * XAxisUnitRender and YAxisUnitRender, and each onDraw passes the three label fields and the
 * X-axis y offset to them before the base class draws.
 */
package com.ralvano.dashboard.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.github.mikephil.charting.charts.CombinedChart

class CombinedChartUnit : CombinedChart {

    var labelUnitLeft: String = ""
    var labelUnitRight: String = ""
    var labelUnitBottomRight: String = ""

    // Callers also use setter calls; own JVM names keep them apart from the property setters.
    @JvmName("putLabelUnitLeft")
    fun setLabelUnitLeft(value: String) {
        // Only stores the value; the renderer gets it on the next onDraw, so it shows once the
        // view redraws.
        labelUnitLeft = value
    }

    @JvmName("putLabelUnitRight")
    fun setLabelUnitRight(value: String) {
        labelUnitRight = value
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun init() {
        super.init()
        // Runs inside the base constructor, before this class's label fields are initialized, so
        // it only builds renderers.
        mXAxisRenderer = XAxisUnitRender(mViewPortHandler, mXAxis, mLeftAxisTransformer)
        mAxisRendererLeft = YAxisUnitRender(mViewPortHandler, mAxisLeft, mLeftAxisTransformer)
        mAxisRendererRight = YAxisUnitRender(mViewPortHandler, mAxisRight, mRightAxisTransformer)
    }

    override fun onDraw(canvas: Canvas?) {
        if (mXAxisRenderer is XAxisUnitRender) {
            (mXAxisRenderer as XAxisUnitRender).setLabelUnit(labelUnitBottomRight)
        }
        (mAxisRendererLeft as YAxisUnitRender).setLabelUnit(labelUnitLeft)
        (mAxisRendererRight as YAxisUnitRender).setLabelUnit(labelUnitRight)
        (mAxisRendererLeft as YAxisUnitRender).setOffsetY(mXAxis.yOffset)
        (mAxisRendererRight as YAxisUnitRender).setOffsetY(mXAxis.yOffset)
        // Called last, so the base drawing sees the units and offsets set above.
        super.onDraw(canvas)
    }

}
