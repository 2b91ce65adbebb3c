/*
 * Handles a tap on a time-filter item in a popup. It reads the item at the given position in the
 * fragment's listFilter and picks a picker from the item's label: a single-date picker with a day,
 * month or year pattern, or a date-range picker for any other label. When a date is confirmed, it
 * hands dateFrom and dateTo to the fragment's initItemFilterData for that same position and then
 * dismisses the popup.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import android.widget.PopupWindow
import android.widget.Toast

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.CommonUtils

class TimeItemClickListener(private val fragment:PostControlFragment,private  val pw: PopupWindow):Function2<Int,Int,Unit>{

    override fun invoke(position:Int,type: Int) {
        // The branches compare the item's stringName with localized resource strings, so a label
        // that matches none of them falls through to the range picker.
        if (fragment.listFilter[position].stringName == fragment.getString(R.string.enter_day)) {
            CommonUtils.showDialogSingleDatePicker(fragment.parentFragmentManager,"dd/MM/yyyy",fragment.listFilter[position].dateFrom,
                { dateFrom, dateTo ->
                    fragment.initItemFilterData(dateFrom, dateTo, position)
                    // The popup closes only from this confirmation path; the trailing lambda
                    // passed to this call is empty.
                    pw.dismiss()
                }) { }
        }else if (fragment.listFilter[position].stringName == fragment.getString(R.string.enter_month)) {
            CommonUtils.showDialogSingleDatePicker(fragment.parentFragmentManager,"MM/yyyy",fragment.listFilter[position].dateFrom,
                { dateFrom, dateTo ->
                    fragment.initItemFilterData(dateFrom, dateTo, position)
                    pw.dismiss()
                }) { }
        }else if (fragment.listFilter[position].stringName == fragment.getString(R.string.enter_precious)) {
            // This uses the same month-year pattern as the month branch, but this call also passes
            // true before its empty lambda.
            CommonUtils.showDialogSingleDatePicker(fragment.parentFragmentManager,"MM/yyyy",fragment.listFilter[position].dateFrom,
                { dateFrom, dateTo ->
                    fragment.initItemFilterData(dateFrom, dateTo, position)
                    pw.dismiss()
                },true, { })
        }else if (fragment.listFilter[position].stringName == fragment.getString(R.string.enter_year)) {
            CommonUtils.showDialogSingleDatePicker(fragment.parentFragmentManager,"yyyy",fragment.listFilter[position].dateFrom,
                { dateFrom, dateTo ->
                    fragment.initItemFilterData(dateFrom, dateTo, position)
                    pw.dismiss()
                }) { }
        } else {
            // Any other label opens a range picker seeded with the item's stored dateFrom and
            // dateTo.
            CommonUtils.showDialogDatePicker(
                fragment.parentFragmentManager,
                fragment.listFilter[position].dateFrom,
                fragment.listFilter[position].dateTo,
                object : CommonUtils.ConfirmDialogDatePickerCallback {
                    override fun onConfirm(firstDate: Long?, lastDate: Long?) {
                        // Confirming with neither bound set shows a warning and keeps the popup
                        // open; if only one bound is null, the dates are still accepted and passed
                        // on.
                        if (firstDate == null && lastDate == null) {
                            CommonUtils.showToast(
                                fragment.context,
                                R.string.text_warning_input_time,
                                Toast.LENGTH_SHORT
                            )
                        } else {
                            fragment.initItemFilterData(firstDate, lastDate, position)
                            pw.dismiss()
                        }
                    }

                },
                { pw.dismiss() }
            )
        }
    }

}
