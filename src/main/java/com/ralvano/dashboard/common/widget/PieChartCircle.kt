package com.ralvano.dashboard.common.widget

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart

/**
 * Half-circle chart of concentric rings, one per entry: drawn by PieChartRenderCircle and touched
 * through PieHighlighterCircle.
 */
class PieChartCircle : PieChart {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun init() {
        super.init()
        mRenderer = PieChartRenderCircle(this, mAnimator, mViewPortHandler)
        mHighlighter = PieHighlighterCircle(this)
    }
}
