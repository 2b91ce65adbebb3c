/*
 * Builds a quarter-and-year picker from two NumberPickers in an inflated layout binding: one is
 * labelled from the precious_list string array, the other with the years between a minimum and a
 * maximum date. changeListYear rebuilds the year labels whenever either bound changes. init must
 * run before selection works: it sets the bounds, selects the quarter and the year, and installs
 * listeners. Both listeners share mSelectedYear and mSelectedMonth and report changes as a year,
 * the quarter's first month and day 1.
 */
package com.ralvano.dashboard.common.widget.slidedatetimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.databinding.LayoutPreciousPickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CustomPreciousPicker extends FrameLayout {
    /**
     * Fixed at 1, so every date reported to the listener is the first day of a month.
     */
    private final int mSelectedDay = 1;
    LayoutPreciousPickerBinding binding;
    /**
     * Year labels as strings; a year picker value is an index into this list, which init and both
     * listeners parse back to an int.
     */
    private ArrayList<String> years;
    private String[] precious;
    private int mSelectedYear;
    private int mSelectedMonth;
    /**
     * Epoch-millisecond bounds; null until set, in which case changeListYear fills in 1997 and the
     * current time.
     */
    private Long mMinDate;
    private Long mMaxDate;

    public CustomPreciousPicker(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomPreciousPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomPreciousPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CustomPreciousPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet att) {
        precious = context.getResources().getStringArray(R.array.precious_list);
        binding = LayoutPreciousPickerBinding.inflate(LayoutInflater.from(context), null, false);
        setNumberPicker(binding.npPrecious, precious);
        // The quarter wheel wraps so that stepping past either end can roll the year; the year
        // wheel stops at its ends.
        binding.npPrecious.setWrapSelectorWheel(true);
        binding.npYear.setWrapSelectorWheel(false);
        years = new ArrayList<>();
        changeListYear();
        addView(binding.getRoot());
    }

    private void setNumberPicker(NumberPicker numberPicker, String[] values) {
        // Clearing the labels first keeps the picker from indexing the old, possibly shorter,
        // label array with the new range before the new labels are set.
        numberPicker.setDisplayedValues(null);
        numberPicker.setMaxValue(values.length - 1);
        numberPicker.setMinValue(0);
        numberPicker.setDisplayedValues(values);
    }

    public void setMinDate(long minDate) {
        this.mMinDate = minDate;
        // The year list is rebuilt at once, but the year picker's index is not remapped, so the
        // shown year can shift while mSelectedYear keeps its old value until a listener or init
        // runs.
        changeListYear();
    }

    public void setMaxDate(long maxDate) {
        this.mMaxDate = maxDate;
        changeListYear();
    }

    private void changeListYear() {
        if (mMinDate == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(1997, 1, 1);
            mMinDate = calendar.getTimeInMillis();
        }
        if (mMaxDate == null) {
            Calendar calendar = Calendar.getInstance();
            mMaxDate = calendar.getTimeInMillis();
        }
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(mMinDate);
        int yearStart = mCalendar.get(Calendar.YEAR);
        mCalendar.setTimeInMillis(mMaxDate);
        int yearEnd = mCalendar.get(Calendar.YEAR);
        // A minimum in a later year than the maximum falls back to 1997 as the first year.
        if (yearStart > yearEnd) {
            yearStart = 1997;
        }
        // Example: bounds in 2020 and 2023 give the labels 2020 to 2023 at indices 0 to 3.
        years.clear();
        for (int i = yearStart; i <= yearEnd; i++) {
            years.add(i + "");
        }
        setNumberPicker(binding.npYear, years.toArray(new String[years.size()]));
    }

    /**
     * Maps a 1-based month to a 1-based quarter: 1–3 gives 1, 4–6 gives 2, 7–9 gives 3, and
     * anything else, including out-of-range values, gives 4.
     */
    public Integer getPreciousByDate(int month) {
        if (month >= 1 && month <= 3) {
            return 1;
        }
        if (month >= 4 && month <= 6) {
            return 2;
        }
        if (month >= 7 && month <= 9) {
            return 3;
        }
        return 4;
    }

    /**
     * Maps a 0-based quarter index to the 0-based first month of that quarter; any index other
     * than 0, 1 or 2 gives 9.
     */
    public Integer getMonthByPrecious(int precious) {
        if (precious == 0) {
            return 0;
        }
        if (precious == 1) {
            return 3;
        }
        if (precious == 2) {
            return 6;
        }
        return 9;
    }

    public void init(int year, int monthOfYear, final int dayOfMonth, Date minDate, Date maxDate, OnDateChangedListener listener) {
        if (minDate != null) {
            this.mMinDate = minDate.getTime();
        }
        if (maxDate != null) {
            this.mMaxDate = maxDate.getTime();
        }
        changeListYear();
        // monthOfYear is 0-based: May (4) becomes 5, then quarter 2, then picker index 1, and
        // mSelectedMonth becomes 3.
        binding.npPrecious.setValue(getPreciousByDate(monthOfYear + 1) - 1);
        mSelectedMonth = getMonthByPrecious(binding.npPrecious.getValue());
        binding.npYear.setValue(years.indexOf(year + ""));
        // mSelectedYear is read back from the picker rather than taken from the argument, so it
        // matches the shown label.
        mSelectedYear = Integer.parseInt(years.get(binding.npYear.getValue()));
        binding.npPrecious.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Wrapping past the first or last quarter moves the year back or forward
                if (oldVal == 0 && newVal == precious.length - 1) {
                    // Already on the first year: the wheel snaps back to the first quarter and no
                    // change is reported.
                    if (binding.npYear.getValue() == 0) {
                        picker.setValue(0);
                        return;
                    }
                    binding.npYear.setValue(binding.npYear.getValue() - 1);
                    mSelectedYear = Integer.parseInt(years.get(binding.npYear.getValue()));
                }
                if (oldVal == precious.length - 1 && newVal == 0) {
                    // Already on the last year: the wheel snaps back to the last quarter and no
                    // change is reported.
                    if (binding.npYear.getValue() == years.size() - 1) {
                        picker.setValue(precious.length - 1);
                        return;
                    }
                    binding.npYear.setValue(binding.npYear.getValue() + 1);
                    mSelectedYear = Integer.parseInt(years.get(binding.npYear.getValue()));
                }
                // Stop wrapping once the last quarter of the last year is reached
                binding.npPrecious.setWrapSelectorWheel(!(oldVal == precious.length - 2
                        && newVal == precious.length - 1
                        && binding.npYear.getValue() == years.size() - 1));
                // Example: stepping forward from the last quarter on year index 2 moves to index 3
                // and reports that year with month 0.
                mSelectedMonth = getMonthByPrecious(newVal);
                listener.onDateChanged(mSelectedYear, mSelectedMonth, mSelectedDay);
            }
        });
        binding.npYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // On the last year wrapping is turned off, so the quarter wheel cannot roll into a
                // year the list lacks; other years turn it back on.
                binding.npPrecious.setWrapSelectorWheel(newVal != years.size() - 1);
                mSelectedYear = Integer.parseInt(years.get(newVal));
                // The month from the last quarter selection is kept; only the year changes.
                listener.onDateChanged(mSelectedYear, mSelectedMonth, mSelectedDay);
            }
        });
    }

    public interface OnDateChangedListener {
        void onDateChanged(int year, int month, int day);
    }

}
