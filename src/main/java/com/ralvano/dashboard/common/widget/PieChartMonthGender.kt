/*
 * Renders a pie data set as wedges inset from the chart radius. Each wedge is wrapped by a red
 * band and a dashed blue arc at the full radius, with blue dots at the arc ends and, for entries
 * flagged endTime, a blue triangle at the arc end. drawDataSet walks the entries in order,
 * accumulating the start angle, and leaves highlighted slices to drawHighlighted, which rebuilds
 * them at the selection-shifted radius. Both reuse the same Path and RectF buffers, resetting them
 * for each slice, and paint onto the base renderer's mBitmapCanvas rather than the canvas passed
 * in. Entries are cast to PieMonthEntry, whose endGroup flag decides whether a slice-space gap is
 * cut from a slice's end.
 */
package com.ralvano.dashboard.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.cos
import kotlin.math.sin

/**
 * Only drawHighlighted and drawDataSet change behaviour; the other overrides call straight through
 * to PieChartRenderer.
 */
class PieChartMonthGender (chart: PieChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) : PieChartRenderer(chart, animator, viewPortHandler){

  /**
   * Inset, in pixels, from the circle box to the outer edge of the red band; with radius 200 the
   * band's outer edge sits at 175.
   */
  var spaceOuterMonth = 25f
  /**
   * Further inset from the band's outer edge to the wedge's outer edge, so it is the band's
   * thickness; with the defaults and radius 200 the wedge ends at 165 and the band spans 165 to
   * 175.
   */
  var spaceOuter = 10f
  var strokeWidth = 2f
  /**
   * Radial offset of the arrow's two base corners on either side of the radius; radius 200 gives
   * corners at 210 and 190.
   */
  var triangleEdge = 10f
  /**
   * Per-slice buffers, reset before each slice: mPathBuffer holds the filled wedge,
   * mPathBufferOuter the red band, mPathBufferLineOuter the dashed arc and mPathArrowOuter the
   * triangle.
   */
  private val mPathBuffer = Path()
  private val mPathBufferOuter = Path()
  private val mPathBufferLineOuter = Path()
  private val mPathArrowOuter = Path()
  /**
   * Square of the unshifted radius around the center, used as the bounds of the dashed arc.
   */
  private val mRectLineOuter = RectF()
  /**
   * Square of the hole-side radius that bounds the wedge's inner arc.
   */
  private val mInnerRectBuffer = RectF()
  /**
   * Degrees back from the arc end at which the arrow's base sits, so the apex leads; 3 degrees on
   * a 200 radius is about 3 * 0.01745 * 200 ≈ 10.5 pixels of arc.
   */
  var triangleEdgeCalulatorByAngle = 3f

  /**
   * Arc end points at the unshifted radius where the blue dots are drawn; overwritten for every
   * drawn slice.
   */
  private var pointStart: PointF? = null
  private var pointEnd: PointF? = null


  override fun drawRoundedSlices(c: Canvas?) {
    super.drawRoundedSlices(c)
  }

  override fun drawHole(c: Canvas?) {
    super.drawHole(c)
  }

  /**
   * Redraws each highlighted slice with its wedge and band pushed out by the data set's
   * selectionShift, while the dashed arc, dots and arrow stay at the unshifted radius. drawDataSet
   * skips these slices, so this is where they appear.
   */
  override fun drawHighlighted(c: Canvas?, indices: Array<out Highlight>) {

    val drawInnerArc = mChart.isDrawHoleEnabled && !mChart.isDrawSlicesUnderHoleEnabled
    if (drawInnerArc && mChart.isDrawRoundedSlicesEnabled)
    {
      // highlighted and rounded slices are not drawn together
      return
    }

    val phaseX = mAnimator.phaseX
    val phaseY = mAnimator.phaseY
    var angle: Float
    val rotationAngle = mChart.rotationAngle
    val drawAngles = mChart.drawAngles
    val absoluteAngles = mChart.absoluteAngles
    val mCenterCircleBox = mChart.centerCircleBox
    val radius = mChart.radius
    // holeRadius is a percentage of the radius; 50 on a radius of 200 gives an inner radius of
    // 100.
    val userInnerRadius = if (drawInnerArc) (radius * (mChart.holeRadius / 100f)) else 0f
    // Kotlin indexed set with four values, i.e. set(0, 0, 0, 0), clearing the rect before each
    // highlight refills it.
    mDrawHighlightedRectF[0f, 0f, 0f] = 0f
    for (i in indices.indices) {

      // get the index to highlight
      val index = indices[i].x.toInt()
      // Highlights whose entry index has no draw angle are ignored.
      if (index >= drawAngles.size) {
        continue
      }
      val dataSet = mChart.data.getDataSetByIndex(indices[i].dataSetIndex)
      if (dataSet == null || !dataSet.isHighlightEnabled) {
        continue
      }
      // Zero-valued entries take no angle and do not count as visible; the count decides whether
      // spacing applies.
      val entryCount = dataSet.entryCount
      var visibleAngleCount = 0
      for (j in 0 until entryCount) {
        // count only slices with a value greater than zero
        if (Math.abs((dataSet.getEntryForIndex(j) as PieEntry).y) > Utils.FLOAT_EPSILON) {
          visibleAngleCount++
        }
      }
      // The slice starts where the earlier slices end: absoluteAngles is cumulative, so index 2
      // starts at absoluteAngles[1].
      angle = if (index == 0) 0f else absoluteAngles[index - 1] * phaseX
      // Spacing is dropped only when at most one slice is visible and this entry lacks endGroup;
      // the value comes from dataSet.sliceSpace rather than getSliceSpace as in drawDataSet.
      val sliceSpace = if (visibleAngleCount <= 1 && !(dataSet.getEntryForIndex(index) as PieMonthEntry).endGroup) 0f else dataSet.sliceSpace
      val sliceAngle = drawAngles[index]
      var innerRadius = userInnerRadius
      val shift = dataSet.selectionShift
      // The highlight rect is the circle box grown by the shift on every side; with radius 200 and
      // shift 12 the wedge's outer edge lands at 212 - 35 = 177.
      val highlightedRadius = radius + shift
      mDrawHighlightedRectF.set(mChart.circleBox)
      mDrawHighlightedRectF.inset(-shift, -shift)
      // Minimum-radius spacing only applies to slices of at most 180 degrees with a nonzero gap.
      val accountForSliceSpacing = sliceSpace > 0f && sliceAngle <= 180f
      mRenderPaint.color = dataSet.getColor(index)
      // The gap is turned from pixels of arc into degrees at this radius and cut only from
      // endGroup slices; sliceSpace 4 at radius 200 gives 4 / (0.01745 * 200) ≈ 1.15 degrees.
      val sliceSpaceAngleOuter = if (visibleAngleCount == 1 || !(dataSet.getEntryForIndex(index) as PieMonthEntry).endGroup) {
        0f
      } else {
        sliceSpace / (Utils.FDEG2RAD * radius)
      }
      // The same gap at the larger shifted radius is a smaller angle: 4 / (0.01745 * 212) ≈ 1.08
      // degrees.
      val sliceSpaceAngleShifted = if (visibleAngleCount == 1 || !(dataSet.getEntryForIndex(index) as PieMonthEntry).endGroup) {
        0f
      } else {
        sliceSpace / (Utils.FDEG2RAD * highlightedRadius)
      }
      // The whole gap comes off the slice's end; the start angle is not moved by half the gap.
      val startAngleOuter = rotationAngle + angle * phaseY
      var sweepAngleOuter = (sliceAngle - sliceSpaceAngleOuter) * phaseY
      val endAngleOuter = startAngleOuter + sweepAngleOuter
      if (sweepAngleOuter < 0f) {
        sweepAngleOuter = 0f
      }
      val startAngleShifted = rotationAngle + angle * phaseY
      var sweepAngleShifted = (sliceAngle - sliceSpaceAngleShifted) * phaseY
      if (sweepAngleShifted < 0f) {
        sweepAngleShifted = 0f
      }
      mPathBuffer.reset()
      mPathBufferOuter.reset()
      mPathBufferLineOuter.reset()
      mPathArrowOuter.reset()
      // Computed at the plain radius, so the dots and arrow do not move with the selection shift.
      val arcStartPointX: Float = mCenterCircleBox.x + radius * cos(startAngleOuter * Utils.FDEG2RAD)
      val arcStartPointY: Float = mCenterCircleBox.y + radius * sin(startAngleOuter * Utils.FDEG2RAD)
      val arcEndPointX: Float = mCenterCircleBox.x + radius * cos(endAngleOuter * Utils.FDEG2RAD)
      val arcEndPointY: Float = mCenterCircleBox.y + radius * sin(endAngleOuter * Utils.FDEG2RAD)


      // Triangle with its apex on the arc end and base corners triangleEdge inside and outside the
      // radius, triangleEdgeCalulatorByAngle degrees earlier.
      if ((dataSet.getEntryForIndex(index) as PieMonthEntry).endTime) {
        val arrawPoint1X : Float = mCenterCircleBox.x + (radius + triangleEdge) * cos((endAngleOuter - triangleEdgeCalulatorByAngle) * Utils.FDEG2RAD)
        val arrawPoint1Y : Float = mCenterCircleBox.y + (radius + triangleEdge) * sin((endAngleOuter - triangleEdgeCalulatorByAngle) * Utils.FDEG2RAD)
        val arrawPoint2X : Float = mCenterCircleBox.x + (radius - triangleEdge) * cos((endAngleOuter - triangleEdgeCalulatorByAngle) * Utils.FDEG2RAD)
        val arrawPoint2Y : Float = mCenterCircleBox.y + (radius - triangleEdge) * sin((endAngleOuter - triangleEdgeCalulatorByAngle) * Utils.FDEG2RAD)
        mPathArrowOuter.moveTo(arcEndPointX, arcEndPointY)
        mPathArrowOuter.lineTo(arrawPoint1X, arrawPoint1Y)
        mPathArrowOuter.lineTo(arrawPoint2X, arrawPoint2Y)
      }
      pointStart = PointF(arcStartPointX, arcStartPointY)
      pointEnd = PointF(arcEndPointX, arcEndPointY)

      // For a full circle only the wedge is added here; the band and dashed arc stay empty for
      // this highlight.
      if (sweepAngleOuter >= 360.0f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
        // Android is doing "mod 360"
        mPathBuffer.addCircle(mCenterCircleBox.x, mCenterCircleBox.y, highlightedRadius, Path.Direction.CW)
      } else {
        // moveTo followed by arcTo without a forced move joins this point at highlightedRadius to
        // the start of the inset arc with a straight segment.
        mPathBuffer.moveTo(
                mCenterCircleBox.x + highlightedRadius * cos(startAngleShifted * Utils.FDEG2RAD),
                mCenterCircleBox.y + highlightedRadius * sin(startAngleShifted * Utils.FDEG2RAD))
        mPathBuffer.arcTo(RectF(mDrawHighlightedRectF.left + spaceOuterMonth + spaceOuter,
                mDrawHighlightedRectF.top + spaceOuterMonth + spaceOuter,
                mDrawHighlightedRectF.right - spaceOuterMonth - spaceOuter,
                mDrawHighlightedRectF.bottom - spaceOuterMonth - spaceOuter),
                startAngleShifted,
                sweepAngleShifted)
        // The band runs along the wedge's outer edge, then back along an arc spaceOuter further
        // out; arcTo joins the two ends with a line and the fill closes the shape.
        mPathBufferOuter.arcTo(RectF(mDrawHighlightedRectF.left + spaceOuterMonth + spaceOuter,
                mDrawHighlightedRectF.top + spaceOuterMonth + spaceOuter,
                mDrawHighlightedRectF.right - spaceOuterMonth - spaceOuter,
                mDrawHighlightedRectF.bottom - spaceOuterMonth - spaceOuter),
                startAngleOuter,
                sweepAngleOuter)

        mPathBufferOuter.arcTo(RectF(mDrawHighlightedRectF.left + spaceOuterMonth,
                mDrawHighlightedRectF.top + spaceOuterMonth,
                mDrawHighlightedRectF.right - spaceOuterMonth,
                mDrawHighlightedRectF.bottom - spaceOuterMonth),
                startAngleOuter + sweepAngleOuter,
                -sweepAngleOuter)

        // The dashed arc follows the unshifted radius over the same angles as the slice.
        mRectLineOuter.set(mCenterCircleBox.x - radius,
                mCenterCircleBox.y - radius,
                mCenterCircleBox.x + radius,
                mCenterCircleBox.y + radius)

        mPathBufferLineOuter.addArc(mRectLineOuter,startAngleOuter,sweepAngleOuter)



      }

      var sliceSpaceRadius = 0f
      if (accountForSliceSpacing) {
        val arcStartX: Float = mCenterCircleBox.x + radius * cos(startAngleOuter * Utils.FDEG2RAD)
        val arcStartY: Float = mCenterCircleBox.y + radius * sin(startAngleOuter * Utils.FDEG2RAD)
        // Base-renderer helper giving the radius the spaced slice's edges need; its sign is
        // dropped below before it can raise innerRadius.
        sliceSpaceRadius = calculateMinimumRadiusForSpacedSlice(mCenterCircleBox,
                radius,
                sliceAngle * phaseY,
                arcStartX,
                arcStartY,
                startAngleOuter,
                sweepAngleOuter)
      }
      // Kotlin set(left, top, right, bottom) on a square of innerRadius around the center.
      mInnerRectBuffer[mCenterCircleBox.x - innerRadius, mCenterCircleBox.y - innerRadius, mCenterCircleBox.x + innerRadius] = mCenterCircleBox.y + innerRadius
      if (drawInnerArc && (innerRadius > 0f || accountForSliceSpacing)) {
        if (accountForSliceSpacing) {
          var minSpacedRadius = sliceSpaceRadius
          if (minSpacedRadius < 0f) minSpacedRadius = -minSpacedRadius
          innerRadius = maxOf(innerRadius, minSpacedRadius)
        }
        // The inner gap is measured at innerRadius and, unlike the outer one, does not depend on
        // endGroup; with no inner radius it is zero, which avoids dividing by zero.
        val sliceSpaceAngleInner = if (visibleAngleCount == 1 || innerRadius == 0f) {
          0f
        } else {
          sliceSpace / (Utils.FDEG2RAD * innerRadius)
        }
        // Shifting the inner start by half the inner gap centres that gap on the inner edge.
        val startAngleInner = rotationAngle + (angle + sliceSpaceAngleInner / 2f) * phaseY
        var sweepAngleInner = (sliceAngle - sliceSpaceAngleInner) * phaseY
        if (sweepAngleInner < 0f) {
          sweepAngleInner = 0f
        }
        val endAngleInner = startAngleInner + sweepAngleInner
        if (sweepAngleOuter >= 360.0f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
          // Android is doing "mod 360"
          mPathBuffer.addCircle(mCenterCircleBox.x, mCenterCircleBox.y, innerRadius, Path.Direction.CCW)
        } else {
          // The wedge runs straight in from the outer arc's end to the inner arc's end, then back
          // along the inner arc, forming a ring segment.
          mPathBuffer.lineTo(
                  mCenterCircleBox.x + innerRadius * cos(endAngleInner * Utils.FDEG2RAD),
                  mCenterCircleBox.y + innerRadius * sin(endAngleInner * Utils.FDEG2RAD))
          mPathBuffer.arcTo(mInnerRectBuffer, endAngleInner, -sweepAngleInner)
        }
      } else {
        // Without a hole the wedge narrows to the center; a full circle skips this so the disk
        // stays whole.
        if (sweepAngleOuter % 360f > Utils.FLOAT_EPSILON) {
          mPathBuffer.lineTo(mCenterCircleBox.x, mCenterCircleBox.y)
        }
      }
      // The wedge is filled in the entry's colour, then the band in red with the same paint.
      mRenderPaint.style = Paint.Style.FILL
      mBitmapCanvas.drawPath(mPathBuffer, mRenderPaint)

      mRenderPaint.color = Color.RED
      mBitmapCanvas.drawPath(mPathBufferOuter, mRenderPaint)

      mRenderPaint.color = Color.BLUE
      // Switches to a stroke for the dashed arc, with dashes of 10 on and 10 off.
      mRenderPaint.style = Paint.Style.STROKE
      mRenderPaint.strokeWidth = strokeWidth
      // The dash effect is cleared from mRenderPaint right after this call.
      mRenderPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f);

      mBitmapCanvas.drawPath(mPathBufferLineOuter, mRenderPaint)
      mRenderPaint.pathEffect = null

      // Dots of radius 4 at both arc ends; the fields are nullable vars, so the null checks and !!
      // stay even though both were just assigned.
      mRenderPaint.color = Color.BLUE
      mRenderPaint.style = Paint.Style.FILL
      if (pointStart != null) {
        mBitmapCanvas.drawCircle(pointStart!!.x, pointStart!!.y, 4f, mRenderPaint)
      }

      if (pointEnd != null) {
        mBitmapCanvas.drawCircle(pointEnd!!.x, pointEnd!!.y, 4f, mRenderPaint)
      }

      mRenderPaint.color = Color.BLUE
      mRenderPaint.style = Paint.Style.FILL
      // The arrow is filled last, over the dashed arc and dots.
      mBitmapCanvas.drawPath(mPathArrowOuter, mRenderPaint)
      mPathBuffer.close()
      mPathBufferOuter.close()
      mPathBufferLineOuter.close()
      mPathArrowOuter.close()
    }

    // centerCircleBox hands out a pooled MPPointF, which goes back to the pool once the loop is
    // done.
    MPPointF.recycleInstance(mCenterCircleBox)
  }

  /**
   * Draws each non-zero, non-highlighted slice in entry order; the start angle advances past
   * skipped slices too, so later slices keep their places.
   */
  override fun drawDataSet(c: Canvas?, dataSet: IPieDataSet) {
    var angle = 0f
    val rotationAngle = mChart.rotationAngle
    val phaseX = mAnimator.phaseX
    val phaseY = mAnimator.phaseY
    val circleBox = mChart.circleBox
    val entryCount = dataSet.entryCount
    val drawAngles = mChart.drawAngles
    val center = mChart.centerCircleBox
    val radius = mChart.radius

    val drawInnerArc = mChart.isDrawHoleEnabled && !mChart.isDrawSlicesUnderHoleEnabled
    val userInnerRadius = if (drawInnerArc) radius * (mChart.holeRadius / 100f) else 0f

    // Radius of the rounded end caps is half the ring width; radius 200 with hole 50 gives (200 -
    // 100) / 2 = 50.
    val roundedRadius = (radius - mChart.holeRadius * radius / 100f) / 2f
    val roundedCircleBox = RectF()
    val drawRoundedSlices = drawInnerArc && mChart.isDrawRoundedSlicesEnabled
    var visibleAngleCount = 0
    for (j in 0 until entryCount) {
      // count only slices with a value greater than zero
      if (Math.abs((dataSet.getEntryForIndex(j) as PieEntry).y) > Utils.FLOAT_EPSILON) {
        visibleAngleCount++
      }
    }
    // With one or no visible slice spacing is off entirely, whatever endGroup says.
    val sliceSpace = if (visibleAngleCount <= 1) 0f else getSliceSpace(dataSet)
    for (j in 0 until entryCount) {
      val sliceAngle = drawAngles[j]
      var innerRadius = userInnerRadius
      val e = dataSet.getEntryForIndex(j) as PieMonthEntry
      // Zero slices still advance the angle so that following slices start in the right place.
      if (Math.abs(e.y) <= Utils.FLOAT_EPSILON) {
        angle += sliceAngle * phaseX
        continue
      }

      // draw only if the slice is not highlighted
      if (mChart.needsHighlight(j) && !drawRoundedSlices) {
        angle += sliceAngle * phaseX
        continue
      }
      val accountForSliceSpacing = sliceSpace > 0f && sliceAngle <= 180f
      mRenderPaint.color = dataSet.getColor(j)
      // As in drawHighlighted, only endGroup slices lose the gap, all of it from their end;
      // sliceSpace 4 at radius 200 is about 1.15 degrees.
      val sliceSpaceAngleOuter = if (visibleAngleCount == 1 || !e.endGroup) {
        0f
      } else {
        sliceSpace / (Utils.FDEG2RAD * radius)
      }
      val startAngleOuter = rotationAngle + angle * phaseY
      var sweepAngleOuter = (sliceAngle - sliceSpaceAngleOuter) * phaseY
      val endAngleOuter = startAngleOuter + sweepAngleOuter
      if (sweepAngleOuter < 0f) {
        sweepAngleOuter = 0f
      }

      mPathBuffer.reset()
      mPathBufferOuter.reset()
      mPathBufferLineOuter.reset()
      mPathArrowOuter.reset()
      // Cleared for each slice and set again below, so dots never carry over from the previous
      // slice.
      pointEnd = null
      pointStart = null
      // Bounds of the start cap, a circle of roundedRadius centred on the ring's midline at the
      // start angle.
      if (drawRoundedSlices) {
        val x: Float = center.x + (radius - roundedRadius) * cos(startAngleOuter * Utils.FDEG2RAD)
        val y: Float = center.y + (radius - roundedRadius) * sin(startAngleOuter * Utils.FDEG2RAD)
        roundedCircleBox[x - roundedRadius, y - roundedRadius, x + roundedRadius] = y + roundedRadius
      }


      val arcStartPointX: Float = center.x + radius * cos(startAngleOuter * Utils.FDEG2RAD)
      val arcStartPointY: Float = center.y + radius * sin(startAngleOuter * Utils.FDEG2RAD)
      val arcEndPointX: Float = center.x + radius * cos(endAngleOuter * Utils.FDEG2RAD)
      val arcEndPointY: Float = center.y + radius * sin(endAngleOuter * Utils.FDEG2RAD)

      if (e.endTime) {
        val arrawPoint1X : Float = center.x + (triangleEdge + radius) * cos((endAngleOuter - triangleEdgeCalulatorByAngle) * Utils.FDEG2RAD)
        val arrawPoint1Y : Float = center.y + (triangleEdge + radius) * sin((endAngleOuter - triangleEdgeCalulatorByAngle) * Utils.FDEG2RAD)
        val arrawPoint2X : Float = center.x + (radius - triangleEdge) * cos((endAngleOuter - triangleEdgeCalulatorByAngle) * Utils.FDEG2RAD)
        val arrawPoint2Y : Float = center.y + (radius - triangleEdge) * sin((endAngleOuter - triangleEdgeCalulatorByAngle) * Utils.FDEG2RAD)
        mPathArrowOuter.moveTo(arcEndPointX, arcEndPointY)
        mPathArrowOuter.lineTo(arrawPoint1X, arrawPoint1Y)
        mPathArrowOuter.lineTo(arrawPoint2X, arrawPoint2Y)
      }
      pointStart = PointF(arcStartPointX, arcStartPointY)
      pointEnd = PointF(arcEndPointX, arcEndPointY)


      // A full circle is built from whole circles: the wedge disk, the band as a clockwise and a
      // counter-clockwise circle so the default winding fill leaves its inside empty, and the
      // dashed circle at the radius.
      if (sweepAngleOuter >= 360.0f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
        // Android is doing "mod 360"
        mPathBuffer.addCircle(center.x, center.y, radius - spaceOuterMonth - spaceOuter, Path.Direction.CW)
        mPathBufferOuter.addCircle(center.x, center.y, radius - spaceOuterMonth, Path.Direction.CW)
        mPathBufferOuter.addCircle(center.x, center.y, radius - spaceOuterMonth - spaceOuter, Path.Direction.CCW)
        mPathBufferLineOuter.addCircle(center.x, center.y, radius, Path.Direction.CW)
      } else {
        if (drawRoundedSlices) {
          // The start cap begins on the small circle's inward side and sweeps back 180 degrees to
          // its outward side before the outer arc begins.
          mPathBuffer.arcTo(roundedCircleBox, 180 + startAngleOuter, -180f)
        }
        mPathBuffer.arcTo(RectF(circleBox.left + spaceOuterMonth + spaceOuter,
                circleBox.top + spaceOuterMonth + spaceOuter,
                circleBox.right - spaceOuterMonth - spaceOuter,
                circleBox.bottom - spaceOuterMonth - spaceOuter),
                startAngleOuter,
                sweepAngleOuter)
        mPathBufferOuter.arcTo(RectF(circleBox.left + spaceOuterMonth + spaceOuter ,
                circleBox.top + spaceOuterMonth  + spaceOuter,
                circleBox.right - spaceOuterMonth - spaceOuter,
                circleBox.bottom - spaceOuterMonth - spaceOuter),
                startAngleOuter,
                sweepAngleOuter)

        mPathBufferOuter.arcTo(RectF(circleBox.left + spaceOuterMonth ,
                circleBox.top + spaceOuterMonth ,
                circleBox.right - spaceOuterMonth ,
                circleBox.bottom - spaceOuterMonth),
                startAngleOuter + sweepAngleOuter ,
                -sweepAngleOuter )

        mRectLineOuter.set(center.x - radius,
                center.y - radius,
                center.x + radius,
                center.y + radius)

        mPathBufferLineOuter.addArc(mRectLineOuter,startAngleOuter,sweepAngleOuter)

      }



      // Kotlin set(left, top, right, bottom) on a square of innerRadius around the center.
      mInnerRectBuffer[center.x - innerRadius, center.y - innerRadius, center.x + innerRadius] = center.y + innerRadius
      if (drawInnerArc && (innerRadius > 0f || accountForSliceSpacing)) {
        if (accountForSliceSpacing) {
          // The base helper's result is made positive and can only raise innerRadius.
          val minSpacedRadius = calculateMinimumRadiusForSpacedSlice(center,
                  radius,
                  sliceAngle * phaseY,
                  arcStartPointX,
                  arcStartPointY,
                  startAngleOuter,
                  sweepAngleOuter).let {
            if (it < 0f) -it else it
          }

          innerRadius = maxOf(innerRadius, minSpacedRadius)
        }
        val sliceSpaceAngleInner = if (visibleAngleCount == 1 || innerRadius == 0f) {
          0f
        } else {
          sliceSpace / (Utils.FDEG2RAD * innerRadius)
        }
        val startAngleInner = rotationAngle + (angle + sliceSpaceAngleInner / 2f) * phaseY
        var sweepAngleInner = (sliceAngle - sliceSpaceAngleInner) * phaseY
        if (sweepAngleInner < 0f) {
          sweepAngleInner = 0f
        }
        val endAngleInner = startAngleInner + sweepAngleInner
        if (sweepAngleOuter >= 360.0f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
          // Android is doing "mod 360"
          mPathBuffer.addCircle(center.x, center.y, innerRadius, Path.Direction.CCW)
        } else {
          // With rounded slices the end gets a half-circle cap centred on the ring's midline at
          // the inner end angle, instead of a straight line inward.
          if (drawRoundedSlices) {
            val x: Float = center.x + (radius - roundedRadius) * cos((endAngleInner * Utils.FDEG2RAD))
            val y: Float = center.y + (radius - roundedRadius) * sin((endAngleInner * Utils.FDEG2RAD))
            roundedCircleBox[x - roundedRadius, y - roundedRadius, x + roundedRadius] = y + roundedRadius
            mPathBuffer.arcTo(roundedCircleBox, endAngleInner, 180f)
          } else {
            mPathBuffer.lineTo(
                    center.x + innerRadius * cos(endAngleInner * Utils.FDEG2RAD),
                    center.y + innerRadius * sin(endAngleInner * Utils.FDEG2RAD))
          }
          // Back along the inner arc toward the start; the fill closes the gap to the path's first
          // point.
          mPathBuffer.arcTo(mInnerRectBuffer, endAngleInner, -sweepAngleInner)
        }
      } else {
        // Without a hole the wedge narrows to the center, except for a full circle.
        if (sweepAngleOuter % 360f > Utils.FLOAT_EPSILON) {
          mPathBuffer.lineTo(center.x, center.y)
        }
      }
      mRenderPaint.style = Paint.Style.FILL
      mBitmapCanvas.drawPath(mPathBuffer, mRenderPaint)

      mRenderPaint.color = Color.RED
      mBitmapCanvas.drawPath(mPathBufferOuter, mRenderPaint)

      mRenderPaint.color = Color.BLUE
      mRenderPaint.style = Paint.Style.STROKE
      mRenderPaint.strokeWidth = strokeWidth
      // The dash effect is set only for the dashed arc and cleared right after, so the dots and
      // arrow are drawn solid.
      mRenderPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f);


      mBitmapCanvas.drawPath(mPathBufferLineOuter, mRenderPaint)
      mRenderPaint.pathEffect = null

      mRenderPaint.color = Color.BLUE
      mRenderPaint.style = Paint.Style.FILL

      // Dots of radius 4 at both arc ends, then the arrow filled over them.
      if (pointStart != null) {
        mBitmapCanvas.drawCircle(pointStart!!.x, pointStart!!.y, 4f, mRenderPaint)
      }

      if (pointEnd != null) {
        mBitmapCanvas.drawCircle(pointEnd!!.x, pointEnd!!.y, 4f, mRenderPaint)
      }

      mRenderPaint.color = Color.BLUE
      mRenderPaint.style = Paint.Style.FILL
      mBitmapCanvas.drawPath(mPathArrowOuter, mRenderPaint)

      mPathBuffer.close()
      mPathBufferOuter.close()
      mPathBufferLineOuter.close()
      mPathArrowOuter.close()
      // Advances past this slice; phaseX from the animator scales the accumulated angle.
      angle += sliceAngle * phaseX
    }
    // Returns the pooled center point obtained from centerCircleBox.
    MPPointF.recycleInstance(center)
  }

  override fun drawValues(c: Canvas?) {
    super.drawValues(c)
  }
}
