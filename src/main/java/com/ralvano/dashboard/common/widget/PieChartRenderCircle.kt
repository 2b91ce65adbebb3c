/*
 * Draws a pie dataset as concentric rings instead of wedges. Each entry j gets a filled disc whose
 * radius shrinks by radius / entryCount, and because smaller discs are painted later they leave
 * bands of equal width. Half of the ring stack is then painted over with the hole paint, starting
 * half a turn past the rotation angle. Each entry's value text and icon are placed in the middle
 * of its band, along one ray shared by all entries. Highlights are not drawn, and pooled MPPointF
 * instances fetched here are returned to the pool before each method ends.
 */
package com.ralvano.dashboard.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet.ValuePosition
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.cos
import kotlin.math.sin

class PieChartRenderCircle(chart: PieChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    PieChartRenderer(chart, animator, viewPortHandler) {

    private val mEntryLabelsPaintCus = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused for every ring so no Path is allocated per draw; it is reset before each circle is
     * added.
     */
    private val mPathBuffer = Path()

    init {
        mEntryLabelsPaintCus.color = Color.WHITE
        mEntryLabelsPaintCus.textAlign = Paint.Align.CENTER
        mEntryLabelsPaintCus.textSize = Utils.convertDpToPixel(13f)
    }

    override fun drawDataSet(c: Canvas, dataSet: IPieDataSet) {
        var angle = mChart.rotationAngle

        val bounds = mChart.circleBox

        val entryCount = dataSet.entryCount

        val center = mChart.centerCircleBox
        var xIndex = 0
        for (j in 0 until entryCount) {
            // With radius 300 and 3 entries the radii are 300, 200 and 100, so every visible band
            // is 100 wide and entry 0 is the outermost.
            val r: Float = mChart.radius - j * mChart.radius / entryCount
            mRenderPaint.color = dataSet.getColor(j)
            mPathBuffer.reset()
            mPathBuffer.addCircle(center.x, center.y, r, Path.Direction.CW)
            mPathBuffer.close()
            // Painted onto the library's off-screen bitmap canvas rather than onto c.
            mBitmapCanvas.drawPath(mPathBuffer, mRenderPaint)
            xIndex++
        }
        // The box is one pixel larger on each side so the half-disc also hides the antialiased
        // edges of the rings.
        val mCircleBoxCus = RectF()
        mCircleBoxCus[bounds.left - 1, bounds.top - 1, bounds.right + 1] =
            bounds.bottom + 1
        // Sweeps 180 degrees clockwise from rotationAngle + 180 with useCenter true, giving a
        // filled half-disc over exactly the half that PieHighlighterCircle rejects.
        mBitmapCanvas.drawArc(mCircleBoxCus, angle + 180, 180f, true, paintHole)
        // center comes from the pool via centerCircleBox and must not be read after this call.
        MPPointF.recycleInstance(center)
    }

    override fun drawValues(c: Canvas?) {
        val center = mChart.centerCircleBox

        // get whole the radius
        val r = mChart.radius
        var rotationAngle = mChart.rotationAngle

        val phaseX = mAnimator.phaseY
        // Half the band between the hole edge and the outer radius; for r 200 and a 50% hole this
        // is (200 - 100) / 2 = 50.
        val roundedRadius = (r - mChart.getHoleRadius() * r / 100f) / 2f
        if (mChart.isDrawHoleEnabled()) {
            if (!mChart.isDrawSlicesUnderHoleEnabled()) {
                if (mChart.isDrawRoundedSlicesEnabled()) {
                    // Add the rounded slice end to rotationAngle, so that it
                    // is drawn into the hole
                    val sliceSpaceAndOffset = (360 * roundedRadius / (r * 2 * Math.PI)).toFloat()
                    // Turns that arc length into degrees: 360 * 50 / (400 * π) is about 14.3
                    // degrees for the numbers above.
                    rotationAngle += sliceSpaceAndOffset
                }
            }
        }
        val data = mChart.getData()
        val dataSets = data.dataSets
        val yValueSum: Float = data.getYValueSum()
        val drawEntryLabels: Boolean = mChart.isDrawEntryLabelsEnabled()
        var xIndex = 0
        // Paired with restore at the end; c is dereferenced with !!, so a null canvas throws here.
        c!!.save()
        for (i in dataSets.indices) {
            val dataSet: IPieDataSet = dataSets[i]
            val drawYVals: Boolean = dataSet.isDrawValuesEnabled()
            // A set with neither values nor entry labels enabled is skipped before its paints and
            // pooled offset are prepared.
            if (!drawYVals && !drawEntryLabels) continue
            val xValuePosition = dataSet.xValuePosition
            val yValuePosition = dataSet.yValuePosition
            applyValueTextStyle(dataSet)
            // Height of a capital letter plus 4dp; half of it is added to y so the text sits
            // roughly centred on the label point.
            val lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f)
            val formatter = dataSet.valueFormatter
            val entryCount = dataSet.entryCount
            mValueLinePaint.color = dataSet.valueLineColor
            mValueLinePaint.strokeWidth = Utils.convertDpToPixel(dataSet.valueLineWidth)
            // Copies the set's icon offset into a pooled point and converts it to pixels; it is
            // recycled once this set's entries are done.
            val iconsOffset = MPPointF.getInstance(dataSet.iconsOffset)
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)

            for (j in 0 until entryCount) {
                val pe = dataSet.getEntryForIndex(j)
                // The angle depends only on rotation and animation phase, not on j, so all labels
                // share one ray at different radii. For r 300 and 3 entries, entry 0 sits at (300
                // + 200) / 2 = 250, moved a third of the text size outward when the angle is in
                // 180..360 and inward otherwise.
                val transformedAngle =
                    rotationAngle + 90f * phaseX
                // labels sit in the middle of the ring, shifted by a third of the text size
                val labelRadius: Float = if (transformedAngle in 180f..360f) {
                    (r - j * r / entryCount + (r - (j + 1) * r / entryCount)) / 2f + dataSet.valueTextSize / 3f
                } else {
                    (r - j * r / entryCount + (r - (j + 1) * r / entryCount)) / 2f - dataSet.valueTextSize / 3f
                }
                val formattedValue = formatter.getPieLabel(pe.y, pe)
                val sliceXBase = cos(transformedAngle * Utils.FDEG2RAD)
                val sliceYBase = sin(transformedAngle * Utils.FDEG2RAD)
                // Both switches draw the same formatted value, not the entry's label string.
                val inInnerSlice = drawEntryLabels && xValuePosition === ValuePosition.INSIDE_SLICE
                val inOuterSlice = drawYVals && yValuePosition === ValuePosition.INSIDE_SLICE
                if (inInnerSlice || inOuterSlice) {
                    val x = labelRadius * sliceXBase + center.x
                    val y = labelRadius * sliceYBase + center.y
                    mValuePaint.textAlign = Paint.Align.CENTER
                    drawValue(
                        c, formattedValue, x, y + lineHeight / 2f,
                        dataSet.getValueTextColor(j)
                    )
                }

                // draw the icon at the label position
                if (pe.icon != null && dataSet.isDrawIconsEnabled) {
                    val icon: Drawable = pe.icon

                    // The icon moves outward along the ray by the y offset, while the x offset is
                    // added to the screen y coordinate.
                    val xIcon =
                        (iconsOffset.y + labelRadius) * sliceXBase + center.x
                    var yIcon =
                        (iconsOffset.y + labelRadius) * sliceYBase + center.y

                    yIcon += iconsOffset.x

                    Utils.drawImage(
                        c,
                        icon,
                        xIcon.toInt(),
                        yIcon.toInt(),
                        icon.getIntrinsicWidth(),
                        icon.getIntrinsicHeight()
                    )
                }
                xIndex++
            }

            MPPointF.recycleInstance(iconsOffset)
        }
        MPPointF.recycleInstance(center)
        c.restore()
    }

    /**
     * Left empty, so no highlight is drawn even when the highlighter returns one.
     */
    override fun drawHighlighted(c: Canvas?, indices: Array<Highlight>?) {}
}
