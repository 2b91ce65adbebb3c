/*
 * Measures the list against its content, but replaces the parent's height spec with an AT_MOST
 * spec of the cap, so it never grows past that dimension.
 */
package com.ralvano.dashboard.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ralvano.dashboard.R

/**
 * A RecyclerView that grows with its items up to R.dimen.max_height_recycler_view, then scrolls.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val maxHeight = resources.getDimensionPixelSize(R.dimen.max_height_recycler_view)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Even an exact height from the layout is replaced: with a 300px cap, 120px of items
        // measures 120px.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }
}
