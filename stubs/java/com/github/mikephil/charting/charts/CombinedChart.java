// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

/** Bars and lines in one chart, drawn in drawOrder. */
public class CombinedChart extends BarLineChartBase {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    protected boolean mDrawBarShadow;
    protected boolean mHighlightFullBarEnabled;
    protected DrawOrder[] mDrawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    }

    @Override
    public CombinedData getData() {
        return (CombinedData) mData;
    }

    public void setData(CombinedData data) {
        setChartData(data);
    }

    public BarData getBarData() {
        return mData == null ? null : ((CombinedData) mData).getBarData();
    }

    public LineData getLineData() {
        return mData == null ? null : ((CombinedData) mData).getLineData();
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) mDrawOrder = order;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    protected void drawData(Canvas c) {
        CombinedData data = getData();
        // Only BAR and LINE are drawn; BUBBLE, CANDLE and SCATTER in the order are skipped. The
        // library's combined renderer draws all five kinds of data.
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.BAR && data.getBarData() != null) drawBars(c, data.getBarData());
            if (order == DrawOrder.LINE && data.getLineData() != null) drawLines(c, data.getLineData());
        }
    }
}
