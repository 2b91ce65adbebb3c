// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a left or right y axis: line, grid and zero lines, labels beside the content, limit lines. */
public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;
    protected Paint mZeroLinePaint;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
        mZeroLinePaint = new Paint();
        mZeroLinePaint.setStyle(Paint.Style.STROKE);
    }

    public float[] getLabelValues() {
        float[] values = mYAxis.computeEntries();
        if (!mYAxis.isDrawTopYLabelEntryEnabled() && values.length > 0) {
            float[] shorter = new float[values.length - 1];
            System.arraycopy(values, 0, shorter, 0, shorter.length);
            return shorter;
        }
        return values;
    }

    private boolean isLeft() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    /** Width the labels need beside the content. */
    public float getLabelAreaWidth() {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return 0f;
        applyLabelStyle();
        float max = 0f;
        for (float v : getLabelValues()) max = Math.max(max, mAxisLabelPaint.measureText(mYAxis.getFormattedLabel(v)));
        return max + mYAxis.getXOffset() * 2f;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        applyLabelStyle();
        float x;
        // Labels always sit outside the content, beside its left or right edge; MPAndroidChart can
        // also draw them inside the chart when the axis's label position is INSIDE_CHART.
        if (isLeft()) {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            x = mViewPortHandler.contentLeft() - mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            x = mViewPortHandler.contentRight() + mYAxis.getXOffset();
        }
        for (float v : getLabelValues()) {
            float y = mTrans.getPixelY(v);
            if (y < mViewPortHandler.contentTop() - 1f || y > mViewPortHandler.contentBottom() + 1f) continue;
            c.drawText(mYAxis.getFormattedLabel(v), x, y + textHeight() / 2f + mYAxis.getYOffset(), mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        applyGridStyle();
        if (mYAxis.isDrawGridLinesEnabled()) {
            for (float v : getLabelValues()) {
                float y = mTrans.getPixelY(v);
                if (y < mViewPortHandler.contentTop() || y > mViewPortHandler.contentBottom()) continue;
                drawLine(c, mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
            }
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            mZeroLinePaint.setColor(mYAxis.getZeroLineColor());
            mZeroLinePaint.setStrokeWidth(mYAxis.getZeroLineWidth());
            float y = mTrans.getPixelY(0f);
            if (y >= mViewPortHandler.contentTop() && y <= mViewPortHandler.contentBottom()) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mZeroLinePaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled() || mYAxis.getAxisLineWidth() <= 0f) return;
        applyGridStyle();
        float x = isLeft() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        for (LimitLine l : mYAxis.getLimitLines()) {
            if (!l.isEnabled()) continue;
            applyLimitLineStyle(l);
            float y = mTrans.getPixelY(l.getLimit());
            drawLine(c, mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLimitLinePaint);
            boolean right = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean top = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || l.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
            float x = right ? mViewPortHandler.contentRight() - l.getXOffset() : mViewPortHandler.contentLeft() + l.getXOffset();
            float ly = top ? y - l.getYOffset() : y + l.getYOffset() + l.getTextSize();
            drawLimitLabel(c, l, x, ly, right ? Paint.Align.RIGHT : Paint.Align.LEFT);
        }
    }
}
