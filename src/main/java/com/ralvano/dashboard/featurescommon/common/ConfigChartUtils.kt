/*
 * A stateless helper object that applies one shared styling (white text and axis lines, no
 * description, a no-data message) to MPAndroidChart line, pie, combined bar-and-line and bar
 * charts, and to a half-circle pie widget. Each config function changes the chart passed to it in
 * place and returns nothing. The legend alignment and orientation parameters are copied straight
 * onto the chart's Legend. The half-pie path also uses two private helpers: one renders a vector
 * drawable to a bitmap for the center icon, and one pulls the chart's bottom edge down with a
 * negative margin taken from the screen height. The object has no fields, so no state carries over
 * from one call to the next.
 */
package com.ralvano.dashboard.featurescommon.common

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.DisplayMetrics
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.ralvano.dashboard.R
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis

/**
 * Settings stack on the chart object, so calling two of these functions on the same chart leaves
 * the values of the later call wherever they overlap.
 */
object ConfigChartUtils {

    /**
     * @param yOffset is Offset Bottom last Item
     */
    fun configLineChart(
        chart: LineChart,
        enableLegend: Boolean = false,
        verticalAlignment: Legend.LegendVerticalAlignment = Legend.LegendVerticalAlignment.BOTTOM,
        horizontalAlignment: Legend.LegendHorizontalAlignment = Legend.LegendHorizontalAlignment.CENTER,
        orientation: Legend.LegendOrientation = Legend.LegendOrientation.HORIZONTAL,
        xOffset: Float = 0f,
        yOffset: Float = 5f
    ) {
        // Only the left axis is kept for line charts, and its minimum is pinned at 0 so the y
        // range always starts at zero whatever the data.
        chart.description.isEnabled = false
        chart.setDrawBorders(false)

        val leftAxis = chart.axisLeft
        // Because axisMinimum is 0, this white zero line sits on the bottom edge of the plotted
        // range.
        leftAxis.setDrawZeroLine(true)
        leftAxis.zeroLineColor = Color.WHITE
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawGridLines(true)
        leftAxis.gridLineWidth = 1f
        // Granularity 1 keeps y labels on whole-number steps, e.g. a maximum of 3 gives 0, 1, 2, 3
        // rather than half steps.
        leftAxis.granularity = 1f
        leftAxis.textSize = 10f
        leftAxis.textColor = Color.WHITE
        leftAxis.axisLineColor = Color.WHITE

        chart.axisRight.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineWidth = 1f
        xAxis.axisLineColor = Color.WHITE
        xAxis.setDrawGridLines(true)
        xAxis.gridLineWidth = 1f
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.granularity = 1f
        xAxis.labelRotationAngle = -90f
        // spaceMin and spaceMax add half an x unit on each side, so points at x = 0 and x = n - 1
        // are not drawn on the chart edge; with labels rotated -90° this also keeps the end labels
        // inside.
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f

        // Extra offsets are left, top, right, bottom; the top value of 30 is the largest and
        // leaves space above the plot.
        chart.setExtraOffsets(15f, 30f, 15f, 5f)
        chart.setNoDataText(chart.resources.getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.white))


        val l = chart.legend
        // enableLegend only toggles visibility; the styling below is applied either way, so a
        // legend enabled later already carries it.
        l.isEnabled = enableLegend
        l.setWordWrapEnabled(true)
        l.verticalAlignment = verticalAlignment
        l.horizontalAlignment = horizontalAlignment
        l.orientation = orientation
        l.textColor = Color.WHITE
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = yOffset   // Offset Bottom Last Item
        l.xOffset = xOffset

        // Drawing outside places the legend beyond the plot area instead of over the lines.
        l.setDrawInside(false)
    }

    fun configPieChart(
        chart: PieChart,
        enableLegend: Boolean = false,
        verticalAlignment: Legend.LegendVerticalAlignment = Legend.LegendVerticalAlignment.BOTTOM,
        horizontalAlignment: Legend.LegendHorizontalAlignment = Legend.LegendHorizontalAlignment.CENTER,
        orientation: Legend.LegendOrientation = Legend.LegendOrientation.HORIZONTAL
    ) {
        // Percent mode shows each slice as a share of the total, e.g. values 1 and 3 display as
        // 25% and 75%.
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false

        chart.dragDecelerationFrictionCoef = 0.95f

        chart.isDrawHoleEnabled = true
        chart.setDrawCenterText(true)

        // Hole radius 50 and transparent circle radius 55 are both percentages of the pie radius,
        // so the 5-point gap between them shows as a ring around the hole.
        chart.holeRadius = 50f
        chart.setHoleColor(ContextCompat.getColor(chart.context, R.color.white_fcfcfc))

        chart.transparentCircleRadius = 55f
        chart.setTransparentCircleColor(Color.WHITE)

        // A rotation of 270 starts the first slice at the top of the circle.
        chart.rotationAngle = 270f

        chart.isRotationEnabled = true
        chart.isHighlightPerTapEnabled = true

        // The 1400 ms eased animation starts as soon as this call runs.
        chart.animateY(1400, Easing.EaseInOutQuad)
        val legend = chart.legend
        legend.isEnabled = enableLegend

        chart.setEntryLabelColor(Color.WHITE)
        chart.setEntryLabelTextSize(12f)
        // Entry labels are switched off, so the color and size set just above only matter if
        // labels are turned back on.
        chart.setDrawEntryLabels(false)

        chart.setDrawMarkers(true)
        chart.setNoDataText(chart.resources.getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.white))


        // The same Legend instance that was fetched above is fetched again here; visibility was
        // already set on it.
        val l = chart.legend
        l.verticalAlignment = verticalAlignment
        l.horizontalAlignment = horizontalAlignment
        l.orientation = orientation
        l.setDrawInside(false)
        l.setWordWrapEnabled(true)
        l.textColor = ContextCompat.getColor(chart.context, R.color.white)
        l.xEntrySpace = 7f
        l.form = Legend.LegendForm.CIRCLE
        l.yEntrySpace = 0f
        // The legend offset is fixed at 10 here, while configLineChart takes it as a parameter.
        l.yOffset = 10f

    }

    /**
     * BAR && LINE
     */
    fun configCombineChartMultiBar(
        chart: CombinedChart,
        enableLegend: Boolean = false,
        verticalAlignment: Legend.LegendVerticalAlignment = Legend.LegendVerticalAlignment.BOTTOM,
        horizontalAlignment: Legend.LegendHorizontalAlignment = Legend.LegendHorizontalAlignment.CENTER,
        orientation: Legend.LegendOrientation = Legend.LegendOrientation.HORIZONTAL
    ) {
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        // With full-bar highlight off, a tap on a stacked bar highlights only the touched stack
        // segment.
        chart.isHighlightFullBarEnabled = false
        // Bars are drawn first, so line data drawn later appears on top of them.
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.BUBBLE,
            CombinedChart.DrawOrder.CANDLE,
            CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.SCATTER,
        )
        val l = chart.legend
        // In both multi-bar variants, enableLegend feeds word wrapping only; legend visibility is
        // left as the chart already has it.
        l.setWordWrapEnabled(enableLegend)
        l.verticalAlignment = verticalAlignment
        l.horizontalAlignment = horizontalAlignment
        l.orientation = orientation
        l.textColor = Color.WHITE
        l.setDrawInside(false)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineWidth = 1f
        xAxis.axisLineColor = Color.WHITE
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 10f
        xAxis.gridLineWidth = 1f
        xAxis.textColor = Color.WHITE
        // Centered labels sit in the middle of each x interval instead of on the tick, which is
        // the placement used when several bars are grouped at one x.
        xAxis.setCenterAxisLabels(true)
        xAxis.labelRotationAngle = -90f
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f


        var leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(false)
        leftAxis.zeroLineColor = Color.GRAY
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.axisLineColor = Color.WHITE
        leftAxis.setDrawGridLines(false)
        leftAxis.gridLineWidth = 1f
        // Axis text here is 8 on both sides, smaller than the 10 used by the bar-only variants.
        leftAxis.textSize = 8f
        leftAxis.textColor = Color.WHITE
        leftAxis.granularity = 1f
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawTopYLabelEntry(true)


        // The right axis stays enabled and has no minimum, so its range follows whatever data is
        // bound to it.
        val rightAxis = chart.axisRight
        rightAxis.textSize = 8f
        rightAxis.textColor = Color.WHITE
        rightAxis.setDrawGridLines(false)
        rightAxis.zeroLineWidth = 0.7f
        rightAxis.granularity = 1f
        // Top label drawing keeps the highest y label visible on this axis, as on the left.
        rightAxis.setDrawTopYLabelEntry(true)


        chart.setNoDataText(chart.resources.getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.white))


        // The left offset of 20 is wider than the 15 used by the other variants.
        chart.setExtraOffsets(20f, 30f, 15f, 15f)
        // Dragging does not move the highlight; taps still highlight.
        chart.isHighlightPerDragEnabled = false

    }

    /**
     * BAR_CHART
     * Multi Bar
     */
    fun configBarChartMultiBar(
        chart: BarChart,
        enableLegend: Boolean = false,
        verticalAlignment: Legend.LegendVerticalAlignment = Legend.LegendVerticalAlignment.BOTTOM,
        horizontalAlignment: Legend.LegendHorizontalAlignment = Legend.LegendHorizontalAlignment.CENTER,
        orientation: Legend.LegendOrientation = Legend.LegendOrientation.HORIZONTAL
    ) {
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        // With full-bar highlight on, a tap on a stacked bar highlights the whole bar.
        chart.isHighlightFullBarEnabled = true

        val l = chart.legend
        l.setWordWrapEnabled(enableLegend)
        l.verticalAlignment = verticalAlignment
        l.horizontalAlignment = horizontalAlignment
        l.orientation = orientation
        l.textColor = Color.WHITE
        l.setDrawInside(false)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineWidth = 1f
        xAxis.axisLineColor = Color.WHITE
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE
        // Labels are centered between ticks, as in the combined multi-bar setup.
        xAxis.setCenterAxisLabels(true)
        xAxis.gridLineWidth = 1f
        xAxis.labelRotationAngle = -90f
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f


        var leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(false)
        leftAxis.zeroLineColor = Color.GRAY
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.axisLineColor = Color.WHITE
        leftAxis.setDrawGridLines(false)
        leftAxis.gridLineWidth = 1f
        leftAxis.textSize = 10f
        leftAxis.textColor = Color.WHITE
        leftAxis.granularity = 1f
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawTopYLabelEntry(true)


        // The right axis is kept visible with the same text styling as the left, but without a
        // fixed minimum.
        val rightAxis = chart.axisRight
        rightAxis.textSize = 10f
        rightAxis.textColor = Color.WHITE
        rightAxis.setDrawGridLines(false)
        rightAxis.zeroLineWidth = 0.7f
        rightAxis.granularity = 1f
        rightAxis.setDrawTopYLabelEntry(true)

        chart.setNoDataText(chart.resources.getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.white))

        chart.setExtraOffsets(15f, 30f, 15f, 15f)
        chart.isHighlightPerDragEnabled = false
    }

    /**
     * BAR_CHART
     * ONE_BAR
     */
    fun configBarChartOneBar(chart: BarChart) {
        // This single-bar setup takes no legend parameters; the legend is fixed at bottom, center,
        // horizontal.
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.isHighlightFullBarEnabled = true

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE
        xAxis.axisLineWidth = 1f
        xAxis.axisLineColor = Color.WHITE
        xAxis.labelRotationAngle = -90f
        xAxis.gridLineWidth = 1f
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f

        val l = chart.legend
        l.setWordWrapEnabled(true)
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.textColor = Color.WHITE
        l.setDrawInside(false)


        var leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(false)
        leftAxis.zeroLineColor = Color.GRAY
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.axisLineColor = Color.WHITE
        leftAxis.setDrawGridLines(false)
        leftAxis.textSize = 10f
        xAxis.gridLineWidth = 1f
        leftAxis.textColor = Color.WHITE
        leftAxis.granularity = 1f
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawTopYLabelEntry(true)


        val rightAxis = chart.axisRight
        // The right axis is disabled, yet its styling and minimum are still stored, so enabling it
        // later shows values starting at 0 in the same style.
        rightAxis.isEnabled = false
        rightAxis.textSize = 10f
        rightAxis.textColor = Color.WHITE
        rightAxis.setDrawGridLines(false)
        rightAxis.zeroLineWidth = 0.7f
        rightAxis.granularity = 1f
        rightAxis.axisMinimum = 0f
        rightAxis.setDrawTopYLabelEntry(true)

        chart.setNoDataText(chart.resources.getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.white))

        chart.setExtraOffsets(15f, 30f, 15f, 5f)
        chart.isHighlightPerDragEnabled = false
    }


    /**
     * BAR && LINE
     * ONE_BAR
     */
    fun configCombineChartOneBar(chart: CombinedChart) {
        // This setup matches configCombineChartMultiBar except that x labels stay on ticks, the
        // legend position is fixed, axis text is 10 and the right axis is hidden.
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.isHighlightFullBarEnabled = false
        // Bars are drawn first so lines render over them.
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.BUBBLE,
            CombinedChart.DrawOrder.CANDLE,
            CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.SCATTER,
        )

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE
        xAxis.axisLineWidth = 1f
        xAxis.gridLineWidth = 1f
        xAxis.axisLineColor = Color.WHITE
        xAxis.labelRotationAngle = -90f
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f

        val l = chart.legend
        l.setWordWrapEnabled(true)
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.textColor = Color.WHITE
        l.setDrawInside(false)


        var leftAxis = chart.axisLeft
        leftAxis.setDrawZeroLine(false)
        leftAxis.zeroLineColor = Color.GRAY
        leftAxis.zeroLineWidth = 0.7f
        leftAxis.axisLineColor = Color.WHITE
        leftAxis.setDrawGridLines(false)
        leftAxis.gridLineWidth = 1f
        leftAxis.textSize = 10f
        leftAxis.textColor = Color.WHITE
        leftAxis.granularity = 1f
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawTopYLabelEntry(true)


        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
        rightAxis.textSize = 10f
        rightAxis.textColor = Color.WHITE
        rightAxis.setDrawGridLines(false)
        rightAxis.zeroLineWidth = 0.7f
        rightAxis.granularity = 1f
        rightAxis.axisMinimum = 0f


        rightAxis.setDrawTopYLabelEntry(true)

        chart.setNoDataText(chart.resources.getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.white))

        chart.setExtraOffsets(15f, 30f, 15f, 5f)
        chart.isHighlightPerDragEnabled = false

    }

    /**
     * The chart gets pie settings similar to configPieChart but is drawn as a 180° arc with a
     * bitmap center icon, and it is shifted down in its LinearLayout parent by moveOffScreen.
     */
    fun configHalfPieChart(
        chart: com.ralvano.dashboard.common.widget.PieChartProcessBar,
        activity: Activity,
        enableLegend: Boolean = false
    ) {
        chart.setUsePercentValues(true)
        chart.dragDecelerationFrictionCoef = 0.95f

        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_194683))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)
        chart.isDrawHoleEnabled = true
        chart.setHoleColor(ContextCompat.getColor(chart.context, android.R.color.transparent))
        chart.setTransparentCircleColor(ContextCompat.getColor(chart.context, android.R.color.transparent))
        // The alpha value applies to a transparent color, and the radius is set to 0 below, so no
        // transparent ring shows.
        chart.setTransparentCircleAlpha(110)

        // A hole radius of 70 leaves a colored band only 30% of the radius thick.
        chart.holeRadius = 70f
        chart.transparentCircleRadius = 0f
        chart.setDrawCenterText(true)

        // The icon comes from a vector resource rendered to a bitmap, and the center text sits
        // within 35% of the radius.
        chart.centerIcon = getBitmapFromVectorDrawable(chart.context, R.drawable.ic_needule_4)
        chart.centerTextRadiusPercent = 35f

        // This needs the chart to already have LinearLayout parameters; see moveOffScreen.
        chart.moveOffScreen(activity)
        chart.setNoDataText(chart.resources.getString(R.string.no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.blue_194683))

        chart.description.isEnabled = false
        // The bottom offset is 0 because the lower half of the circle holds no slices.
        chart.setExtraOffsets(15f, 5f, 15f, 0f)
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = true

        chart.maxAngle = 180f // HALF CHART
        // MPAndroidChart measures angles clockwise from the 3 o'clock position, so starting at 180
        // and sweeping 180 draws from 9 o'clock over the top to 3 o'clock.
        chart.rotationAngle = 180f
        chart.animateY(1400, Easing.EaseInOutQuad)

        val l = chart.legend
        l.isEnabled = enableLegend
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. The !! operators throw if
     * the resource cannot be loaded, and createBitmap throws if the drawable reports no positive
     * intrinsic width or height. Below Lollipop, the drawable is wrapped and mutated through
     * DrawableCompat first.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        var drawable = ContextCompat.getDrawable(context, drawableId)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable!!).mutate()
        }

        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds are set to the full canvas so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    // Pushes the half chart down so its empty lower half falls below the visible area
    private fun com.ralvano.dashboard.common.widget.PieChartProcessBar.moveOffScreen(activity: Activity) {

        val displayMetrics = DisplayMetrics()
        val windowManager = activity.windowManager
        // The metrics describe the activity's default display, so heightPixels is the screen
        // height in pixels, not the chart's height.
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val height = displayMetrics.heightPixels
        // The offset is 9% of the screen height, e.g. a 2000 px screen gives 180 px, which is
        // applied as a negative bottom margin.
        val offset = (height * 0.09).toInt()

        // The cast throws a ClassCastException unless the chart's parameters are
        // LinearLayout.LayoutParams, which normally means its parent is a LinearLayout.
        val rlParams = this.layoutParams as LinearLayout.LayoutParams

        // The margins are raw pixels: 10 on the left, top and right, and the negative offset at
        // the bottom, which pulls the view's bottom edge down.
        rlParams.setMargins(10, 10, 10, -offset)
        // Assigning the parameters back is what requests a new layout with these margins.
        this.layoutParams = rlParams
    }
}
