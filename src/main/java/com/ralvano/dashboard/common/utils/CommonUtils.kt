package com.ralvano.dashboard.common.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.widget.slidedatetimepicker.SlideDateTimeDialogFragment
import com.ralvano.dashboard.common.widget.slidedatetimepicker.SlideDateTimeListener
import java.util.Date

object CommonUtils {

    /**
     * type 0 is the positive button, 1 the cancel button.
     */
    interface ConfirmDialogCallback {
        fun invoke(type: Int)
    }

    /**
     * Receives the picked range in epoch milliseconds, either as the picker's pair with the dialog
     * (invoke) or as its two ends (onConfirm, which invoke calls by default).
     */
    interface ConfirmDialogDatePickerCallback : (Pair<Long, Long>, MaterialDatePicker<Pair<Long, Long>>) -> Unit {
        override fun invoke(range: Pair<Long, Long>, dialog: MaterialDatePicker<Pair<Long, Long>>) {
            onConfirm(range.first, range.second)
        }

        fun onConfirm(firstDate: Long?, lastDate: Long?) {}
    }

    fun showToast(context: Context?, resId: Int, duration: Int) {
        context?.let { Toast.makeText(it, resId, duration).show() }
    }

    fun showConfirmDiglog2Button(
        activity: Activity?,
        title: String,
        message: String,
        positive: String,
        callback: ConfirmDialogCallback
    ) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> callback.invoke(0) }
            .setNegativeButton(R.string.cancel) { _, _ -> callback.invoke(1) }
            .show()
    }

    /**
     * One date: a quarter and year when isYearMonthPicker is set, otherwise a day; the dialog's
     * title shows the choice in dateFormat. callback gets the date and the dialog to dismiss.
     */
    fun showDialogSingleDatePicker(
        fm: FragmentManager,
        dateFormat: String,
        defaultDate: Date?,
        callback: (Date?, SlideDateTimeDialogFragment) -> Unit,
        isYearMonthPicker: Boolean = false,
        cancelCallback: () -> Unit
    ) {
        SlideDateTimeDialogFragment.newInstance(object : SlideDateTimeListener() {
            override fun onDateTimeSet(date: Date?, fragment: SlideDateTimeDialogFragment) {
                callback.invoke(date, fragment)
            }

            override fun onDateTimeCancel() {
                cancelCallback.invoke()
            }
        }, defaultDate, dateFormat, isYearMonthPicker).show(fm, SlideDateTimeDialogFragment::class.java.name)
    }

    /**
     * A date range, starting from the given dates when both are set; cancelCallback runs when the
     * picker is cancelled or closed without a choice.
     */
    fun showDialogDatePicker(
        fm: FragmentManager,
        defaultDateFrom: Date?,
        defaultDateTo: Date?,
        callback: (Pair<Long, Long>, MaterialDatePicker<Pair<Long, Long>>) -> Unit,
        cancelCallback: () -> Unit
    ) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        if (defaultDateFrom != null && defaultDateTo != null) {
            builder.setSelection(Pair(defaultDateFrom.time, defaultDateTo.time))
        }
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { callback.invoke(it, picker) }
        picker.addOnNegativeButtonClickListener { cancelCallback.invoke() }
        picker.addOnCancelListener { cancelCallback.invoke() }
        picker.show(fm, MaterialDatePicker::class.java.name)
    }
}
