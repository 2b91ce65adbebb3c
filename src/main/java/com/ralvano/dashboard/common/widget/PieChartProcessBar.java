package com.ralvano.dashboard.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Half-pie progress gauge drawn by PieChartProcessBarGender: start and end labels, value labels
 * and an icon (the needle) beside the slice chosen with setDrawIconByIndex. Written in Java so the
 * icon can be set both as a property and through setCenterIcon.
 */
public class PieChartProcessBar extends PieChart {

    public PieChartProcessBar(Context context) {
        super(context);
    }

    public PieChartProcessBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartProcessBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartProcessBarGender(this, mAnimator, mViewPortHandler);
    }

    public void setDrawIconByIndex(int index) {
        ((PieChartProcessBarGender) mRenderer).setDrawIconByIndex(index);
    }

    public Bitmap getCenterIcon() {
        return ((PieChartProcessBarGender) mRenderer).getCenterIcon();
    }

    public void setCenterIcon(Bitmap icon) {
        ((PieChartProcessBarGender) mRenderer).setCenterIcon(icon);
    }
}
