/*
 * Label, sub-label, color and width percent for one HorizontalBarChart bar.
 */
package com.ralvano.dashboard.common.widget

import androidx.annotation.ColorInt

data class HorizontalEntity(val name: String, val subName: String, @ColorInt val color: Int, val percent: Float)
