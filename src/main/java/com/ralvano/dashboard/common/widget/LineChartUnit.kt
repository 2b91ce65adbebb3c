/*
 * Extends the chart library's LineChart so that its x axis and both y axes are drawn by
 * XAxisUnitRender and YAxisUnitRender. init swaps in these renderers. onDraw copies the label-unit
 * strings, the hidden grid-line list and the x axis yOffset into them just before the library
 * draws, so field changes take effect on the next draw.
 */
package com.ralvano.dashboard.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart

class LineChartUnit : LineChart {

	var labelUnitLeft: String = ""
	var labelUnitRight: String = ""
	var labelUnitBottomRight: String = ""

	// Callers also use setter calls; own JVM names keep them apart from the property setters.
	@JvmName("putLabelUnitLeft")
	fun setLabelUnitLeft(value: String) {
		labelUnitLeft = value
	}

	@JvmName("putLabelUnitBottomRight")
	fun setLabelUnitBottomRight(value: String) {
		labelUnitBottomRight = value
	}

	var gridLineHide = ArrayList<Int>()

	constructor(context: Context?) : super(context)

	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

	/**
	 * The library calls init from its own constructors, and that is what lets the renderer casts
	 * in onDraw hold.
	 */
	override fun init() {
		super.init()
		mXAxisRenderer = XAxisUnitRender(mViewPortHandler, mXAxis, mLeftAxisTransformer)
		mAxisRendererLeft = YAxisUnitRender(mViewPortHandler, mAxisLeft, mLeftAxisTransformer)
		mAxisRendererRight = YAxisUnitRender(mViewPortHandler, mAxisRight, mRightAxisTransformer)
	}

	override fun onDraw(canvas: Canvas?) {
		(mXAxisRenderer as XAxisUnitRender).setLabelUnit(labelUnitBottomRight)
		(mXAxisRenderer as XAxisUnitRender).setGridLineHide(gridLineHide)
		(mAxisRendererLeft as YAxisUnitRender).setLabelUnit(labelUnitLeft)
		(mAxisRendererRight as YAxisUnitRender).setLabelUnit(labelUnitRight)
		(mAxisRendererLeft as YAxisUnitRender).setOffsetY(mXAxis.yOffset)
		(mAxisRendererRight as YAxisUnitRender).setOffsetY(mXAxis.yOffset)
		super.onDraw(canvas)
	}

}
