/*
 * A horizontal bar row whose channel name, subtitle, color and percentage come from XML attributes
 * or setters. Each constructor ends in initView, which reads the styled attributes and attaches
 * the inflated binding root; setWidthPercent maps a percentage to a guideline fraction and shows
 * the border and line views only above 100.
 */
package com.ralvano.dashboard.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.databinding.LayoutHorizoltalBarChartBinding

class BarViewEntity : LinearLayout {

    private fun initView(context: Context?, attrs: AttributeSet?) {
        var colorChart: Int? = null
        val typeArray = context?.obtainStyledAttributes(attrs, R.styleable.HorizontalBarChart)
        val channelName = typeArray?.getString(R.styleable.HorizontalBarChart_channel_name)
        val textSub = typeArray?.getString(R.styleable.HorizontalBarChart_text_sub)
        // A missing percent attribute, or a null context, falls back to 0, which gives an empty
        // bar.
        val percent = typeArray?.getFloat(R.styleable.HorizontalBarChart_percent, 0f) ?: 0f
        // typeArray is only non-null when context is non-null
        colorChart =
            typeArray?.getColor(
                R.styleable.HorizontalBarChart_color_chart,
                ContextCompat.getColor(context!!, R.color.white)
            )
        // Recycled right after the last read, because a TypedArray must not be used once it is
        // recycled.
        typeArray?.recycle()
        binding.tvChannelName.text = channelName
        binding.tvSub.text = textSub
        colorChart?.let { it ->
            binding.percentView.setBackgroundColor(it)
        }
        setWidthPercent(percent)
        // The binding was inflated without attaching, so its root is added here, once per
        // constructor call.
        addView(binding.root)
    }

    fun setColorChart(colorChart: Int) {
        binding.percentView.setBackgroundColor(colorChart)
    }

    /**
     * Property initializers run before any secondary constructor body, so binding is ready when
     * initView uses it, even though it is declared later.
     */
    val binding = LayoutHorizoltalBarChartBinding.inflate(LayoutInflater.from(context), this, false)

    constructor(context: Context?) : super(context) {
        initView(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, binding: LayoutHorizoltalBarChartBinding) : super(
        context,
        attrs
    ) {
        initView(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs)
    }

    fun setSub(textSub: String) {
        binding.tvSub.text = textSub
    }

    fun setChannelName(channelName: String) {
        binding.tvChannelName.text = channelName
    }

    fun setWidthPercent(percent: Float) {
        var percentChart = percent
        if (percent <= 100f) {
            binding.border.visibility = GONE
            binding.line.visibility = GONE
            // Up to 100, the bar fills at most 80% of the width: 50 gives 50 * 0.8 / 100 = 0.4,
            // and 100 gives 0.8.
            percentChart = (percent * 0.8f) / 100
        } else {
            binding.border.visibility = VISIBLE
            binding.line.visibility = VISIBLE
            // Above 100, the bar is pinned at full width and the border and line are shown, while
            // the label still shows the raw value.
            percentChart = 1f
        }

        binding.linePercent.setGuidelinePercent(percentChart)
        binding.tvPercent.text = floatToStringPercentNoPlusMath(percent)
    }
}
