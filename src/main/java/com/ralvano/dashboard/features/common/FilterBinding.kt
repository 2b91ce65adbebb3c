/*
 * Data-binding adapters for the filter layouts. One feeds a model list into the RecyclerView's
 * FilterAdapter, and the others style a row from its checked flag or set its label from a string
 * resource. Checked styling uses the bg_edittext_border_checked drawable with white text and tint;
 * unchecked styling uses bg_edittext_border with blue_194683, the same choices FilterAdapter's
 * holders make.
 */
package com.ralvano.dashboard.features.common

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvano.dashboard.R
import com.ralvano.dashboard.features.data.model.FilterModel

object FilterBinding {
    /**
     * Expects the RecyclerView's adapter to already be a FilterAdapter; a null list leaves the
     * adapter's current items in place.
     */
    @BindingAdapter("app:FilterBinding_items")
    @JvmStatic
    fun setItems(
        recyclerView: RecyclerView?,
        resource: List<FilterModel>?
    ) {
        (recyclerView?.adapter as FilterAdapter).run {
            resource?.let { updateData(it) }
        }
    }

    @BindingAdapter("app:FilterBinding_backgroundSelected")
    @JvmStatic
    fun setBackgroundSelected(
        relativeLayout: RelativeLayout?,
        isChecked: Boolean?
    ) {
        // A null flag is treated as unchecked, as it is in the text-color and tint adapters below.
        if (isChecked == true) {
            relativeLayout?.background =
                relativeLayout?.context?.getDrawable(R.drawable.bg_edittext_border_checked)
        } else {
            relativeLayout?.background =
                relativeLayout?.context?.getDrawable(R.drawable.bg_edittext_border)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @BindingAdapter("app:FilterBinding_textColorSelected")
    @JvmStatic
    fun setTextColorSelected(
        textView: TextView,
        isChecked: Boolean?
    ) {
        if (isChecked == true) {
            textView.setTextColor(textView.context.resources.getColor(R.color.white))
        } else {
            textView.setTextColor(textView.context.resources.getColor(R.color.blue_194683))
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @BindingAdapter("app:FilterBinding_tintColorSelected")
    @JvmStatic
    fun setTintColorSelected(
        imageView: ImageView,
        isChecked: Boolean?
    ) {
        if (isChecked == true) {
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.white))
        } else {
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.blue_194683))
        }
    }

    @BindingAdapter("app:FilterBinding_Text")
    @JvmStatic
    fun setTextRes(view: TextView, resId: Int?) {
        resId?.let {
            view.text = view.resources.getString(it)
        }
    }
}
