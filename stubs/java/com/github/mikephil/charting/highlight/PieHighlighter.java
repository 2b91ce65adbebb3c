// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/** Finds the slice under a touch point. */
public class PieHighlighter {
    protected PieChart mChart;

    public PieHighlighter(PieChart chart) {
        mChart = chart;
    }

    public Highlight getHighlight(float x, float y) {
        // The null-data check is this stub's own; the library's highlighter checks only the radius
        // here.
        if (mChart.getData() == null || mChart.distanceToCenter(x, y) > mChart.getRadius()) return null;
        float angle = mChart.getAngleForPoint(x, y) / mChart.getAnimator().getPhaseY();
        int index = mChart.getIndexForAngle(angle);
        IPieDataSet set = mChart.getData().getDataSet();
        if (set == null || index < 0 || index >= set.getEntryCount()) return null;
        return getClosestHighlight(index, x, y);
    }

    protected Highlight getClosestHighlight(int index, float x, float y) {
        IPieDataSet set = mChart.getData().getDataSet();
        return new Highlight(index, set.getEntryForIndex(index).getY(), x, y, 0, set.getAxisDependency());
    }
}
