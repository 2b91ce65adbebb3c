/*
 * Lays out one BarViewEntity per HorizontalEntity, in list order, inside this LinearLayout.
 * setData only stores the list, and notifyView clears all children and rebuilds them, so
 * notifyView must follow setData.
 */
package com.ralvano.dashboard.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class HorizontalBarChart : LinearLayout {
	private var entities: List<HorizontalEntity>?=null

	constructor(context: Context?) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		drawValue()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		drawValue()
	}


	fun setData(data: List<HorizontalEntity>?) {
		this.entities = data
	}

	fun notifyView() {
		drawValue()
	}

	private fun drawValue() {
		removeAllViews()
		// With null data the layout is left empty and is not invalidated. An empty list clears the
		// children and invalidates.
		entities?.let { d ->
			d.forEach {
				val itemView = BarViewEntity(context)
				itemView.setWidthPercent(it.percent)
				itemView.setColorChart(it.color)
				itemView.setChannelName(it.name)
				itemView.setSub(it.subName)
				addView(itemView)
			}
			invalidate()
		}
	}
}
