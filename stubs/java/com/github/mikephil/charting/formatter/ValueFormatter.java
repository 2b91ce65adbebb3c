// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

/** Turns values into text; every kind of label falls back to getFormattedValue. */
public abstract class ValueFormatter {
    /** Used where no formatter was set: one decimal at most. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
    };

    private final DecimalFormat mDefaultFormat = new DecimalFormat("###,###,##0.#");

    public String getFormattedValue(float value) {
        return mDefaultFormat.format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    public String getBarStackedLabel(float value, BarEntry stackedEntry) {
        return getFormattedValue(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
