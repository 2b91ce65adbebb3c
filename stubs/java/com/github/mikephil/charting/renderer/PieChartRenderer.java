// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a pie in plain wedges: slices, highlighted slices pushed out by the selection shift and
 * the hole go to a bitmap (mBitmapCanvas) that is then copied to the view; centre text and values
 * are drawn straight onto the view's canvas.
 */
public class PieChartRenderer {
    protected PieChart mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint;
    protected Paint mHighlightPaint;
    protected Paint mDrawPaint;
    protected Paint mValuePaint;
    protected Paint mValueLinePaint;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mCenterTextPaint;
    protected Paint mEntryLabelsPaint;
    protected Bitmap mDrawBitmap;
    protected Canvas mBitmapCanvas;
    protected RectF mDrawHighlightedRectF = new RectF();

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDrawPaint = new Paint(Paint.DITHER_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    public Paint getPaintCenterText() {
        return mCenterTextPaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    /** Clears the bitmap and draws every data set's slices into it. */
    public void drawData(Canvas c) {
        int width = Math.max(1, (int) mViewPortHandler.getChartWidth());
        int height = Math.max(1, (int) mViewPortHandler.getChartHeight());
        if (mDrawBitmap == null || mDrawBitmap.getWidth() != width || mDrawBitmap.getHeight() != height) {
            mDrawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mDrawBitmap);
        }
        mDrawBitmap.eraseColor(Color.TRANSPARENT);
        for (IPieDataSet set : mChart.getData().getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected float getSliceSpace(IPieDataSet dataSet) {
        return dataSet.getSliceSpace();
    }

    /**
     * The radius at which the two straight edges of a slice of the given angle come close enough
     * that a spaced slice would close: the depth of the arc's segment past its chord.
     */
    protected float calculateMinimumRadiusForSpacedSlice(MPPointF center, float radius, float angle,
                                                         float arcStartPointX, float arcStartPointY,
                                                         float startAngle, float sweepAngle) {
        float arcEndPointX = center.x + radius * (float) Math.cos((startAngle + sweepAngle) * Utils.FDEG2RAD);
        float arcEndPointY = center.y + radius * (float) Math.sin((startAngle + sweepAngle) * Utils.FDEG2RAD);
        float chordMidX = (arcStartPointX + arcEndPointX) / 2f;
        float chordMidY = (arcStartPointY + arcEndPointY) / 2f;
        return radius - (float) Math.hypot(chordMidX - center.x, chordMidY - center.y);
    }

    /** Plain wedges; a highlighted slice is left to drawHighlighted. */
    protected void drawDataSet(Canvas c, IPieDataSet dataSet) {
        // Each slice is a plain filled wedge from drawArc, with no gap between neighbours. This
        // stub never calls getSliceSpace or calculateMinimumRadiusForSpacedSlice, while
        // MPAndroidChart shrinks each slice by the data set's slice space so that a gap shows
        // between slices.
        float[] drawAngles = mChart.getDrawAngles();
        RectF box = mChart.getCircleBox();
        float angle = 0f;
        float rotation = mChart.getRotationAngle();
        for (int j = 0; j < dataSet.getEntryCount() && j < drawAngles.length; j++) {
            float sliceAngle = drawAngles[j];
            if (Math.abs(dataSet.getEntryForIndex(j).getY()) > Utils.FLOAT_EPSILON && !mChart.needsHighlight(j)) {
                mRenderPaint.setColor(dataSet.getColor(j));
                mBitmapCanvas.drawArc(box, rotation + angle * mAnimator.getPhaseY(), sliceAngle * mAnimator.getPhaseY(), true, mRenderPaint);
            }
            angle += sliceAngle * mAnimator.getPhaseX();
        }
    }

    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (indices == null) return;
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float rotation = mChart.getRotationAngle();
        for (Highlight h : indices) {
            int index = (int) h.getX();
            IPieDataSet set = mChart.getData().getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled() || index < 0 || index >= drawAngles.length) continue;
            float start = index == 0 ? 0f : absoluteAngles[index - 1] * mAnimator.getPhaseX();
            mDrawHighlightedRectF.set(mChart.getCircleBox());
            mDrawHighlightedRectF.inset(-set.getSelectionShift(), -set.getSelectionShift());
            mRenderPaint.setColor(set.getColor(index));
            mBitmapCanvas.drawArc(mDrawHighlightedRectF, rotation + start * mAnimator.getPhaseY(), drawAngles[index] * mAnimator.getPhaseY(), true, mRenderPaint);
        }
    }

    /** Hole, bitmap and centre text. */
    public void drawExtras(Canvas c) {
        drawHole(c);
        c.drawBitmap(mDrawBitmap, 0, 0, null);
        drawCenterText(c);
    }

    /** The transparent circle, then the hole; a fully transparent hole colour cuts the hole out. */
    protected void drawHole(Canvas c) {
        if (!mChart.isDrawHoleEnabled() || mBitmapCanvas == null) return;
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float holeRadius = radius * mChart.getHoleRadius() / 100f;
        float transparentRadius = radius * mChart.getTransparentCircleRadius() / 100f;
        if (transparentRadius > holeRadius && mTransparentCirclePaint.getAlpha() > 0) {
            mBitmapCanvas.drawCircle(center.x, center.y, transparentRadius, mTransparentCirclePaint);
        }
        boolean clear = Color.alpha(mHolePaint.getColor()) == 0;
        mHolePaint.setXfermode(clear ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        mBitmapCanvas.drawCircle(center.x, center.y, holeRadius, mHolePaint);
        mHolePaint.setXfermode(null);
        MPPointF.recycleInstance(center);
    }

    /**
     * Empty in this stub, so no rounded slice ends are ever drawn; MPAndroidChart draws round caps
     * at the slice edges here when the chart has rounded slices enabled.
     */
    protected void drawRoundedSlices(Canvas c) {
    }

    protected void drawCenterText(Canvas c) {
        CharSequence text = mChart.getCenterText();
        if (!mChart.isDrawCenterTextEnabled() || text == null || text.length() == 0) return;
        MPPointF center = mChart.getCenterCircleBox();
        // Centre text breaks only at newline characters and is spaced at 1.2 times the text size;
        // MPAndroidChart instead lays the text out with a StaticLayout that wraps it to fit inside
        // the hole.
        String[] lines = text.toString().split("\n");
        float lineHeight = mCenterTextPaint.getTextSize() * 1.2f;
        float y = center.y - (lines.length - 1) * lineHeight / 2f + mCenterTextPaint.getTextSize() / 3f;
        for (String line : lines) {
            c.drawText(line, center.x, y, mCenterTextPaint);
            y += lineHeight;
        }
        MPPointF.recycleInstance(center);
    }

    protected void applyValueTextStyle(IPieDataSet set) {
        mValuePaint.setTextSize(set.getValueTextSize());
        if (set.getValueTypeface() != null) mValuePaint.setTypeface(set.getValueTypeface());
    }

    /** Each slice's value (its share in percent if asked) and entry label, inside or outside the slice. */
    public void drawValues(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float rotation = mChart.getRotationAngle();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float holeRadius = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        float labelRadius = mChart.isDrawHoleEnabled() ? (radius + holeRadius) / 2f : radius * 0.65f;
        float sum = mChart.getData().getYValueSum();
        boolean drawEntryLabels = mChart.isDrawEntryLabelsEnabled();
        for (IPieDataSet set : mChart.getData().getDataSets()) {
            if (!set.isDrawValuesEnabled() && !drawEntryLabels) continue;
            applyValueTextStyle(set);
            mValueLinePaint.setColor(set.getValueLineColor());
            mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(set.getValueLineWidth()));
            float lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f);
            for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
                PieEntry entry = set.getEntryForIndex(j);
                if (drawAngles[j] <= Utils.FLOAT_EPSILON) continue;
                float middle = rotation + ((j == 0 ? 0f : absoluteAngles[j - 1]) + drawAngles[j] / 2f) * mAnimator.getPhaseY();
                float cos = (float) Math.cos(middle * Utils.FDEG2RAD);
                float sin = (float) Math.sin(middle * Utils.FDEG2RAD);
                float value = mChart.isUsePercentValuesEnabled() && sum != 0f ? entry.getY() / sum * 100f : entry.getY();
                String text = set.getValueFormatter().getPieLabel(value, entry);
                // In this stub the value and the entry label both follow the y value position;
                // MPAndroidChart places entry labels by getXValuePosition, so the two can sit in
                // different places there.
                boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                float x;
                float y;
                if (outside) {
                    // Only one straight segment is drawn and the text sits at its outer end, so
                    // getValueLinePart2Length and isValueLineVariableLength are never read;
                    // MPAndroidChart adds a second, horizontal segment before the text.
                    float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                    float r1 = radius * (1f + set.getValueLinePart1Length());
                    c.drawLine(center.x + r0 * cos, center.y + r0 * sin, center.x + r1 * cos, center.y + r1 * sin, mValueLinePaint);
                    x = center.x + r1 * cos;
                    y = center.y + r1 * sin;
                    mValuePaint.setTextAlign(cos < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                } else {
                    x = center.x + labelRadius * cos;
                    y = center.y + labelRadius * sin;
                    mValuePaint.setTextAlign(Paint.Align.CENTER);
                }
                if (set.isDrawValuesEnabled()) drawValue(c, text, x, y, set.getValueTextColor(j));
                if (drawEntryLabels && entry.getLabel() != null) {
                    mEntryLabelsPaint.setTextAlign(mValuePaint.getTextAlign());
                    c.drawText(entry.getLabel(), x, y + lineHeight, mEntryLabelsPaint);
                }
            }
        }
        MPPointF.recycleInstance(center);
    }

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        if (valueText == null) return;
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }
}
