// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every chart: keeps data, settings, highlights and listeners; draws the no-data text,
 * legend and markers around what the subclass draws. Not generic, so the app can
 * name it both as a plain type and through its subclasses.
 */
public abstract class Chart extends ViewGroup {
    protected ChartData<? extends IDataSet<? extends Entry>> mData;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected IMarker mMarker;
    protected boolean mDrawMarkers;
    protected Highlight[] mIndicesToHighlight;
    protected Highlight mLastHighlighted;
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected boolean mHighlightPerTapEnabled;
    protected float mDragDecelerationFrictionCoef;
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    protected String mNoDataText;
    protected Paint mInfoPaint;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    private float mTouchDownX, mTouchDownY;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Builds components and paints; subclasses add theirs after calling super. */
    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        mXAxis = new XAxis();
        mDescription = new Description();
        mLegend = new Legend();
        mDrawMarkers = true;
        mHighlightPerTapEnabled = true;
        mDragDecelerationFrictionCoef = 0.9f;
        mNoDataText = "No chart data available.";
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public ChartData<? extends IDataSet<? extends Entry>> getData() {
        return mData;
    }

    /** Stores the data, recomputes ranges and redraws; highlights of older data are dropped. */
    protected void setChartData(ChartData<? extends IDataSet<? extends Entry>> data) {
        mData = data;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    /** Recomputes what depends on the data. */
    public void notifyDataSetChanged() {
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    // ---- settings ----

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    // ---- highlighting ----

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Sets the highlights without telling the listener. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        mLastHighlighted = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        highlightValue(x, Float.NaN, dataSetIndex, callListener);
    }

    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) highlightValue(null, callListener);
        else highlightValue(new Highlight(x, y, dataSetIndex), callListener);
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    /** Highlights the entry the highlight points at, or nothing; tells the listener if asked. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && mData != null) e = mData.getEntryForHighlight(high);
        if (e == null) {
            high = null;
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{high};
        }
        mLastHighlighted = high;
        if (callListener && mSelectionListener != null) {
            if (high == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, high);
        }
        invalidate();
    }

    /** The highlight for a touch at (x, y) in pixels, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker for a highlight points, in pixels. */
    protected abstract float[] getMarkerPosition(Highlight high);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return false;
        // Only a tap that moves no more than the touch slop is handled here; any other release is
        // reported as DRAG, and nothing is dragged, scaled or flung. The library's Chart
        // subclasses instead pass touches to a chart touch listener, which also drags, zooms,
        // flings and reports double taps and long presses.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownX = event.getX();
                mTouchDownY = event.getY();
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                return true;
            case MotionEvent.ACTION_UP:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                boolean tap = Math.abs(event.getX() - mTouchDownX) <= slop && Math.abs(event.getY() - mTouchDownY) <= slop;
                if (tap) {
                    if (mGestureListener != null) mGestureListener.onChartSingleTapped(event);
                    if (mHighlightPerTapEnabled) performHighlight(getHighlightByTouchPoint(event.getX(), event.getY()));
                    performClick();
                }
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, tap ? ChartTouchListener.ChartGesture.SINGLE_TAP : ChartTouchListener.ChartGesture.DRAG);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A tap on the highlighted entry again, or beside every entry, clears the highlight. */
    protected void performHighlight(Highlight high) {
        if (high == null || high.equalTo(mLastHighlighted)) highlightValue(null, true);
        else highlightValue(high, true);
    }

    // ---- drawing ----

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In this stub, data with no entries also shows the no-data text. The library shows that
        // text only when the data is null.
        if (isEmpty()) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        drawChart(canvas);
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    /** Sets the view port and draws the data, axes and highlights. */
    protected abstract void drawChart(Canvas canvas);

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) return;
        // Every highlight whose entry is found gets a marker here. The library also skips markers
        // whose position is outside the view port, and entries that the x animation has not
        // reached yet.
        for (Highlight high : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(high);
            if (e == null) continue;
            float[] pos = getMarkerPosition(high);
            mMarker.refreshContent(e, high);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    /** The legend's entries: the custom ones, or one per data set. */
    protected List<LegendEntry> getLegendEntries() {
        if (mLegend.isLegendCustom()) return mLegend.getCustom();
        List<LegendEntry> entries = new ArrayList<>();
        if (mData == null) return entries;
        // This stub gives one entry per data set, in that set's first colour. The library's legend
        // renderer gives a set with several colours one entry per colour, with the label on the
        // last one. Stacked bar sets get one entry per stack label, and any extra legend entries
        // are added after the computed ones.
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            entries.add(new LegendEntry(set.getLabel(), mLegend.getForm(), Float.NaN, Float.NaN, null, set.getColor()));
        }
        return entries;
    }

    /** The height the legend takes below or above the content, when it is drawn outside. */
    protected float getLegendHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled()) return 0f;
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER) return 0f;
        return layoutLegend().size() * legendLineHeight() + mLegend.getYOffset();
    }

    private float legendLineHeight() {
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        return Utils.calcTextHeight(mLegendLabelPaint, "ABC") * 1.6f + Utils.convertDpToPixel(mLegend.getYEntrySpace());
    }

    private float legendEntryWidth(LegendEntry e) {
        float form = Utils.convertDpToPixel(mLegend.getFormSize());
        float text = e.label == null ? 0f : mLegendLabelPaint.measureText(e.label);
        return form + Utils.convertDpToPixel(mLegend.getFormToTextSpace()) + text + Utils.convertDpToPixel(mLegend.getXEntrySpace());
    }

    /** Splits the entries into lines that fit the width (one per line when vertical). */
    private List<List<LegendEntry>> layoutLegend() {
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        List<List<LegendEntry>> lines = new ArrayList<>();
        List<LegendEntry> line = new ArrayList<>();
        float width = 0f;
        float max = getWidth() - 2 * mLegend.getXOffset();
        for (LegendEntry e : getLegendEntries()) {
            float w = legendEntryWidth(e);
            boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
            if (!line.isEmpty() && (vertical || (mLegend.isWordWrapEnabled() && width + w > max))) {
                lines.add(line);
                line = new ArrayList<>();
                width = 0f;
            }
            line.add(e);
            width += w;
        }
        if (!line.isEmpty()) lines.add(line);
        return lines;
    }

    protected void drawLegend(Canvas c) {
        if (!mLegend.isEnabled()) return;
        List<List<LegendEntry>> lines = layoutLegend();
        if (lines.isEmpty()) return;
        float lineHeight = legendLineHeight();
        float total = lines.size() * lineHeight;
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = mLegend.getYOffset();
                break;
            case CENTER:
                top = (getHeight() - total) / 2f;
                break;
            default:
                top = getHeight() - total - mLegend.getYOffset();
        }
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        if (mLegend.getTypeface() != null) mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        for (List<LegendEntry> line : lines) {
            float width = 0f;
            for (LegendEntry e : line) width += legendEntryWidth(e);
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case LEFT:
                    x = mLegend.getXOffset();
                    break;
                case RIGHT:
                    x = getWidth() - width - mLegend.getXOffset();
                    break;
                default:
                    x = (getWidth() - width) / 2f;
            }
            float centerY = top + lineHeight / 2f;
            for (LegendEntry e : line) {
                Legend.LegendForm form = e.form == null || e.form == Legend.LegendForm.DEFAULT ? mLegend.getForm() : e.form;
                mLegendFormPaint.setColor(e.formColor);
                if (form == Legend.LegendForm.CIRCLE) {
                    c.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mLegendFormPaint);
                } else if (form == Legend.LegendForm.LINE) {
                    // Here a LINE form is a fixed bar two pixels high, and every form uses the
                    // legend's form size. The library strokes the line with the legend's form line
                    // width and dash effect, and honours an entry's own form size.
                    c.drawRect(x, centerY - 1f, x + formSize, centerY + 1f, mLegendFormPaint);
                } else if (form != Legend.LegendForm.NONE && form != Legend.LegendForm.EMPTY) {
                    c.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mLegendFormPaint);
                }
                float textX = x + formSize + Utils.convertDpToPixel(mLegend.getFormToTextSpace());
                if (e.label != null) {
                    c.drawText(e.label, textX, centerY + Utils.calcTextHeight(mLegendLabelPaint, "A") / 2f, mLegendLabelPaint);
                }
                x += legendEntryWidth(e);
            }
            top += lineHeight;
        }
    }
}
