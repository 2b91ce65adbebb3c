/*
 * newInstance puts the listener, start date, format and mode into fields, and onCreateDialog
 * restores saved values over them. It builds one picker whose changes all go through setDate,
 * which updates mCalendar and the title, and OK reads mCalendar back. The listener is not saved,
 * so a fragment recreated by the system has none and its buttons only close the dialog.
 */
package com.ralvano.dashboard.common.widget.slidedatetimepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.utils.AppDateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks one date: a quarter and a year with CustomPreciousPicker, otherwise a day with DatePicker.
 * The title shows the current choice in the caller's date format. OK reports it to the listener and
 * cancel reports onDateTimeCancel; both close the dialog.
 */
public class SlideDateTimeDialogFragment extends DialogFragment {
    private SlideDateTimeListener mListener;
    /**
     * Holds the current choice and starts at now unless newInstance gets a date. The time of day
     * is kept, because setDate changes only year, month and day.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    private String mDateFormat = "dd/MM/yyyy";
    private boolean mIsPrecious;

    private static final String KEY_TIME = "time";
    private static final String KEY_DATE_FORMAT = "dateFormat";
    private static final String KEY_IS_PRECIOUS = "isPrecious";

    /**
     * Fields are set directly rather than through arguments, so only onSaveInstanceState carries
     * them across recreation.
     */
    public static SlideDateTimeDialogFragment newInstance(SlideDateTimeListener listener, Date initialDate,
                                                          String dateFormat, boolean isPrecious) {
        SlideDateTimeDialogFragment fragment = new SlideDateTimeDialogFragment();
        fragment.mListener = listener;
        if (initialDate != null) {
            fragment.mCalendar.setTime(initialDate);
        }
        fragment.mDateFormat = dateFormat;
        fragment.mIsPrecious = isPrecious;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Each value falls back to the field's current value when its key is absent.
            mCalendar.setTimeInMillis(savedInstanceState.getLong(KEY_TIME, mCalendar.getTimeInMillis()));
            mDateFormat = savedInstanceState.getString(KEY_DATE_FORMAT, mDateFormat);
            mIsPrecious = savedInstanceState.getBoolean(KEY_IS_PRECIOUS, mIsPrecious);
        }
        View picker;
        if (mIsPrecious) {
            // A quarter is reported as its first day.
            setDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) / 3 * 3, 1);
            CustomPreciousPicker preciousPicker = new CustomPreciousPicker(requireContext());
            preciousPicker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), 1, null, null, this::setDate);
            picker = preciousPicker;
        } else {
            DatePicker datePicker = new DatePicker(requireContext());
            // DatePicker months are zero-based like Calendar's, so they pass straight through.
            datePicker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH), (view, year, month, day) -> setDate(year, month, day));
            picker = datePicker;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(AppDateUtils.INSTANCE.formatDateToString(mCalendar.getTime(), mDateFormat))
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (mListener != null) {
                        // Reports whatever setDate last wrote, or the start date if nothing
                        // changed.
                        mListener.onDateTimeSet(mCalendar.getTime(), this);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onDateTimeCancel();
                    }
                })
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that rotation keeps the current choice and mode.
        outState.putLong(KEY_TIME, mCalendar.getTimeInMillis());
        outState.putString(KEY_DATE_FORMAT, mDateFormat);
        outState.putBoolean(KEY_IS_PRECIOUS, mIsPrecious);
    }

    private void setDate(int year, int month, int day) {
        mCalendar.set(year, month, day);
        // setDate runs once during onCreateDialog, before a dialog exists; the builder's title
        // covers that call.
        if (getDialog() != null) {
            getDialog().setTitle(AppDateUtils.INSTANCE.formatDateToString(mCalendar.getTime(), mDateFormat));
        }
    }
}
