// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis: line, grid lines at the label values, labels (rotated if asked), limit lines. */
public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    /** Axis values that get a label, and where (in x values) each is drawn. */
    public float[] getLabelValues() {
        return mXAxis.computeEntries();
    }

    public float getLabelPosition(float[] values, int i) {
        float v = values[i];
        return mXAxis.isCenterAxisLabelsEnabled() ? v + mXAxis.getLabelInterval(values) / 2f : v;
    }

    /** Height the labels need below (or above) the content. */
    public float getLabelAreaHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return 0f;
        applyLabelStyle();
        float maxWidth = 0f;
        for (float v : getLabelValues()) maxWidth = Math.max(maxWidth, mAxisLabelPaint.measureText(mXAxis.getFormattedLabel(v)));
        double rad = Math.toRadians(mXAxis.getLabelRotationAngle());
        return (float) (Math.abs(Math.sin(rad)) * maxWidth + Math.abs(Math.cos(rad)) * textHeight()) + mXAxis.getYOffset();
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        applyLabelStyle();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentTop() - mXAxis.getYOffset(), true);
        }
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentBottom() + mXAxis.getYOffset(), false);
        }
    }

    /** Draws every label, anchored at y: its top edge below the content, its bottom edge above. */
    protected void drawLabels(Canvas c, float y, boolean above) {
        float[] values = getLabelValues();
        for (int i = 0; i < values.length; i++) {
            float x = mTrans.getPixelX(getLabelPosition(values, i));
            if (x < mViewPortHandler.contentLeft() - 1f || x > mViewPortHandler.contentRight() + 1f) continue;
            drawLabel(c, mXAxis.getFormattedLabel(values[i]), x, y, above, mXAxis.getLabelRotationAngle());
        }
    }

    protected void drawLabel(Canvas c, String text, float x, float y, boolean above, float angle) {
        if (text == null || text.isEmpty()) return;
        if (angle == 0f) {
            mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            c.drawText(text, x, above ? y : y + textHeight(), mAxisLabelPaint);
            return;
        }
        // Rotated text ends at the anchor, so it hangs below (or stands above) the axis.
        mAxisLabelPaint.setTextAlign(above ? Paint.Align.LEFT : Paint.Align.RIGHT);
        c.save();
        c.translate(x + textHeight() / 2f, y);
        c.rotate(angle);
        c.drawText(text, 0f, 0f, mAxisLabelPaint);
        c.restore();
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        applyGridStyle();
        float[] values = getLabelValues();
        for (int i = 0; i < values.length; i++) {
            if (!isGridLineDrawn(i)) continue;
            float x = mTrans.getPixelX(values[i]);
            if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) continue;
            drawLine(c, x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    /** Whether the grid line at this label index is drawn. */
    protected boolean isGridLineDrawn(int index) {
        return true;
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled() || mXAxis.getAxisLineWidth() <= 0f) return;
        applyGridStyle();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (pos != XAxis.XAxisPosition.TOP) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
        for (LimitLine l : mXAxis.getLimitLines()) {
            if (!l.isEnabled()) continue;
            applyLimitLineStyle(l);
            float x = mTrans.getPixelX(l.getLimit());
            drawLine(c, x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLimitLinePaint);
            // The label is always drawn left-aligned, just right of the line near the content top;
            // MPAndroidChart places an x-axis limit line's label according to its
            // getLabelPosition.
            drawLimitLabel(c, l, x + l.getXOffset(), mViewPortHandler.contentTop() + l.getTextSize(), Paint.Align.LEFT);
        }
    }
}
