// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.PieHighlighter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie or donut: slice angles come from the values' shares of maxAngle, starting at
 * rotationAngle; drawing goes through mRenderer and touches through mHighlighter, both of which
 * subclasses may replace in init().
 */
public class PieChart extends Chart {
    protected PieChartRenderer mRenderer;
    protected PieHighlighter mHighlighter;
    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[1];
    private float[] mAbsoluteAngles = new float[1];
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mDrawSlicesUnderHole = false;
    private boolean mUsePercentValues = false;
    private boolean mDrawRoundedSlices = false;
    private CharSequence mCenterText = "";
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private float mCenterTextRadiusPercent = 100f;
    private float mMaxAngle = 360f;
    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
        mHighlighter = new PieHighlighter(this);
    }

    @Override
    public PieData getData() {
        return (PieData) mData;
    }

    public void setData(PieData data) {
        setChartData(data);
    }

    @Override
    public void notifyDataSetChanged() {
        // Only the slice angles are recomputed here; in MPAndroidChart this call also recomputes
        // the data range, the legend and the offsets.
        calcAngles();
    }

    private void calcAngles() {
        PieData data = getData();
        int count = data == null ? 0 : data.getEntryCount();
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        if (count == 0) return;
        float sum = data.getYValueSum();
        int index = 0;
        for (IPieDataSet set : data.getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                float angle = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(j).getY()) / sum * mMaxAngle;
                mDrawAngles[index] = angle;
                mAbsoluteAngles[index] = index == 0 ? angle : mAbsoluteAngles[index - 1] + angle;
                index++;
            }
        }
    }

    /** The largest circle inside the content area, shrunk by the selection shift. */
    protected void calculateOffsets() {
        float legendHeight = getLegendHeight();
        boolean legendTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        // The whole legend height is always added at the top or the bottom; MPAndroidChart also
        // puts a vertical legend at the left or right side, depending on its orientation and
        // alignment.
        mViewPortHandler.restrainViewPort(mExtraLeftOffset, mExtraTopOffset + (legendTop ? legendHeight : 0f),
                mExtraRightOffset, mExtraBottomOffset + (legendTop ? 0f : legendHeight));
        IPieDataSet set = getData().getDataSet();
        float shift = set != null && set.isHighlightEnabled() ? set.getSelectionShift() : 0f;
        float diameter = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
        float radius = Math.max(1f, diameter / 2f - shift);
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // Angles and offsets are recomputed on every draw here; MPAndroidChart does this when the
        // data changes and when the view size changes.
        calcAngles();
        calculateOffsets();
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
    }

    @Override
    protected List<LegendEntry> getLegendEntries() {
        if (mLegend.isLegendCustom() || getData() == null) return super.getLegendEntries();
        List<LegendEntry> entries = new ArrayList<>();
        for (IPieDataSet set : getData().getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                entries.add(new LegendEntry(set.getEntryForIndex(j).getLabel(), mLegend.getForm(), Float.NaN, Float.NaN, null, set.getColor(j)));
            }
        }
        return entries;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return mHighlighter == null ? null : mHighlighter.getHighlight(x, y);
    }

    /** The middle of the slice, halfway between hole and rim. */
    @Override
    protected float[] getMarkerPosition(Highlight high) {
        MPPointF center = getCenterCircleBox();
        int index = (int) high.getX();
        float radius = getRadius();
        // Without a hole this stub uses 70% of the radius, while MPAndroidChart uses 64% (the
        // radius minus 3.6 tenths).
        float r = mDrawHole ? (radius + radius * mHoleRadiusPercent / 100f) / 2f : radius * 0.7f;
        float middle = 0f;
        if (index >= 0 && index < mDrawAngles.length) {
            // Only the slice part of the angle is scaled by phaseY, and an index outside the
            // slices leaves the marker at rotationAngle; MPAndroidChart scales the rotation angle
            // as well and does not check the index.
            middle = mRotationAngle + ((index == 0 ? 0f : mAbsoluteAngles[index - 1]) + mDrawAngles[index] / 2f) * mAnimator.getPhaseY();
        }
        return new float[]{center.x + r * (float) Math.cos(middle * Utils.FDEG2RAD), center.y + r * (float) Math.sin(middle * Utils.FDEG2RAD)};
    }

    public boolean needsHighlight(int index) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : mIndicesToHighlight) if ((int) h.getX() == index) return true;
        return false;
    }

    /** The slice index at an angle measured from rotationAngle, or -1. */
    public int getIndexForAngle(float angle) {
        float a = Utils.getNormalizedAngle(angle - mRotationAngle);
        for (int i = 0; i < mAbsoluteAngles.length; i++) if (mAbsoluteAngles[i] > a) return i;
        return -1;
    }

    /** The angle of a point around the centre, clockwise from 3 o'clock, in [0, 360). */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterCircleBox();
        float angle = (float) Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return Utils.getNormalizedAngle(angle);
    }

    public float distanceToCenter(float x, float y) {
        MPPointF c = getCenterCircleBox();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    public MPPointF getCenterCircleBox() {
        return MPPointF.getInstance(mCircleBox.centerX(), mCircleBox.centerY());
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = Utils.getNormalizedAngle(angle);
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public float getMaxAngle() {
        return mMaxAngle;
    }

    public void setMaxAngle(float maxAngle) {
        mMaxAngle = Math.max(90f, Math.min(maxAngle, 360f));
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        mRenderer.getPaintHole().setColor(color);
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        int alpha = mRenderer.getPaintTransparentCircle().getAlpha();
        mRenderer.getPaintTransparentCircle().setColor(color);
        mRenderer.getPaintTransparentCircle().setAlpha(alpha);
    }

    public int getTransparentCircleAlpha() {
        return mRenderer.getPaintTransparentCircle().getAlpha();
    }

    public void setTransparentCircleAlpha(int alpha) {
        mRenderer.getPaintTransparentCircle().setAlpha(alpha);
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        return mDrawSlicesUnderHole;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        mDrawSlicesUnderHole = enabled;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        return mDrawRoundedSlices;
    }

    public void setDrawRoundedSlices(boolean enabled) {
        mDrawRoundedSlices = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mRenderer.getPaintEntryLabels().setColor(color);
    }

    public void setEntryLabelTextSize(float size) {
        mRenderer.getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(size));
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterTextColor(int color) {
        mRenderer.getPaintCenterText().setColor(color);
    }

    public void setCenterTextSize(float sizeDp) {
        mRenderer.getPaintCenterText().setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public Typeface getCenterTextTypeface() {
        return mRenderer.getPaintCenterText().getTypeface();
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mRenderer.getPaintCenterText().setTypeface(typeface);
    }

    public float getCenterTextRadiusPercent() {
        return mCenterTextRadiusPercent;
    }

    public void setCenterTextRadiusPercent(float percent) {
        mCenterTextRadiusPercent = percent;
    }
}
