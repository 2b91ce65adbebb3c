/*
 * Draws custom labels and a pointer icon over an MPAndroidChart pie by overriding `drawValues`. It
 * walks every entry of every data set with one running `xIndex`, which indexes the chart-wide
 * `drawAngles` and `absoluteAngles` arrays. The first entry gets a label 20° before its start plus
 * an outside value label. Middle entries get value labels, and the last entry gets a label 20°
 * past its end. After an entry's labels, the slice whose index equals `drawIconByIndex` also gets
 * `centerIcon`, scaled and rotated between the center-text radius and the hole edge. `mValuePaint`
 * is shared and reset per entry, so each `drawValue` uses the colour, size and alignment set just
 * before it.
 */
package com.ralvano.dashboard.common.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Pie renderer that draws labels at the start and the end of the chart, value labels for the
 * slices in between, and optionally an icon next to the slice selected by [drawIconByIndex].
 */
class PieChartProcessBarGender(chart: PieChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) : PieChartRenderer(chart, animator, viewPortHandler){

    /**
     * Compared with the running `xIndex` across all data sets, not a per-set index; the default 0
     * targets the first entry drawn.
     */
    var drawIconByIndex: Int = 0

    /**
     * When null no icon is drawn; when set, its width is the divisor for the icon scale.
     */
    var centerIcon: Bitmap?= null

    /**
     * draws the Entry labels and values into the PieChart
     *
     * @param c
     */
    override fun drawValues(c: Canvas) {
        // `centerCircleBox` hands out a pooled `MPPointF`, which is returned to the pool at the
        // end of the method.
        val center = mChart.centerCircleBox
        // get whole the radius
        val radius = mChart.radius
        var rotationAngle = mChart.rotationAngle
        val drawAngles = mChart.drawAngles
        val absoluteAngles = mChart.absoluteAngles
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY
        // Half the ring thickness: radius 100 with `holeRadius` 50 gives (100 - 50) / 2 = 25.
        val roundedRadius = (radius - radius * mChart.holeRadius / 100f) / 2f
        val holeRadiusPercent = mChart.holeRadius / 100f
        // Without a hole, labels sit at 64% of the radius (offset 36%).
        var labelRadiusOffset = radius / 10f * 3.6f
        if (mChart.isDrawHoleEnabled) {
            // With a hole, labels sit in the middle of the ring: radius 100 and hole 50% give
            // offset 25, so `labelRadius` is 75.
            labelRadiusOffset = (radius - radius * holeRadiusPercent) / 2f
            if (!mChart.isDrawSlicesUnderHoleEnabled && mChart.isDrawRoundedSlicesEnabled) {
                // Add the angle taken by the rounded slice ends
                val offsetDeg = (360 * roundedRadius / (radius * Math.PI * 2)).toFloat()
                rotationAngle += offsetDeg
            }
        }
        val labelRadius = radius - labelRadiusOffset
        val dataSets = mChart.data.dataSets
        val yValueSum = mChart.data.yValueSum
        val drawEntryLabels = mChart.isDrawEntryLabelsEnabled
        var angle: Float
        // Runs across all data sets because the angle arrays cover every slice of the chart.
        var xIndex = 0
        // Paired with `c.restore()` at the end, so canvas state changes stay inside this method.
        c.save()
        // A 5dp gap, in pixels, between the line end point and the value text.
        val offset = Utils.convertDpToPixel(5f) / 1
        for (i in dataSets.indices) {
            val dataSet = dataSets[i]
            val drawValues = dataSet.isDrawValuesEnabled
            // A set with neither values nor entry labels enabled draws nothing.
            if (!drawValues && !drawEntryLabels) {
                continue
            }
            val xValuePosition = dataSet.xValuePosition
            val yValuePosition = dataSet.yValuePosition

            val lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f)
            val formatter = dataSet.valueFormatter
            val entryCount = dataSet.entryCount

            // Pooled copy of the set's icon offset, converted from dp to pixels and recycled after
            // the inner loop.
            val iconsOffset = MPPointF.getInstance(dataSet.iconsOffset)
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)
            for (j in 0 until entryCount) {
                val entry = dataSet.getEntryForIndex(j)
                val color = dataSet.getValueTextColor(j)
                // Slice start in degrees relative to the rotation: the previous slice's absolute
                // end angle, scaled by `phaseX` while animating.
                angle = if (xIndex == 0) {
                    0f
                } else {
                    absoluteAngles!![xIndex - 1] * phaseX
                }
                val sliceAngle = drawAngles!![xIndex]
                val sliceSpace = getSliceSpace(dataSet)
                // Turns the pixel slice gap into degrees at `labelRadius`: spacing 2 at radius 75
                // gives 2 / (0.01745 · 75) ≈ 1.53°.
                val sliceSpaceMiddleAngle = sliceSpace / (Utils.FDEG2RAD * labelRadius)

                // offset needed to center the drawn text in the slice
                val angleOffset = sliceAngle - sliceSpaceMiddleAngle / 2f
                // The paint is shared by all entries, so colour and size are set again before any
                // text of this entry.
                mValuePaint.color = color
                mValuePaint.textSize = dataSet.valueTextSize
                if (xIndex == 0) {
                    // The start label sits 20° before the first slice. With rotation 270, angle 0
                    // and `phaseY` 1, it lands at 250°.
                    val angleStartEnd = rotationAngle + (angle -20f) * phaseY
                    // label for the start of the chart
                    val entryLabel = formatter.getPieLabel(0f, entry)
                    val sliceXBaseStartEnd = cos(angleStartEnd * Utils.FDEG2RAD)
                    val sliceYBaseStartEnd = sin(angleStartEnd * Utils.FDEG2RAD)
                    // 色弧上的百分比文字的坐标
                    val xStartEnd = labelRadius * sliceXBaseStartEnd + center.x -5f
                    val yStartEnd = labelRadius * sliceYBaseStartEnd + center.y
                    mValuePaint.textAlign = Paint.Align.CENTER
                    drawValue(c, entryLabel, xStartEnd, yStartEnd, dataSet.getValueTextColor(j))
                    // Moves `angle` from the slice start to just before its end (slice angle minus
                    // half the gap). A 90° slice with a 1.53° gap gives 89.2°.
                    angle += angleOffset
                    val transformedAngle = rotationAngle + angle * phaseY

                    // With percent values on, y 30 of a sum of 120 gives 25.
                    val value = if (mChart.isUsePercentValuesEnabled) entry.y / yValueSum * 100f else entry.y
                    val entryLineLabel = formatter.getPieLabel(entry.y, entry)

                    val sliceXBase = cos(transformedAngle * Utils.FDEG2RAD)
                    val sliceYBase = sin(transformedAngle * Utils.FDEG2RAD)

                    val valueLineLength1 = dataSet.valueLinePart1Length
                    val valueLineLength2 = dataSet.valueLinePart2Length
                    val valuePosition = dataSet.valueLinePart1OffsetPercentage / 100f
                    // Radius at `valuePosition` of the way through the ring, measured outward from
                    // the hole edge.
                    val line1Radius =
                        if (mChart.isDrawHoleEnabled) (radius - radius * holeRadiusPercent) * valuePosition + radius * holeRadiusPercent else radius * valuePosition
                    // With variable length, the horizontal part scales with |sin|, shrinking to
                    // zero at 0° and 180°.
                    val polyline2Width = if (dataSet.isValueLineVariableLength) labelRadius * valueLineLength2 * abs(sin(transformedAngle * Utils.FDEG2RAD)) else labelRadius * valueLineLength2
                    val pt0x = line1Radius * sliceXBase + center.x
                    val pt0y = line1Radius * sliceYBase + center.y
                    // The elbow point lies beyond `labelRadius` by the factor (1 + part-1 length).
                    val pt1x = (1 + valueLineLength1) * labelRadius * sliceXBase + center.x
                    val pt1y = (1 + valueLineLength1) * labelRadius * sliceYBase + center.y
                    val labelPtx: Float
                    val labelPty: Float
                    // On the left half (90°–270°), text goes left of the elbow and is
                    // right-aligned so it grows away from the pie.
                    if (transformedAngle % 360.0 >= 90.0 && transformedAngle % 360.0 <= 270.0) {
                        labelPtx = pt1x -  polyline2Width - offset
                        labelPty = pt1y
                        mValuePaint.textAlign = Paint.Align.RIGHT
                    } else {
                        labelPtx = pt1x +  polyline2Width + offset
                        labelPty = pt1y
                        mValuePaint.textAlign = Paint.Align.LEFT
                    }
                    // Only drawn when the value is strictly between 0 and `yValueSum`, so a
                    // zero-valued entry gets no value text.
                    if (value > 0f && value < yValueSum) {
                        drawValue(c, entryLineLabel, labelPtx, labelPty, dataSet.getValueTextColor(j))
                    }
                } else if (xIndex == entryCount - 1) {
                    // The end label sits 20° past the slice end, mirroring the start label.
                    val angleStartEnd = rotationAngle + (angle +20f + angleOffset)* phaseY
                    val value =  if (mChart.isUsePercentValuesEnabled) entry.y / yValueSum * 100f else entry.y

                    // The formatter gets `yValueSum` as the value, so this label is the
                    // formatter's text for the full total.
                    val entryLabel = formatter.getPieLabel(yValueSum, entry)

                    val sliceXBaseStartEnd = cos(angleStartEnd * Utils.FDEG2RAD)
                    val sliceYBaseStartEnd = sin(angleStartEnd * Utils.FDEG2RAD)
                    // 色弧上的百分比文字的坐标
                    val xStartEnd = labelRadius * sliceXBaseStartEnd + center.x +5f
                    val yStartEnd = labelRadius * sliceYBaseStartEnd + center.y
                    mValuePaint.textAlign = Paint.Align.CENTER
                    drawValue(c, entryLabel, xStartEnd, yStartEnd, dataSet.getValueTextColor(j))
                } else {
                    // Middle entries use the same near-end angle as the first entry's value label.
                    angle += angleOffset
                    val transformedAngle = rotationAngle + angle * phaseY
                    val value =
                        if (mChart.isUsePercentValuesEnabled) entry.y / yValueSum * 100f else entry.y
                    val entryLineLabel = formatter.getPieLabel(entry.y, entry)

                    val sliceXBase = cos(transformedAngle * Utils.FDEG2RAD)
                    val sliceYBase = sin(transformedAngle * Utils.FDEG2RAD)

                    // fixed line lengths for the slices between the first and the last one
                    val valueLineLength1 = 0.2f
                    // no horizontal line segment
                    val valueLineLength2 = 0.0f
                    val valuePosition = dataSet.valueLinePart1OffsetPercentage / 100f
                    val line1Radius =
                        if (mChart.isDrawHoleEnabled) (radius - radius * holeRadiusPercent) * valuePosition + radius * holeRadiusPercent else radius * valuePosition
                    val polyline2Width =
                        if (dataSet.isValueLineVariableLength) labelRadius * valueLineLength2 * abs(
                            sin(transformedAngle * Utils.FDEG2RAD)
                        ) else labelRadius * valueLineLength2
                    val pt0x: Float = line1Radius * sliceXBase + center.x
                    val pt0y: Float = line1Radius * sliceYBase + center.y
                    val pt1x: Float = (1 + valueLineLength1) * labelRadius * sliceXBase + center.x
                    val pt1y: Float = (1 + valueLineLength1) * labelRadius * sliceYBase + center.y
                    val labelPtx: Float
                    val labelPty: Float
                    // Same left/right placement rule as the first entry.
                    if (transformedAngle % 360.0 >= 90.0 && transformedAngle % 360.0 <= 270.0) {
                        labelPtx = pt1x - polyline2Width - offset
                        labelPty = pt1y
                        mValuePaint.textAlign = Paint.Align.RIGHT
                    } else {
                        labelPtx = pt1x + polyline2Width + offset
                        labelPty = pt1y
                        mValuePaint.textAlign = Paint.Align.LEFT
                    }
                    if (value > 0f && value < yValueSum) {
                        drawValue(
                            c,
                            entryLineLabel,
                            labelPtx,
                            labelPty,
                            dataSet.getValueTextColor(j)
                        )
                    }
                }
                // Runs after the labels, so the icon is painted over any text it overlaps.
                if (drawIconByIndex == xIndex) {
                    // The end-label branch leaves `angle` at the slice start. Adding `angleOffset`
                    // here puts the icon angle at the same near-end position the other branches
                    // already reached.
                    angle = if (xIndex == entryCount - 1) {
                        angle +angleOffset
                    } else {
                        angle
                    }
                    // Hole edge radius in pixels; `holeSRadius` is the radius of the center-text
                    // circle.
                    val holeRadius =  mChart.holeRadius / 100f * radius
                    val holeSRadius =  mChart.centerTextRadiusPercent / 100f * radius
                    // icon end point on the hole edge
                    val angleStartEnd = angle * phaseY + rotationAngle + sliceSpaceMiddleAngle/2f
                    val sliceXBaseStartEnd = cos(Math.toRadians(angleStartEnd.toDouble()))
                    val sliceYBaseStartEnd = sin(Math.toRadians(angleStartEnd.toDouble()))
                    val xStartEnd = holeRadius * sliceXBaseStartEnd.toFloat() + center.x
                    val yStartEnd = holeRadius * sliceYBaseStartEnd.toFloat() + center.y

                    // The icon's start point sits 10° behind, on the center-text circle.
                    val angleStartEnd2 = (angle -10f)* phaseY + rotationAngle
                    val sliceXBaseStartEnd2 = cos(Math.toRadians(angleStartEnd2.toDouble()))
                    val sliceYBaseStartEnd2 = sin(Math.toRadians(angleStartEnd2.toDouble()))
                    val xStartEnd2 = holeSRadius * sliceXBaseStartEnd2.toFloat() + center.x
                    val yStartEnd2 = holeSRadius * sliceYBaseStartEnd2.toFloat() + center.y
                    // Only the two corner points and the squared side lengths are used, so an
                    // inverted rect (left > right) does not change the result.
                    val bouding = RectF(xStartEnd2,yStartEnd2,xStartEnd,yStartEnd)
                    val matrix = Matrix()
                    matrix.reset()
                    centerIcon?.run {
                        // Scale = distance between the two points ÷ bitmap width, so the icon's
                        // width spans that distance. Points 30 and 40 apart give 50; a 100px
                        // bitmap scales by 0.5.
                        val scalew =
                            width
                        // scale the icon to the diagonal length of the bounding box
                        val scaleh =
                            Math.sqrt(
                                Math.pow(
                                    (bouding.right - bouding.left).toDouble(),
                                    2.0
                                ) + Math.pow(
                                    (bouding.bottom - bouding.top).toDouble(),
                                    2.0
                                )
                            ) / scalew
                        // The order matters: scale and rotate about the origin first, then
                        // translate to the start point. Translating earlier would make the
                        // rotation swing the icon around the canvas origin.
                        matrix.postScale(scaleh.toFloat(), scaleh.toFloat())

                        matrix.postRotate(angleStartEnd)
                        matrix.postTranslate(xStartEnd2, yStartEnd2)
                        c.drawBitmap(this, matrix, mDrawPaint)
                    }

                }
                // Advances once per entry, whether or not any label was drawn.
                xIndex++
            }
            // Returns the pooled offset point once this set is done.
            MPPointF.recycleInstance(iconsOffset)
        }
        // Returns the pooled center point taken at the start.
        MPPointF.recycleInstance(center)

        c.restore()
    }
}
