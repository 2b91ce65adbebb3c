/*
 * Data-binding adapters that turn a signed number into either an up or down arrow icon or colored
 * percentage text. The overloads share an attribute name, so a layout can bind a Float, Long or
 * Double expression to the same attribute and the matching method is picked by the value's type. A
 * null value counts as zero, and zero is shown as positive.
 */
package com.ralvano.dashboard.features.common

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath

object CommonBinding {
    /**
     * Non-negative values, including null and 0f, get ic_up, and anything below zero gets ic_down;
     * for example, 2.5f shows ic_up and -0.5f shows ic_down.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @BindingAdapter("app:CommonBinding_setSrcByData")
    @JvmStatic
    fun setSrcByData(imageView: ImageView, data: Float?) {
        if ((data ?: 0f) >= 0f) {
            imageView.setImageResource(R.drawable.ic_up)
        } else {
            imageView.setImageResource(R.drawable.ic_down)
        }
    }

    /**
     * Same sign rule as the Float overload, applied to Long values, with null treated as 0L.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @BindingAdapter("app:CommonBinding_setSrcByData")
    @JvmStatic
    fun setSrcByData(imageView: ImageView, data: Long?) {
        if ((data ?: 0L) >= 0L) {
            imageView.setImageResource(R.drawable.ic_up)
        } else {
            imageView.setImageResource(R.drawable.ic_down)
        }
    }

    /**
     * Same sign rule again for Double values, with null treated as 0.0.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @BindingAdapter("app:CommonBinding_setSrcByData")
    @JvmStatic
    fun setSrcByData(imageView: ImageView, data: Double?) {
        if ((data ?: 0.0) >= 0.0) {
            imageView.setImageResource(R.drawable.ic_up)
        } else {
            imageView.setImageResource(R.drawable.ic_down)
        }
    }

    /**
     * The text comes from floatToStringPercentNoPlusMath, and the color follows the same sign rule
     * as the icon adapters, so an arrow and a label bound to one value agree; for example, -3.2f
     * gives red_f16667 text next to ic_down.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @BindingAdapter("app:CommonBinding_setTextDurationData")
    @JvmStatic
    fun setTextDurationData(textView: TextView, data: Float?) {
        textView.text = floatToStringPercentNoPlusMath(data)
        if ((data ?: 0f) >= 0f) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.green_9cd090))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.red_f16667))
        }
    }

    /**
     * Double counterpart: the Double is passed to the formatter unchanged, and the color uses the
     * same non-negative test.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @BindingAdapter("app:CommonBinding_setTextDurationData")
    @JvmStatic
    fun setTextDurationData(textView: TextView, data: Double?) {
        textView.text = floatToStringPercentNoPlusMath(data)
        if ((data ?: 0.0) >= 0.0) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.green_9cd090))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.red_f16667))
        }
    }
}
