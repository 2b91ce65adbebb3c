/*
 * Turns vehicle statistics models into MPAndroidChart pie charts, combined bar-and-line charts and
 * formatted text, as Data Binding adapters called from layout attributes. Each chart adapter first
 * clears the chart when its input is null, empty or all zero. Otherwise it builds entries from the
 * model, styles the data sets and installs the data, a value or axis formatter and a marker view,
 * then redraws and animates. The pie adapters store each slice's raw vehicle count as the entry's
 * data, which XYMarkerVehicle reads back when a slice is tapped. The combined adapters tag each
 * bar entry with a localized label string, which BalloonVehicleMarkerView compares to choose its
 * text. Axis labels come from LabelFormatter or LabelFFormatter, which map an x position back to
 * the period string in the list built alongside the entries.
 */
package com.ralvano.dashboard.features.vehicle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.extension.setChartYAxisBound
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.utils.floatToStringDuration
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.utils.longToString
import com.ralvano.dashboard.common.widget.CombinedChartUnit
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.features.data.model.TransOnlyEtagToMtc
import com.ralvano.dashboard.features.data.model.VehicleByTicket
import com.ralvano.dashboard.features.data.model.VehicleCancel
import com.ralvano.dashboard.features.data.model.VehicleIndicator
import com.ralvano.dashboard.features.data.model.VehiclePassMtc
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

object VehicleManagementBinding {

    /**
     * Splits totalVehicle into an MTC-only slice and a remaining slice, each as a percentage of
     * totalVehicle. For totalVehicle 200 and totalVehicleOnlyMTC 50 the slices are 25 and 75,
     * carrying 50 and 150 as entry data. The three setPieData overloads share one attribute name,
     * so Data Binding picks the overload from the type of the bound expression.
     */
    @JvmStatic
    @BindingAdapter("app:VehicleManagementBinding_setPieData")
    fun setPieData(chart: PieChart, data: TransOnlyEtagToMtc?) {

        // Both counts being zero is treated like null: the chart data is cleared and the method
        // returns before any division by totalVehicle.
        if (data == null || (data.totalVehicle == 0L && data.totalVehicleOnlyMTC == 0L)) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        val entries = java.util.ArrayList<PieEntry>()
        // With totalVehicle zero but MTC-only vehicles present, dividing would give infinity, so a
        // single slice fixed at 100 percent is drawn instead.
        if (data.totalVehicle == 0L) {
            entries.add(PieEntry(100f, chart.resources.getString(R.string.ratio_vehicle_pass_mtc_accumulate), data.totalVehicleOnlyMTC))
        } else {
            val percent1 = data.totalVehicleOnlyMTC * 100f / data.totalVehicle.toFloat()
            // The third PieEntry argument is the raw count, stored as entry data. XYMarkerVehicle
            // casts it back to Long for its number line, while the slice value stays the
            // percentage.
            entries.add(PieEntry(percent1, chart.resources.getString(R.string.ratio_vehicle_pass_mtc_accumulate), data.totalVehicleOnlyMTC))
            val percent2 = (data.totalVehicle - data.totalVehicleOnlyMTC) * 100f / data.totalVehicle.toFloat()
            entries.add(PieEntry(percent2, chart.resources.getString(R.string.extant), data.totalVehicle - data.totalVehicleOnlyMTC))
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.valueLineColor = Color.parseColor("#7195d3")
        dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE

        dataSet.setDrawIcons(false)
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        // Colours are applied to slices in entry order, so the first colour marks the MTC-only
        // slice and the second the remaining slice; a single-slice pie uses only the first.
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#f06192"))
        colors.add(Color.parseColor("#00acc1"))
        dataSet.colors = colors
        val pieData = PieData(dataSet)
        // The slice values this formatter receives are the percentages computed above, not raw
        // counts.
        pieData.setValueFormatter(PercentFormatter(chart.context))
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setValueTypeface(Typeface.DEFAULT_BOLD)
        pieData.setDrawValues(true)
        chart.data = pieData
        // Clearing any highlight stops a marker from pointing at an entry index from the previous
        // data.
        chart.highlightValues(null)

        // A fresh marker is created on each binding. chartView is assigned so that
        // getOffsetForDrawingAtPoint can clamp against the chart's width and height.
        val mv = XYMarkerVehicle(chart.context, chart)
        mv.chartView = chart
        chart.marker = mv

        // Invalidate requests a redraw with the new data, and animateY replays the 1400 ms growth
        // animation on every bind.
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Shows totalTransBoo1 and totalTransBoo2 as percentages of their sum. For 30 and 70 the
     * slices are 30 and 70 percent, with those counts as entry data.
     */
    @JvmStatic
    @BindingAdapter("app:VehicleManagementBinding_setPieData")
    fun setPieData(chart: PieChart, response: VehicleByTicket?) {

        // The guard ensures the sum is non-zero before it is used as a divisor. A single zero
        // count still produces two entries, one of them at 0 percent.
        if (response == null || (response.totalTransBoo1 == 0L && response.totalTransBoo2 == 0L)) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        val entries = java.util.ArrayList<PieEntry>()
        // Both slices divide by the same sum, so with non-negative counts they add up to 100.
        entries.add(PieEntry(response.totalTransBoo1 * 100f / ( response.totalTransBoo1 + response.totalTransBoo2).toFloat(), chart.resources.getString(R.string.vehicle_boo1_buy_ticket), response.totalTransBoo1))
        entries.add(PieEntry( response.totalTransBoo2 * 100f / (response.totalTransBoo1 + response.totalTransBoo2).toFloat(), chart.resources.getString(R.string.vehicle_boo2_buy_ticket), response.totalTransBoo2))

        val dataSet = PieDataSet(entries, "")
        dataSet.valueLineColor = Color.parseColor("#7195d3")
        dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE

        dataSet.setDrawIcons(false)
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#f06192"))
        colors.add(Color.parseColor("#00acc1"))

        dataSet.colors = colors
        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter(chart.context))
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setValueTypeface(Typeface.DEFAULT_BOLD)
        pieData.setDrawValues(true)
        chart.data = pieData
        chart.highlightValues(null)

        val mv = XYMarkerVehicle(chart.context, chart)
        mv.chartView = chart
        chart.marker = mv

        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Same layout as the TransOnlyEtagToMtc overload, but splits totalVehicle into totalTransETC
     * and the remainder. For 400 vehicles and 100 ETC transactions the slices are 25 and 75.
     */
    @JvmStatic
    @BindingAdapter("app:VehicleManagementBinding_setPieData")
    fun setPieData(chart: PieChart, data: VehicleIndicator?) {

        if (data == null || (data.totalVehicle == 0L && data.totalTransETC == 0L)) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        val entries = java.util.ArrayList<PieEntry>()
        // As in the MTC overload, a zero denominator with ETC transactions present falls back to
        // one full slice.
        if (data.totalVehicle == 0L) {
            entries.add(PieEntry(100f, chart.resources.getString(R.string.ratio_vehicle_pass_etc_accumulate), data.totalTransETC))
        } else {
            val percent1 = (data.totalTransETC * 100f / data.totalVehicle.toFloat())
            entries.add(PieEntry(percent1, chart.resources.getString(R.string.ratio_vehicle_pass_etc_accumulate), data.totalTransETC))
            val percent2 = (data.totalVehicle - data.totalTransETC) * 100f / data.totalVehicle.toFloat()
            entries.add(PieEntry(percent2, chart.resources.getString(R.string.extant), data.totalVehicle - data.totalTransETC))
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.valueLineColor = Color.parseColor("#7195d3")
        dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE

        dataSet.setDrawIcons(false)
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#f06192"))
        colors.add(Color.parseColor("#00acc1"))
        dataSet.colors = colors
        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter(chart.context))
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setValueTypeface(Typeface.DEFAULT_BOLD)
        pieData.setDrawValues(true)
        chart.data = pieData
        chart.highlightValues(null)

        val mv = XYMarkerVehicle(chart.context, chart)
        mv.chartView = chart
        chart.marker = mv

        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Draws one period per list element as two grouped bars, totalTrans and deltaTrans on the left
     * axis, plus a percentTransGrowUp line on the right axis. Bars and line share the list index
     * as x, with the line shifted to the middle of each group.
     */
    @JvmStatic
    @BindingAdapter("VehicleManagementBinding_setCombinedData")
    fun setCombinedData1(chart: CombinedChartUnit, response: List<VehiclePassMtc>?) {

        // Null or empty input clears the chart and returns, so every later step can assume at
        // least one element.
        if (response == null || response.isEmpty()) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        val entries = ArrayList<Entry>()
        val entries1 = ArrayList<BarEntry>()
        val entries2 = ArrayList<BarEntry>()
        // listLabel is built in the same index order as the entries, so LabelFFormatter can map an
        // x position straight back to periodDate. The paired total is never read by the formatter.
        val listLabel = ArrayList<Pair<String, Float>>()
        var label = chart.resources.getString(R.string.number_vehicle_to_mtc)

        for (index in response.indices) {

            listLabel.add(Pair(response[index].periodDate, response[index].totalTrans))

            val total = response[index].totalTrans
            val delta = response[index].deltaTrans
            val increase = response[index].percentTransGrowUp.toFloat()

            // The localized string in each BarEntry's data is what BalloonVehicleMarkerView
            // compares against the delta string to decide whether to append the vehicle suffix.
            entries1.add(BarEntry(index.toFloat(), total.toFloat(), chart.resources.getString(R.string.number_vehicle_to_mtc)))
            entries2.add(BarEntry(index.toFloat(), delta.toFloat(), chart.resources.getString(R.string.delta)))

            // With barWidth 0.45, barSpace 0.02 and groupSpace 0.06, a two-bar group spans 2 ×
            // (0.45 + 0.02) + 0.06 = 1.0. After groupBars(0f, …), group i covers i to i + 1 and
            // its centre is i + 0.5, where this point is placed.
            entries.add(Entry(index.toFloat() + 0.5f, increase))
        }

        // CombinedData holds both the line data and the bar data, and is assigned to the chart
        // only after both are configured.
        val d = CombinedData()

        val permission = LineData()
        val permissionDataSet = LineDataSet(entries, "Line DataSet")
        // The growth line uses the right axis, which is given the percent unit below, while both
        // bar sets use the left vehicle-count axis.
        permissionDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        permissionDataSet.color = Color.parseColor("#ffffff")
        permissionDataSet.lineWidth = 1.5f
        permissionDataSet.setDrawCircles(true)
        permissionDataSet.circleRadius = 2f
        permissionDataSet.setCircleColor(Color.parseColor("#ffffff"))
        // Line point values are not drawn; the marker shows them on tap, so the text size and
        // colour set next take effect only if drawing is turned on.
        permissionDataSet.setDrawValues(false)
        permissionDataSet.valueTextSize = 10f;
        permissionDataSet.valueTextColor = Color.rgb(240, 238, 70);
        permission.addDataSet(permissionDataSet)

        d.setData(permission)

        val barDataSet1 = BarDataSet(entries1, "Bar 1")
        barDataSet1.setColors(Color.parseColor("#fbe93b"))
        barDataSet1.setDrawValues(false)
        barDataSet1.axisDependency = YAxis.AxisDependency.LEFT

        val groupSpace = 0.06f
        val barSpace = 0.02f
        val barWidth = 0.45f

        val barDataSet2 = BarDataSet(entries2, "Bar 2")
        barDataSet2.setColors(Color.parseColor("#f7931e"))
        barDataSet2.setDrawValues(false)
        barDataSet2.axisDependency = YAxis.AxisDependency.LEFT

        // Both sets go into one BarData so that groupBars can lay them side by side. Set order
        // puts the total on the left of each group and the delta on the right.
        val barData = BarData(barDataSet1, barDataSet2)
        barData.barWidth = barWidth
        barData.setValueTextSize(8f)
        barData.setValueTextColor(Color.parseColor("#ffffff"))
        d.setData(barData)

        // groupBars rewrites every entry's x, so it must run after the BarData holds both sets and
        // barWidth is set. For group 0 the bars end up centred at 0.265 and 0.735.
        barData.groupBars(0f, groupSpace, barSpace)
        // Padding of half a bar (0.225) before the first group and one bar plus the group space
        // (0.51) after the last keeps the outer bars off the axis ends.
        chart.xAxis.spaceMin = barData.barWidth / 2f
        chart.xAxis.spaceMax = barData.barWidth + groupSpace

        val labelLeftUnit = chart.resources.getString(R.string.label_vehicle)
        // CombinedChartUnit receives the unit text for each side: vehicles on the left, percent on
        // the right.
        chart.setLabelUnitLeft(labelLeftUnit)
        val labelRightUnit = chart.resources.getString(R.string.label_percent)
        chart.setLabelUnitRight(labelRightUnit)

        //Setup label
        val xAxis = chart.xAxis
        xAxis?.valueFormatter = LabelFFormatter(listLabel)
        // The axis maximum is set just past the last group: for 7 periods it is 7.5.
        xAxis?.mAxisMaximum = (listLabel.size.toFloat() + 0.5f)
        xAxis?.setLabelCount(listLabel.size)
        // Below 10 periods every group gets a label and values are drawn over the bars.
        // BarData.setDrawValues applies to both sets and overrides their earlier false. At 10 or
        // more periods, values are hidden and labels step by 2.
        xAxis?.granularity = if (listLabel.size < 10) {
            barData.setDrawValues(true)
            1f
        } else {
            barData.setDrawValues(false)
            2f
        }
        // The legend is replaced with custom entries so that its text and colours match the bars
        // and line, instead of the data set names such as Bar 1.
        val legend = chart.legend
        if (legend != null) {
            val legends = ArrayList<LegendEntry>()
            legends.addAll(arrayListOf(
                    LegendEntry(label, Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#fbe93b")),
                    LegendEntry(chart.resources.getString(R.string.delta), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#f7931e")),
                    LegendEntry(chart.resources.getString(R.string.trend), Legend.LegendForm.LINE, Float.NaN, 1.5f, null, Color.parseColor("#ffffff"))))
            legend.setCustom(legends)
        }

        // fitScreen resets any zoom or pan left from a previous binding before the new data is
        // shown.
        chart.fitScreen()
        chart.data = d

        val marker = BalloonVehicleMarkerView(chart.context)
        chart.marker = marker
        // setChartYAxisBound receives the bar and line ranges separately, matching the left and
        // right axis dependencies set above. It reads them after the data is attached to the
        // chart.
        chart.setChartYAxisBound(chart, barData.yMin, barData.yMax, permission.yMin, permission.yMax)

        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Same chart as setCombinedData1, built from totalCancel, deltaCancel and percentCancelGrowUp.
     * Here groupBars runs before the bar data is added to CombinedData; both orders act on the
     * same BarData object, which is what the chart receives.
     */
    @JvmStatic
    @BindingAdapter("VehicleManagementBinding_setCombinedData")
    fun setCombinedData2(chart: CombinedChartUnit, response: List<VehicleCancel>?) {

        if (response == null || response.isEmpty()) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        val entries = ArrayList<Entry>()
        val entries1 = ArrayList<BarEntry>()
        val entries2 = ArrayList<BarEntry>()
        val listLabel = ArrayList<Pair<String, Float>>()
        var label = chart.resources.getString(R.string.number_vehicle_cancel)

        for (index in response.indices) {

            listLabel.add(Pair(response[index].periodDate, response[index].totalCancel))

            val total = response[index].totalCancel
            val delta = response[index].deltaCancel
            val increase = response[index].percentCancelGrowUp.toFloat()

            // Only equality of this data string with the delta string matters to
            // BalloonVehicleMarkerView.
            entries1.add(BarEntry(index.toFloat(), total.toFloat(), chart.resources.getString(R.string.number_vehicle_to_etc)))
            entries2.add(BarEntry(index.toFloat(), delta.toFloat(), chart.resources.getString(R.string.delta)))

            entries.add(Entry(index.toFloat() + 0.5f, increase))
        }

        val d = CombinedData()

        val permission = LineData()
        val permissionDataSet = LineDataSet(entries, "Line DataSet")
        permissionDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        permissionDataSet.color = Color.parseColor("#ffffff")
        permissionDataSet.lineWidth = 1.5f
        permissionDataSet.setDrawCircles(true)
        permissionDataSet.circleRadius = 2f
        permissionDataSet.setCircleColor(Color.parseColor("#ffffff"))
        permissionDataSet.setDrawValues(false)
        permissionDataSet.valueTextSize = 10f;
        permissionDataSet.valueTextColor = Color.rgb(240, 238, 70);
        permission.addDataSet(permissionDataSet)

        d.setData(permission)

        val barDataSet1 = BarDataSet(entries1, "Bar 1")
        barDataSet1.setColors(Color.parseColor("#fbe93b"))
        barDataSet1.setDrawValues(false)
        barDataSet1.axisDependency = YAxis.AxisDependency.LEFT

        val groupSpace = 0.06f
        val barSpace = 0.02f
        val barWidth = 0.45f

        val barDataSet2 = BarDataSet(entries2, "Bar 2")
        barDataSet2.setColors(Color.parseColor("#f7931e"))
        barDataSet2.setDrawValues(false)
        barDataSet2.axisDependency = YAxis.AxisDependency.LEFT

        val barData = BarData(barDataSet1, barDataSet2)
        barData.barWidth = barWidth
        barData.setValueTextSize(8f)
        barData.setValueTextColor(Color.parseColor("#ffffff"))

        barData.groupBars(0f, groupSpace, barSpace)
        chart.xAxis.spaceMin = barData.barWidth / 2f
        chart.xAxis.spaceMax = barData.barWidth + groupSpace

        d.setData(barData)

        val labelLeftUnit = chart.resources.getString(R.string.label_vehicle)
        chart.setLabelUnitLeft(labelLeftUnit)
        val labelRightUnit = chart.resources.getString(R.string.label_percent)
        chart.setLabelUnitRight(labelRightUnit)

        //Setup label
        val xAxis = chart.xAxis
        xAxis?.valueFormatter = LabelFFormatter(listLabel)
        xAxis?.mAxisMaximum = (listLabel.size.toFloat() + 0.5f)
        xAxis?.setLabelCount(listLabel.size)
        xAxis?.granularity = if (listLabel.size < 10) {
            barData.setDrawValues(true)
            1f
        } else {
            barData.setDrawValues(false)
            2f
        }

        val legend = chart.legend
        if (legend != null) {
            val legends = ArrayList<LegendEntry>()
            legends.addAll(arrayListOf(
                    LegendEntry(label, Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#fbe93b")),
                    LegendEntry(chart.resources.getString(R.string.delta), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#f7931e")),
                    LegendEntry(chart.resources.getString(R.string.trend), Legend.LegendForm.LINE, Float.NaN, 1.5f, null, Color.parseColor("#ffffff"))))
            legend.setCustom(legends)
        }

        chart.fitScreen()
        chart.data = d

        val marker = BalloonVehicleMarkerView(chart.context)
        chart.marker = marker
        chart.setChartYAxisBound(chart, barData.yMin, barData.yMax, permission.yMin, permission.yMax)

        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Chooses the series from the chart's view id: newVehicleByDay for cc_vehicle_khm and
     * newVehicleByDayETC for cc_vehicle_etc. It then builds the same bar-and-line chart as the
     * list overloads. For any other id nothing is added, and the chart is set up with empty data
     * sets and an empty legend label.
     */
    @JvmStatic
    @BindingAdapter("VehicleManagementBinding_setCombinedData")
    fun setCombinedData(chart: CombinedChartUnit, response: VehicleIndicator?) {

        val entries = ArrayList<Entry>()
        val entries1 = ArrayList<BarEntry>()
        val entries2 = ArrayList<BarEntry>()
        // Labels here pair the date with a Long total, so this overload uses LabelFormatter rather
        // than LabelFFormatter.
        val listLabel = ArrayList<Pair<String, Long>>()
        var label = ""

        when (chart.id) {
            R.id.cc_vehicle_khm -> {
                label = chart.resources.getString(R.string.number_vehicle_to_khm)
                // The null check sits inside each branch, so a null response clears the chart only
                // for the two known ids.
                if (response == null || response.newVehicleByDay.isEmpty()) {
                    chart.data = null
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                } else {
                    for (index in response.newVehicleByDay.indices) {

                        listLabel.add(Pair(response.newVehicleByDay[index].dateProcess, response.newVehicleByDay[index].totalVehicle))

                        val total = response.newVehicleByDay[index].totalVehicle
                        // In this overload the second bar is filled from duration.
                        val delta = response.newVehicleByDay[index].duration
                        val increase = response.newVehicleByDay[index].percent

                        entries1.add(BarEntry(index.toFloat(), total.toFloat(), chart.resources.getString(R.string.number_vehicle_to_khm)))
                        entries2.add(BarEntry(index.toFloat(), delta.toFloat(), chart.resources.getString(R.string.delta)))

                        // Same i + 0.5 placement as the list overloads, centring the point over
                        // its two-bar group.
                        entries.add(Entry(index.toFloat() + 0.5f, increase))
                    }
                }
            }

            R.id.cc_vehicle_etc -> {
                label = chart.resources.getString(R.string.number_vehicle_to_etc)
                if (response == null || response.newVehicleByDayETC.isEmpty()) {
                    chart.data = null
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                } else {
                    for (index in response.newVehicleByDayETC.indices) {

                        // totalTrans serves both as the label's paired value and as the bar height
                        // for the ETC series.
                        listLabel.add(Pair(response.newVehicleByDayETC[index].dateProcess, response.newVehicleByDayETC[index].totalTrans))

                        val total = response.newVehicleByDayETC[index].totalTrans
                        val delta = response.newVehicleByDayETC[index].duration
                        val increase = response.newVehicleByDayETC[index].percent

                        entries1.add(BarEntry(index.toFloat(), total.toFloat(), chart.resources.getString(R.string.number_vehicle_to_etc)))
                        entries2.add(BarEntry(index.toFloat(), delta.toFloat(), chart.resources.getString(R.string.delta)))

                        entries.add(Entry(index.toFloat() + 0.5f, increase))
                    }
                }
            }
        }

        val d = CombinedData()

        val permission = LineData()
        val permissionDataSet = LineDataSet(entries, "Line DataSet")
        permissionDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        permissionDataSet.color = Color.parseColor("#ffffff")
        permissionDataSet.lineWidth = 1.5f
        permissionDataSet.setDrawCircles(true)
        permissionDataSet.circleRadius = 2f
        permissionDataSet.setCircleColor(Color.parseColor("#ffffff"))
        permissionDataSet.setDrawValues(false)
        permissionDataSet.valueTextSize = 10f;
        permissionDataSet.valueTextColor = Color.rgb(240, 238, 70);
        permission.addDataSet(permissionDataSet)

        d.setData(permission)

        val barDataSet1 = BarDataSet(entries1, "Bar 1")
        barDataSet1.setColors(Color.parseColor("#fbe93b"))
        barDataSet1.setDrawValues(false)
        barDataSet1.axisDependency = YAxis.AxisDependency.LEFT

        val groupSpace = 0.06f
        val barSpace = 0.02f
        val barWidth = 0.45f

        val barDataSet2 = BarDataSet(entries2, "Bar 2")
        barDataSet2.setColors(Color.parseColor("#f7931e"))
        barDataSet2.setDrawValues(false)
        barDataSet2.axisDependency = YAxis.AxisDependency.LEFT

        val barData = BarData(barDataSet1, barDataSet2)
        // Unlike the list overloads, value text size and colour are set after grouping. The order
        // has no effect, because grouping changes only x positions.
        barData.barWidth = barWidth

        barData.groupBars(0f, groupSpace, barSpace)
        chart.xAxis.spaceMin = barData.barWidth / 2f
        chart.xAxis.spaceMax = barData.barWidth + groupSpace
        barData.setValueTextSize(8f)
        barData.setValueTextColor(Color.parseColor("#ffffff"))
        d.setData(barData)

        val labelLeftUnit = chart.resources.getString(R.string.label_vehicle)
        chart.setLabelUnitLeft(labelLeftUnit)
        val labelRightUnit = chart.resources.getString(R.string.label_percent)
        chart.setLabelUnitRight(labelRightUnit)
        //Setup label
        val xAxis = chart.xAxis
        xAxis?.valueFormatter = LabelFormatter(listLabel)
        xAxis?.mAxisMaximum = (listLabel.size.toFloat() + 0.5f)
        xAxis?.setLabelCount(listLabel.size)
        xAxis?.granularity = if (listLabel.size < 10) {
            barData.setDrawValues(true)
            1f
        } else {
            barData.setDrawValues(false)
            2f
        }
        val legend = chart.legend
        if (legend != null) {
            val legends = ArrayList<LegendEntry>()
            legends.addAll(arrayListOf(
                    LegendEntry(label, Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#fbe93b")),
                    LegendEntry(chart.resources.getString(R.string.delta), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#f7931e")),
                    LegendEntry(chart.resources.getString(R.string.trend), Legend.LegendForm.LINE, Float.NaN, 1.5f, null, Color.parseColor("#ffffff"))))
            legend.setCustom(legends)
        }

        chart.fitScreen()
        chart.data = d

        val marker = BalloonVehicleMarkerView(chart.context)
        chart.marker = marker
        chart.setChartYAxisBound(chart, barData.yMin, barData.yMax, permission.yMin, permission.yMax)

        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Appends the localized vehicle suffix to the count formatted by longToString.
     */
    @JvmStatic
    @BindingAdapter("app:VehicleManagementBinding_setTextView")
    fun setTextView(textView: TextView, data: Long) {
        textView.text = longToString(data) + textView.resources.getString(R.string.vehicle)
        val format = textView.resources.getString(R.string.format_value_vehicle)
        val value = String.format(format, data)
    }

    /**
     * Same vehicle suffix as setTextView, applied to a Float formatted by floatToStringDuration.
     */
    @JvmStatic
    @BindingAdapter("app:VehicleManagementBinding_setTextDurationVehicle")
    fun setTextDurationVehicle(textView: TextView, data: Float) {
        textView.text = floatToStringDuration(data) + textView.resources.getString(R.string.vehicle)
    }

    /**
     * Maps an x-axis position to the date string at the truncated index. For 5 labels, 4.9 gives
     * index 4, while 5.0 and any negative value give an empty label, keeping the lookup inside the
     * list.
     */
    class LabelFormatter(private val listLabel: List<Pair<String, Long>>) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            return when {
                // Comparing the size against the float directly rejects positions at or beyond the
                // end of the last group before toInt could index past the list.
                listLabel.size <= value -> ""
                // Negative positions are rejected separately because toInt truncates toward zero,
                // so -0.5 would otherwise read index 0.
                value < 0 -> ""
                else -> {
                    listLabel[value.toInt()].first
                }
            }
        }
    }

    /**
     * Same lookup as LabelFormatter, for labels paired with a Float total; only the string half is
     * ever read.
     */
    class LabelFFormatter(private val listLabel: List<Pair<String, Float>>) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            return when {
                listLabel.size <= value -> ""
                value < 0 -> ""
                else -> {
                    listLabel[value.toInt()].first
                }
            }
        }
    }


    /**
     * Balloon shown over a tapped bar or line point in the combined charts.
     */
    class BalloonVehicleMarkerView(context: Context?) : MarkerView(context, R.layout.custom_marker_view) {
        private val tvContent: TextView = findViewById(R.id.tvContent)
        /**
         * Centres the marker horizontally on the point and puts its bottom edge at the point: a
         * 120 × 40 view gets offset (-60, -40).
         */
        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }

        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Bar entries carry the localized label string as data: delta bars show a bare number,
            // and other bars get the vehicle suffix. Any non-bar entry, which in these charts is a
            // growth-line point, is shown with a percent sign.
            if (e is BarEntry) {
                if (e.data.equals(context.resources.getString(R.string.delta))) {
                    tvContent.text = floatToString(e.y)
                } else {
                    tvContent.text = floatToString(e.y) + context.resources.getString(R.string.vehicle)
                }

            } else {
                tvContent.text = floatToString(e.y) + "%"
            }
            // The superclass call measures and lays out the marker with the new text, so it comes
            // after the text is set.
            super.refreshContent(e, highlight)
        }
    }

    /**
     * Marker for the pie charts that shows a slice's vehicle count and percentage and keeps itself
     * inside the chart bounds.
     */
    class XYMarkerVehicle(
            context: Context?,
            val chart: PieChart?) : MarkerView(context, R.layout.custom_marker_view_chart_right) {

        private val tvNumber: TextView = findViewById(R.id.tvNumber)
        private val tvPercent: TextView = findViewById(R.id.tvPercent)
        /**
         * The same offset object is reused and returned on every draw instead of allocating a new
         * MPPointF, so callers always get this one instance.
         */
        private val mOffset2: MPPointF = MPPointF()

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Pie entries from setPieData store the raw count as a Long, which this cast reads
            // back. Null data leaves the number line showing its previous text.
            val data = e.data as Long?
            val percent = e.y

            if (data != null) {
                tvNumber.text = longToString(data) + context.resources.getString(R.string.vehicle)
            }

            // e.y is the slice's percentage, not its count.
            tvPercent.text = floatToStringPercentNoPlusMath(percent)

            super.refreshContent(e, highlight)
        }

        /**
         * Starts from the default offset and clamps it so the marker stays inside chartView, then
         * raises it by half its height. For posX 480, width 100, a chart 500 wide and zero offset,
         * x becomes 500 - 480 - 100 = -80.
         */
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset = getOffset()
            mOffset2.x = offset.x
            mOffset2.y = offset.y
            val chartView = chartView
            val width = width.toFloat()
            val height = height.toFloat()
            // If the left edge would fall before the chart, the offset is set to -posX so the
            // marker starts at x 0.
            if (posX + mOffset2.x < 0) {
                mOffset2.x = -posX;
            } else if (chartView != null && posX + width + mOffset2.x > chartView.width) {
                mOffset2.x = chartView.width - posX - width;
            }
            // The same clamping is applied vertically, against the top and bottom edges of the
            // chart.
            if (posY + mOffset2.y < 0) {
                mOffset2.y = -posY;
            } else if (chartView != null && posY + height + mOffset2.y > chartView.height) {
                mOffset2.y = chartView.height - posY - height;
            } else {
                mOffset2.y = mOffset2.y;
            }
            // After clamping, the marker is moved up by half its height; for a height of 60 that
            // is 30 pixels.
            mOffset2.y -= height / 2
            return mOffset2
        }
    }

}
