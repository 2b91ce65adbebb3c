// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Charts with an x axis and a left and a right y axis. Ranges are computed when data is set;
 * bars and lines are drawn plainly, with their values, and a tap picks the entry nearest in x.
 * There is no zooming or dragging, so the whole x range is always visible.
 */
public abstract class BarLineChartBase extends Chart {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected boolean mHighlightPerDragEnabled;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected Paint mDataPaint;
    protected Paint mValuePaint;
    protected Paint mHighlightPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mHighlightPerDragEnabled = true;
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setColor(Color.BLACK);
        mHighlightPaint.setAlpha(120);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** No zoom is kept, so this only redraws. */
    public void fitScreen() {
        // Only redraws, because nothing here zooms or drags. MPAndroidChart's fitScreen also
        // resets any zoom and drag the user applied.
        invalidate();
    }

    public float getLowestVisibleX() {
        // This is always the x axis minimum, and getHighestVisibleX is always the maximum, since
        // the view never zooms or scrolls. MPAndroidChart returns the edges of the visible part,
        // which match these only when nothing is zoomed.
        return mXAxis.mAxisMinimum;
    }

    public float getHighestVisibleX() {
        return mXAxis.mAxisMaximum;
    }

    /** The bar part of the data, if any. */
    protected BarData barData() {
        if (mData instanceof BarData) return (BarData) mData;
        if (mData instanceof CombinedData) return ((CombinedData) mData).getBarData();
        return null;
    }

    /** The parts whose sets are drawn: the data itself, or each part of combined data. */
    protected List<ChartData<?>> dataParts() {
        List<ChartData<?>> parts = new ArrayList<>();
        if (mData instanceof CombinedData) parts.addAll(((CombinedData) mData).getAllData());
        else if (mData != null) parts.add(mData);
        return parts;
    }

    @Override
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    /**
     * Axis ranges from the data, with a tenth of the range spare: bars keep half a bar width inside
     * the x range and start at zero.
     */
    protected void calcMinMax() {
        if (mData == null) return;
        BarData bars = barData();
        float half = bars == null ? 0f : bars.getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        calcYAxis(mAxisLeft, YAxis.AxisDependency.LEFT, YAxis.AxisDependency.RIGHT, bars != null);
        calcYAxis(mAxisRight, YAxis.AxisDependency.RIGHT, YAxis.AxisDependency.LEFT, bars != null);
    }

    private void calcYAxis(YAxis axis, YAxis.AxisDependency which, YAxis.AxisDependency other, boolean fromZero) {
        float min = mData.getYMin(which);
        float max = mData.getYMax(which);
        if (min == Float.MAX_VALUE) {
            min = mData.getYMin(other);
            max = mData.getYMax(other);
        }
        if (min == Float.MAX_VALUE) {
            min = 0f;
            max = 1f;
        }
        if (fromZero) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        float range = Math.abs(max - min);
        if (range == 0f) range = Math.abs(max) == 0f ? 1f : Math.abs(max);
        axis.calculate(fromZero && min >= 0f ? min : min - range * 0.1f, max + range * 0.1f);
    }

    /** Content rectangle: extra offsets plus room for axis labels and the legend. */
    protected void calculateOffsets() {
        // No minimum offset is applied, so a side with no labels, legend or extra offset gets zero
        // padding. MPAndroidChart keeps each side at least its min offset, which is 15 dp by
        // default.
        float left = mExtraLeftOffset + (mAxisLeft.isEnabled() ? mAxisRendererLeft.getLabelAreaWidth() : 0f);
        float right = mExtraRightOffset + (mAxisRight.isEnabled() ? mAxisRendererRight.getLabelAreaWidth() : 0f);
        float top = mExtraTopOffset;
        float bottom = mExtraBottomOffset;
        float labels = mXAxisRenderer.getLabelAreaHeight();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) top += labels;
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) bottom += labels;
        float legend = getLegendHeight();
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += legend;
        else bottom += legend;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        prepareTransformers();
    }

    protected void prepareTransformers() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calculateOffsets();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        drawHighlights(canvas);
        canvas.restoreToCount(save);
        mXAxisRenderer.renderLimitLines(canvas);
        mAxisRendererLeft.renderLimitLines(canvas);
        mAxisRendererRight.renderLimitLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawValues(canvas);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
    }

    /** Bars first, then lines on top. */
    protected void drawData(Canvas c) {
        for (ChartData<?> part : dataParts()) if (part instanceof BarData) drawBars(c, (BarData) part);
        for (ChartData<?> part : dataParts()) if (part instanceof LineData) drawLines(c, (LineData) part);
    }

    protected void drawBars(Canvas c, BarData data) {
        float half = data.getBarWidth() / 2f;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = t.getPixelX(e.getX() - half);
                float right = t.getPixelX(e.getX() + half);
                float[] parts = e.getYVals();
                if (parts == null) {
                    mDataPaint.setColor(set.getColor(i));
                    c.drawRect(left, t.getPixelY(Math.max(e.getY(), 0f)), right, t.getPixelY(Math.min(e.getY(), 0f)), mDataPaint);
                } else {
                    float base = 0f;
                    // Parts are stacked one on the next in list order, whatever their sign. For
                    // parts {3, -2}, the rects span 0 to 3 and then 1 to 3. MPAndroidChart stacks
                    // negative parts downward from zero instead.
                    for (int k = 0; k < parts.length; k++) {
                        mDataPaint.setColor(set.getColor(k));
                        c.drawRect(left, t.getPixelY(base + Math.max(parts[k], 0f)), right, t.getPixelY(base + Math.min(parts[k], 0f)), mDataPaint);
                        base += parts[k];
                    }
                }
            }
        }
    }

    protected void drawLines(Canvas c, LineData data) {
        mDataPaint.setStrokeCap(Paint.Cap.ROUND);
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) path.moveTo(t.getPixelX(e.getX()), t.getPixelY(e.getY()));
                else path.lineTo(t.getPixelX(e.getX()), t.getPixelY(e.getY()));
            }
            mDataPaint.setStyle(Paint.Style.STROKE);
            mDataPaint.setStrokeWidth(set.getLineWidth());
            mDataPaint.setColor(set.getColor());
            mDataPaint.setPathEffect(set.getDashPathEffect());
            c.drawPath(path, mDataPaint);
            mDataPaint.setPathEffect(null);
            mDataPaint.setStyle(Paint.Style.FILL);
            // Circles are filled discs in the circle colour. MPAndroidChart draws a hole in each
            // circle by default.
            if (set.isDrawCirclesEnabled()) {
                mDataPaint.setColor(set.getCircleColor());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    c.drawCircle(t.getPixelX(e.getX()), t.getPixelY(e.getY()), set.getCircleRadius(), mDataPaint);
                }
            }
        }
    }

    /** A translucent cover over a highlighted bar, a cross-hair through a highlighted point. */
    protected void drawHighlights(Canvas c) {
        if (!valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            IDataSet<?> set = dataSetFor(h);
            if (e == null || set == null || !set.isHighlightEnabled()) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            if (e instanceof BarEntry && barData() != null) {
                float half = barData().getBarWidth() / 2f;
                c.drawRect(t.getPixelX(e.getX() - half), t.getPixelY(Math.max(e.getY(), 0f)),
                        t.getPixelX(e.getX() + half), t.getPixelY(Math.min(e.getY(), 0f)), mHighlightPaint);
            } else {
                // The cross-hair always uses the translucent black paint at 1 dp. MPAndroidChart
                // draws it in the data set's highlight colour and highlight line width.
                mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                float x = t.getPixelX(e.getX());
                float y = t.getPixelY(e.getY());
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }

    private IDataSet<?> dataSetFor(Highlight h) {
        if (mData instanceof CombinedData && h.getDataIndex() >= 0) {
            List<ChartData<?>> parts = dataParts();
            return h.getDataIndex() < parts.size() ? parts.get(h.getDataIndex()).getDataSetByIndex(h.getDataSetIndex()) : null;
        }
        return mData.getDataSetByIndex(h.getDataSetIndex());
    }

    /** Each set's values above its bars and points, through the set's formatter. */
    protected void drawValues(Canvas c) {
        // Labels are drawn however many entries there are. MPAndroidChart skips value labels once
        // the data holds more entries than its max visible value count.
        for (ChartData<?> part : dataParts()) {
            for (IDataSet<?> set : part.getDataSets()) {
                if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
                Transformer t = getTransformer(set.getAxisDependency());
                ValueFormatter formatter = set.getValueFormatter();
                mValuePaint.setTextSize(set.getValueTextSize());
                if (set.getValueTypeface() != null) mValuePaint.setTypeface(set.getValueTypeface());
                float offset = Utils.convertDpToPixel(4.5f);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float x = t.getPixelX(e.getX());
                    if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) continue;
                    float y = t.getPixelY(e.getY());
                    mValuePaint.setColor(set.getValueTextColor(i));
                    float[] parts = e instanceof BarEntry ? ((BarEntry) e).getYVals() : null;
                    if (parts != null) {
                        // A stacked bar gets one label per part, in the middle of that part.
                        float base = 0f;
                        for (float value : parts) {
                            String text = formatter.getBarStackedLabel(value, (BarEntry) e);
                            float middle = t.getPixelY(base + value / 2f) + mValuePaint.getTextSize() / 3f;
                            if (text != null) c.drawText(text, x, middle, mValuePaint);
                            base += value;
                        }
                        continue;
                    }
                    String text = e instanceof BarEntry ? formatter.getBarLabel((BarEntry) e) : formatter.getPointLabel(e);
                    c.drawText(text == null ? "" : text, x, e.getY() >= 0 ? y - offset : y + offset + mValuePaint.getTextSize(), mValuePaint);
                }
            }
        }
    }

    /** The entry nearest in x to the touch (then nearest in y), over every set. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        // There is no distance limit, so a touch anywhere picks an entry whenever some set is
        // visible and highlightable. MPAndroidChart drops a match farther than its max highlight
        // distance, which is 500 dp by default.
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<ChartData<?>> parts = dataParts();
        for (int p = 0; p < parts.size(); p++) {
            List<? extends IDataSet<?>> sets = parts.get(p).getDataSets();
            for (int s = 0; s < sets.size(); s++) {
                IDataSet<?> set = sets.get(s);
                if (!set.isVisible() || !set.isHighlightEnabled()) continue;
                Transformer t = getTransformer(set.getAxisDependency());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float dx = Math.abs(t.getPixelX(e.getX()) - x);
                    float dy = Math.abs(t.getPixelY(e.getY()) - y);
                    if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                        bestDx = dx;
                        bestDy = dy;
                        best = new Highlight(e.getX(), e.getY(), s);
                        if (mData instanceof CombinedData) best.setDataIndex(p);
                    }
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        Entry e = mData.getEntryForHighlight(high);
        IDataSet<?> set = dataSetFor(high);
        Transformer t = getTransformer(set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency());
        return new float[]{t.getPixelX(e.getX()), t.getPixelY(e.getY())};
    }
}
