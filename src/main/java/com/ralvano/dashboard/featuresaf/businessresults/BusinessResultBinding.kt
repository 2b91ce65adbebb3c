/*
 * Data-binding adapters that fill the dashboard's business-result charts from one `Business`
 * response, choosing which part of the response to show from the chart view's id. `setPieData`
 * draws a share-of-total pie and rebuilds an external legend layout. `setHalfPieData` draws a
 * two-slice performing-versus-plan gauge. `setCombinedData` draws grouped or single bar charts,
 * with percentage labels or station names on the x axis. The nested marker classes render the
 * tooltip for a tapped entry, reading back the `data` object each adapter stores on its entries,
 * so that payload type and the marker must change together.
 */
package com.ralvano.dashboard.featuresaf.businessresults

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.widget.CombinedChartUnit
import com.ralvano.dashboard.common.widget.PieChartProcessBar
import com.ralvano.dashboard.features.common.FloatFormatter
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.features.vehicle.DoubleXLabelAxisRenderer
import com.ralvano.dashboard.featuresaf.data.model.Business
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * Holds adapters only, with no state of its own; every chart setting below is written straight
 * onto the view, so a value set on one bind stays until a later bind overwrites or resets it.
 */
object BusinessResultBinding {

    @JvmStatic
    @BindingAdapter("app:BusinessResultBinding_setPieData", "app:BusinessResultBinding_setPieDataLegend")
    fun setPieData(chart: PieChart, response: Business?, legendLayout: LinearLayout) {

        // The view id decides which list of the response to show, so one adapter serves the three
        // structure charts; a null response or an unknown id gives null.
        val responseStructure: List<Business.Structure>? =
            when(chart.id) {
                R.id.pc_structure_dt -> {
                    response?.revenueStructure
                }
                R.id.pc_structure_cp -> {
                    response?.costStructure
                }
                R.id.pc_structure_cp_opex -> {
                    response?.expenseOPEX
                }
                else -> {
                    null
                }
            }

        // A null or empty list takes the else branch, which clears the chart and the legend rows.
        if (responseStructure != null && responseStructure.isNotEmpty()) {

            val entries = ArrayList<PieEntry>()
            // The total is summed first so that each slice can be expressed as a share of it.
            var sum = 0.0
            responseStructure.forEach {
                sum += it.value
            }
            // Each slice value is a percentage of the total, not the raw amount: values 30, 50 and
            // 20 give 30, 50 and 20 percent, and values 1 and 3 give 25 and 75. The raw amount
            // goes in the entry's `data`, where `XYMarkerAccount` reads it back as a Double.
            responseStructure.forEach {
                entries.add(
                    PieEntry(
                            ((it.value / sum) * 100).toFloat(),
                            it.targetName,
                        null,
                            it.value
                        )
                )
            }

            chart.setDrawCenterText(false)
            // The data set label is empty because the chart's own legend is switched off and the
            // legend is drawn in `legendLayout`.
            val dataSet = PieDataSet(entries, "")
            dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)

            dataSet.setDrawIcons(false)

            dataSet.iconsOffset = MPPointF(0f, 40f)
            dataSet.selectionShift = 5f

            // With six colors, slices past the sixth reuse them in order, as the data set picks a
            // color by index modulo list size.
            val listColor = ArrayList<Int>()

            listColor.add(Color.parseColor("#00acc1"))
            listColor.add(Color.parseColor("#f06192"))
            listColor.add(Color.parseColor("#9cd090"))
            listColor.add(Color.parseColor("#fbe93b"))
            listColor.add(Color.parseColor("#ff7043"))
            listColor.add(Color.parseColor("#faaf40"))

            dataSet.colors = listColor

            val data = PieData(dataSet)
            // The formatter and text styling only matter if values are drawn, which the next lines
            // switch off; the amounts appear in the marker and the legend rows.
            data.setValueFormatter(PercentFormatter(chart.context, 1))
            data.setValueTextSize(10f)
            data.setValueTextColor(Color.WHITE)
            data.setValueTypeface(Typeface.DEFAULT_BOLD)

            data.setDrawValues(false)
            chart.setData(data)

            // Clears any highlight left from earlier data, so that no marker points at a slice of
            // the old data set.
            chart.highlightValues(null)

            val l = chart.legend
            // The built-in legend is hidden because the rows added to `legendLayout` below take
            // its place.
            l?.isEnabled = false

            // The marker is rebuilt on every bind and shows the raw amount and percentage of a
            // tapped slice.
            val mv = XYMarkerAccount(chart.context, chart)
            mv.chartView = chart

            chart.marker = mv
            chart.invalidate()

            chart.animateY(1400, Easing.EaseInOutQuad)

            // Old rows are removed first so that rebinding does not stack a second copy of the
            // legend.
            legendLayout.removeAllViews()
            entries.indices.forEach { index ->
                val viewLegend = LayoutInflater.from(chart.context).inflate(R.layout.item_legend, null, false)

                val squareColor = viewLegend.findViewById<View>(R.id.square_color)
                val tvName = viewLegend.findViewById<TextView>(R.id.tv_name)

                // Uses the same index modulo six as the data set, so the square in row seven
                // matches the seventh slice, which shares the first slice's color.
                squareColor.setBackgroundColor(
                    listColor[index % listColor.size]
                )

                // Row text is the slice name followed by its percentage to one decimal in
                // parentheses, taken from the entry's y value that was computed above.
                tvName.text = String.format(
                    chart.context.getString(R.string.format_s_space_s),
                    entries[index].label,
                    "(${floatToStringPercentNoPlusMath(entries[index].value, 1)})"
                )
                tvName.setTextColor(Color.WHITE)

                legendLayout.addView(viewLegend)
            }

        } else {
            // The empty case still removes rows, clears the data and animates, so a stale pie from
            // an earlier response is not left on screen.
            legendLayout.removeAllViews()
            chart.setData(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    /**
     * Fills a gauge chart with two slices comparing an accumulated performing value against its
     * plan; the chart id selects which accumulated figure to use.
     */
    @JvmStatic
    @BindingAdapter("app:BusinessResultBinding_setHalfPieData")
    fun setHalfPieData(chart: PieChartProcessBar, response: Business?) {
        // Unknown ids and a null response give null, which leads to the cleared-chart branch.
        val responseAccumulated: Business.Accumulated? = when(chart.id) {
            R.id.pc_accumulated_revenue -> {
                response?.turnover
            }
            R.id.pc_accumulated_fee -> {
                response?.expense
            }
            R.id.pc_accumulated_lntt -> {
                response?.profit
            }
            R.id.pc_accumulated_cash_flow -> {
                response?.cashFlowAccumulation
            }
            else -> {
                null
            }
        }

        // The gauge is drawn only when plan and performing are both non-zero and have the same
        // sign; a zero or a sign mismatch clears the chart.
        if (responseAccumulated != null
            && responseAccumulated.plan != 0.0
            && responseAccumulated.performing != 0.0
            && !(responseAccumulated.performing > 0 && responseAccumulated.plan < 0) && !(responseAccumulated.performing < 0 && responseAccumulated.plan > 0)
        ) {
            val entries = ArrayList<PieEntry>()
            val colors = ArrayList<Int>()

            // A positive plan gives performing over plan, so 120 on a plan of 100 gives 120. A
            // negative plan uses 2 minus the ratio, so a value closer to zero counts as better:
            // plan -100 with performing -80 gives (2 - 0.8) * 100 = 120, and performing -120 gives
            // 80. Results below zero become 0, so plan -100 with performing -300 gives 0.
            val percentValue = if (responseAccumulated.plan > 0) {
                responseAccumulated.performing * 100 / responseAccumulated.plan
            } else {
                (2 - responseAccumulated.performing / responseAccumulated.plan) * 100
            }.toFloat().coerceAtLeast(0f)

            // Up to 100 percent the gauge shows the performed part and the remainder of the plan;
            // 70 gives slices of 70 and 30.
            if (percentValue <= 100) {
                chart.setDrawIconByIndex(0)

                // The `data` Triple holds the amount, the percentage and the processing date,
                // which `XYMarkerHalfVehicle` unpacks; a null date becomes an empty string.
                entries.add(
                    PieEntry(
                        percentValue,
                        chart.context.resources.getString(R.string.perform),
                        Triple(responseAccumulated.performing, percentValue, response?.dateProcess ?: "")
                    )
                )
                // The plan slice stores 100 as its percentage because it stands for the full plan.
                entries.add(
                    PieEntry(
                        100 - percentValue,
                        chart.context.resources.getString(R.string.plan),
                            Triple(responseAccumulated.plan, 100f, response?.dateProcess ?: "")
                    )
                )

                colors.add(Color.parseColor("#f06192"))
                colors.add(Color.parseColor("#00acc1"))
            } else {

                // Over 100 percent, the whole plan fills one slice and the excess forms the
                // second; 130 gives slices of 100 and 30, with colors swapped so each meaning
                // keeps its color.
                chart.setDrawIconByIndex(1)

                entries.add(
                    PieEntry(
                        100f,
                        chart.context.resources.getString(R.string.plan),
                            Triple(responseAccumulated.plan, 100f, response?.dateProcess ?: "")
                    )
                )
                entries.add(
                    PieEntry(
                        percentValue - 100,
                        chart.context.resources.getString(R.string.perform),
                            Triple(responseAccumulated.performing, percentValue, response?.dateProcess ?: "")
                    )
                )

                colors.add(Color.parseColor("#00acc1"))
                colors.add(Color.parseColor("#f06192"))
            }

            // The centre shows the performing amount with no decimals and the short million unit
            // string.
            chart.centerText = String.format(
                chart.context.getString(R.string.format_s_space_s),
                floatToString(responseAccumulated.performing, 0),
                chart.context.getString(R.string.short_million)
            )
            val dataSet = PieDataSet(entries, "")

            dataSet.setDrawIcons(false)

            // No gap between slices, so the two parts read as one continuous bar.
            dataSet.sliceSpace = 0f
            dataSet.iconsOffset = MPPointF(0f, 40f)
            dataSet.selectionShift = 5f

            dataSet.valueLinePart1Length = 0.1f
            dataSet.valueLinePart2Length = 0f

            dataSet.colors = colors

            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter(chart.context, 1))
            data.setValueTextSize(10f)
            data.setValueTextColor(ContextCompat.getColor(chart.context, R.color.blue_4472c7))

            // Slice values are not drawn; the numbers reach the user through the centre text and
            // the marker.
            data.setDrawValues(false)
            chart.setData(data)

            chart.highlightValues(null)

            // Unlike the full pie, this marker reads its text from the Triple on each entry.
            val mv = XYMarkerHalfVehicle(chart.context)
            mv.chartView = chart

            chart.marker = mv
            chart.invalidate()

            chart.animateY(1400, Easing.EaseInOutQuad)
        } else {
            // Clearing and animating keeps an earlier gauge from staying visible when the new
            // response fails the check.
            chart.setData(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    /**
     * Builds a combined bar chart in one of three shapes chosen by chart id: a single value
     * against plan, period and adjacent figures; a station list with performing and plan; or a
     * station list with performing only. Missing or empty data clears the chart and returns early,
     * before the marker is set.
     */
    @JvmStatic
    @BindingAdapter("app:BusinessResultBinding_setCombinedData")
    fun setCombinedData(chart: CombinedChartUnit, response: Business?) {
        // Starts empty and gets at most one bar data set, because at most one of the three sources
        // below is non-null.
        val data = CombinedData()

        // Only one of these three ends up non-null, and that choice selects which block below
        // builds the bars.
        val responseValue: Business.Value?
        var responseStationRevenue: List<Business.StationRevenueValue>? = null
        var responseStation: List<Business.StationValue>? = null

        // Each case either assigns its source or clears the chart and returns, so code after the
        // `when` only runs with data present or for an unknown id.
        when (chart.id) {
            R.id.cc_total_revenue -> {
                responseValue = response?.totalRevenue
                if (responseValue == null) {
                    chart.setData(null)
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
            }
            R.id.cc_total_fee -> {
                responseValue = response?.totalCost
                if (responseValue == null) {
                    chart.setData(null)
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
            }
            // Station revenue has both performing and plan per station, so it takes its own list
            // type and grouped bars.
            R.id.cc_revenue_by_station -> {
                responseValue = null
                val list = response?.revenueByStation
                if (list != null && list.isNotEmpty()) {
                    responseStationRevenue = list
                } else {
                    chart.setData(null)
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
            }
            // This id and the three that follow share the `StationValue` shape and are drawn as
            // single bars.
            R.id.cc_nominal_cost -> {
                responseValue = null
                val list = response?.nominalExpenses
                if (list != null && list.isNotEmpty()) {
                    responseStation = list
                } else {
                    chart.setData(null)
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
            }
            R.id.cc_allotment -> {
                responseValue = null
                val list = response?.totalCostAllocation
                if (list != null && list.isNotEmpty()) {
                    responseStation = list
                } else {
                    chart.setData(null)
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
            }
            R.id.cc_profit_name -> {
                responseValue = null
                val list = response?.targetProfit
                if (list != null && list.isNotEmpty()) {
                    responseStation = list
                } else {
                    chart.setData(null)
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
            }
            R.id.cc_profit_total_expenses -> {
                responseValue = null
                val list = response?.profitTotalCost
                if (list != null && list.isNotEmpty()) {
                    responseStation = list
                } else {
                    chart.setData(null)
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
            }
            R.id.cc_profit_before_tax -> {
                responseValue = response?.profitBeforeTax
                if (responseValue == null) {
                    chart.setData(null)
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
            }
            R.id.cc_cash_flow -> {
                responseValue = response?.cashFlow
                if (responseValue == null) {
                    chart.setData(null)
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
            }
            else -> {
                // An unknown id leaves all three sources null, so the chart is given an empty
                // `CombinedData` with the balloon marker attached.
                responseValue = null
            }
        }

        /// Dset chung
        if (responseValue != null) {
            // Three identical performing bars, one per comparison group, so each group pairs
            // performing with plan, period and adjacent in turn.
            val entries = arrayListOf(
                BarEntry(0f, responseValue.performing.toFloat(), responseValue),
                BarEntry(1f, responseValue.performing.toFloat(), responseValue),
                BarEntry(2f, responseValue.performing.toFloat(), responseValue)
            )

            // One label per group, shown under the chart by the custom renderer; an empty string
            // marks a ratio that is not defined.
            val labels = arrayListOf<String>()

            // Plan achievement uses the same sign rules as the half-pie gauge: zero or mixed signs
            // give an empty label, plan 200 with performing 150 gives 75.0%, and plan -100 with
            // performing -80 gives 120.0%.
            labels.add(
                when {
                    responseValue.plan == 0.0 || responseValue.performing == 0.0
                    -> ""
                    (responseValue.plan > 0 && responseValue.performing < 0) || (responseValue.plan < 0 && responseValue.performing > 0)
                    -> ""
                    responseValue.plan > 0
                    -> {
                        floatToStringPercentNoPlusMath((responseValue.performing * 100 / responseValue.plan).toFloat(), 1)
                    }
                    else -> {
                        floatToStringPercentNoPlusMath(((2 -  responseValue.performing / responseValue.plan) * 100).toFloat(), 1)
                    }
                }
            )

            // This is growth over the period. Performing 120 against period 100 gives (120 - 100)
            // * 100 / 100 = 20. When both are negative the ratio form with 1 is used: period -100
            // with performing -80 gives (1 - 0.8) * 100 = 20.
            labels.add(
                when {
                    responseValue.period == 0.0 || responseValue.performing == 0.0
                    -> ""
                    (responseValue.period > 0 && responseValue.performing < 0) || (responseValue.period < 0 && responseValue.performing > 0)
                    -> ""
                    responseValue.period > 0
                    -> floatToStringPercentNoPlusMath((responseValue.performing - responseValue.period) * 100 / responseValue.period, 1)
                    else -> floatToStringPercentNoPlusMath(((1 -  responseValue.performing / responseValue.period) * 100), 1)
                }
            )

            // Growth against the adjacent value uses the same formula as the period label:
            // adjacent 50 with performing 60 gives (60 - 50) * 100 / 50 = 20.
            labels.add(
                when {
                    responseValue.adjacent == 0.0 || responseValue.performing == 0.0
                    ->  ""
                    (responseValue.adjacent > 0 && responseValue.performing < 0) || (responseValue.adjacent < 0 && responseValue.performing > 0)
                    ->  ""
                    responseValue.adjacent > 0
                    -> floatToStringPercentNoPlusMath((responseValue .performing - responseValue.adjacent) * 100 / responseValue.adjacent, 1)
                    else ->  floatToStringPercentNoPlusMath(((1 -  responseValue.performing / responseValue.adjacent) * 100), 1)
                }
            )

            // The second set carries the reference values: plan in group 0, period in group 1,
            // adjacent in group 2.
            val entriesTwo = arrayListOf(
                BarEntry(0f, responseValue.plan.toFloat(), responseValue),
                BarEntry(1f, responseValue.period.toFloat(), responseValue),
                BarEntry(2f, responseValue.adjacent.toFloat(), responseValue)
            )

            // Axis limits must be reset or set on every bind because they persist on the chart.
            // With any negative value the bottom is left automatic and given extra room; with none
            // the axis starts at 0.
            if (responseValue.performing < 0 || responseValue.plan < 0 || responseValue.adjacent < 0  || responseValue.period < 0) {
                if (responseValue.performing < 0 && responseValue.plan < 0 && responseValue.adjacent < 0 && responseValue.period < 0) {
                    // When all four values are negative, the top is capped just above zero so the
                    // bars hang down from the top of the plot.
                    chart.axisLeft.axisMaximum = 0.2f
                } else {
                    chart.axisLeft.resetAxisMaximum()
                }
                chart.axisLeft.resetAxisMinimum()
                chart.axisLeft.spaceMin = 1f
            } else {
                chart.axisLeft.resetAxisMaximum()
                chart.axisLeft.axisMinimum = 0f
                chart.axisLeft.spaceMin = 0f
            }
            // Adds room above the tallest bar in all cases.
            chart.axisLeft.spaceMax = 1f

            val set1 = BarDataSet(entries, "Bar 1").apply {
                this.color = Color.parseColor("#fbe93b")
                setDrawValues(false)
                axisDependency = YAxis.AxisDependency.LEFT
            }

            val set2 = BarDataSet(entriesTwo, "Bar 2").apply {
                colors = arrayListOf(
                    Color.parseColor("#faaf40"),
                    Color.parseColor("#f7898e"),
                    Color.parseColor("#f44d71"),
                )
                setDrawValues(false)
                axisDependency = YAxis.AxisDependency.LEFT
            }

            // Two bars of 0.38 plus two gaps of 0.02 and a group gap of 0.2 give a group width of
            // (0.38 + 0.02) * 2 + 0.2 = 1.0, so group i fills x from i to i + 1.
            val groupSpace = 0.2f
            val barSpace = 0.02f
            val barWidth = 0.38f // x2 dataset

            val barData = BarData(set1, set2).apply {
                this.barWidth = barWidth
                this.groupBars(0f, groupSpace, barSpace)
            }

            // Pads the x range on both sides so the first and last bars are not clipped at the
            // edges.
            chart.xAxis.spaceMin = barData.barWidth / 2f
            chart.xAxis.spaceMax = barData.barWidth + 0.5f

            data.setData(barData)

            barData.setValueTextSize(10f)
            barData.setValueTextColor(Color.parseColor("#ffffff"))
            barData.valueFormatter = FloatFormatter(chart.context, 0)

            /// setXAxisCustom
            chart.xAxis.position = XAxis.XAxisPosition.BOTH_SIDED

            // The renderer gets its own formatter over `labels`; x values below 0 or not less than
            // the list size give an empty string, and fractions round down, so 1.6 shows the label
            // at index 1.
            chart.setXAxisRenderer(DoubleXLabelAxisRenderer(
                chart.viewPortHandler,
                chart.xAxis,
                chart.getTransformer(YAxis.AxisDependency.RIGHT),
                0f,
                object : IAxisValueFormatter {
                    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                        return if (labels.size <= value || value < 0) {
                            ""
                        } else labels[value.toInt()]
                    }
                }
            ))

            // The regular x-axis formatter returns blank text, so the axis shows only what the
            // custom renderer draws.
            chart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return ""
                }
            }
            // `labels` always has three items here, so the granularity is always 1.
            chart.xAxis.labelCount = 20
            chart.xAxis.granularity = if (labels.size < 20) 1F else 2F

            chart.setLabelUnitLeft(chart.resources.getString(R.string.label_million))
            // Extra margins on the left, top, right and bottom, in that order; the top gets the
            // largest share.
            chart.setExtraOffsets(15f, 45f, 15f, 5f)

            // custom legend

            val customLegend = chart.legend
            // A custom legend gives one square per meaning; NaN sizes tell the legend to use its
            // default form size and line width.
            customLegend?.run {
                this.setCustom(
                    arrayListOf(
                        LegendEntry(chart.resources.getString(R.string.perform), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#fbe93b")),
                        LegendEntry(chart.resources.getString(R.string.plan), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#faaf40")),
                        LegendEntry(chart.resources.getString(R.string.period), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#f7898e")),
                        LegendEntry(chart.resources.getString(R.string.adjacent), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#f44d71")),
                    )
                )
            }
        }

        // Performing and plan per station, drawn as two grouped bar sets.
        if (responseStationRevenue != null) {
            val entries = arrayListOf<BarEntry>()
            val entriesTwo = arrayListOf<BarEntry>()
            val labels = arrayListOf<String>()

            // Both sets use the station index as x; a missing station name becomes an empty label.
            responseStationRevenue.indices.forEach {
                labels.add(responseStationRevenue[it].stationName ?: "")

                entries.add(
                    BarEntry(
                        it.toFloat(),
                        responseStationRevenue[it].performing.toFloat(),
                        responseStationRevenue[it]
                    )
                )

                entriesTwo.add(
                    BarEntry(
                        it.toFloat(),
                        responseStationRevenue[it].plan.toFloat(),
                        responseStationRevenue[it]
                    )
                )
            }

            // Same sign rule as the single-value branch, checked across both sets: mixed signs
            // leave both ends automatic, only non-positive values cap the top at 0, and only
            // non-negative values start the axis at 0.
            if (
                entries.firstOrNull { it.y < 0 } != null || entriesTwo.firstOrNull { it.y < 0 } != null
            ) {
                if (
                    entries.firstOrNull { it.y > 0 } != null || entriesTwo.firstOrNull { it.y > 0 } != null
                ) {
                    chart.axisLeft.resetAxisMaximum()
                    chart.axisLeft.resetAxisMinimum()
                    chart.axisLeft.spaceMin = 1f
                } else {
                    chart.axisLeft.axisMaximum = 0f
                    chart.axisLeft.resetAxisMinimum()
                }
            } else {
                chart.axisLeft.resetAxisMaximum()
                chart.axisLeft.axisMinimum = 0f
                chart.axisLeft.spaceMin = 0f
            }


            val set1 = BarDataSet(entries, "Bar 1").apply {
                color = Color.parseColor("#fbe93b")
                axisDependency = YAxis.AxisDependency.LEFT
            }

            // Plan bars use a different color from the plan bar of the single-value chart; the
            // legend below uses the same color.
            val set2 = BarDataSet(entriesTwo, "Bar 2").apply {
                color = Color.parseColor("#f7931e")
                axisDependency = YAxis.AxisDependency.LEFT
            }

            val barWidth = 0.38f
            val groupSpace = 0.2f
            val barSpace = 0.02f

            // Same spacing as the single-value chart, so each station group is again one x unit
            // wide, starting at 0.
            val barData = BarData(set1, set2).apply {
                this.barWidth = barWidth
                this.groupBars(0f, groupSpace, barSpace)

            }
            barData.setValueTextSize(10f)
            barData.setValueTextColor(Color.parseColor("#ffffff"))
            barData.valueFormatter = FloatFormatter(chart.context, 0)

            data.setData(barData)

            // The right axis is hidden; x-axis labels map an index to a station name through
            // `LabelFormatter`.
            chart.xAxis.also {
                chart.setLabelUnitLeft(chart.resources.getString(R.string.label_million))
                chart.axisRight.isEnabled = false
                it.spaceMin = barData.barWidth / 2f
                it.spaceMax = barData.barWidth + 0.5f

                it.valueFormatter = LabelFormatter(labels)
                // Sets the library's maximum field directly, to one half past the station count.
                it.mAxisMaximum = labels.size.toFloat() + 0.5f
                it.labelCount = 20
                // The branch also decides value drawing: under 20 stations, bar values are drawn
                // and every label is shown; at 20 or more, values are hidden and the granularity
                // of 2 keeps labels at least two units apart.
                it.granularity = if (labels.size < 20 ) {
                    barData.setDrawValues(true)
                    1F
                } else {
                    barData.setDrawValues(false)
                    2F
                }
            }

            // custom legend
            val customLegend = chart.legend
            customLegend?.run {
                this.setCustom(
                    arrayListOf(
                        LegendEntry(chart.resources.getString(R.string.perform), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#fbe93b")),
                        LegendEntry(chart.resources.getString(R.string.plan), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#f7931e")),
                    )
                )
            }
        }

        // Performing per station only, as a single ungrouped set.
        if (responseStation != null) {
            val entries = arrayListOf<BarEntry>()
            val labels = arrayListOf<String>()

            responseStation.indices.forEach {
                labels.add(responseStation[it].stationName ?: "")

                entries.add(
                    BarEntry(
                        it.toFloat(),
                        responseStation[it].performing.toFloat(),
                        responseStation[it]

                    )
                )
            }

            // Same three-way sign rule as the station revenue chart, applied to the single set.
            if (entries.firstOrNull { it.y < 0 } != null) {
                if (entries.firstOrNull { it.y > 0 } != null) {

                    chart.axisLeft.resetAxisMaximum()
                    chart.axisLeft.resetAxisMinimum()
                    chart.axisLeft.spaceMin = 1f
                } else {
                    chart.axisLeft.axisMaximum = 0f
                    chart.axisLeft.resetAxisMinimum()
                }
            } else {
                chart.axisLeft.axisMinimum = 0f
                chart.axisLeft.spaceMin = 0f
                chart.axisLeft.resetAxisMaximum()
            }

            val set1 = BarDataSet(entries, "Bar 1").apply {
                color = Color.parseColor("#fbe93b")
                axisDependency = YAxis.AxisDependency.LEFT
            }

            // Wide bars on single sets, so each station bar fills most of its unit and sits
            // centred on its index.
            val barWidth = 0.9f

            val barData = BarData(set1).apply {
                this.barWidth = barWidth

            }
            barData.setValueTextSize(10f)
            barData.setValueTextColor(Color.parseColor("#ffffff"))
            barData.valueFormatter = FloatFormatter(chart.context, 0)

            data.setData(barData)

            chart.xAxis.also {
                chart.setLabelUnitLeft(chart.resources.getString(R.string.label_million))
                chart.axisRight.isEnabled = false
                it.spaceMin = barData.barWidth / 2f
                it.spaceMax = barData.barWidth + 0.5f
                it.valueFormatter = LabelFormatter(labels)
                it.mAxisMaximum = labels.size.toFloat() + 0.5f
                it.labelCount = 20
                // As with station revenue, fewer than 20 stations shows bar values and every
                // label; more hides values and uses a granularity of 2.
                it.granularity = if (labels.size < 20) {
                    barData.setDrawValues(true)
                    1F
                } else {
                    barData.setDrawValues(false)
                    2F
                }
            }

            // custom legend
            val customLegend = chart.legend
            customLegend?.run {
                this.setCustom(
                    arrayListOf(
                        LegendEntry(chart.resources.getString(R.string.perform), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#fbe93b")),
                    )
                )
            }
        }

        // Resets zoom and pan, so a previous zoom does not carry over to the new data.
        chart.fitScreen()

        // Every bar shape uses this marker, which shows only the bar's y value with the million
        // unit.
        val mv = BalloonMarkerView(chart.context)
        mv.chartView = chart
        chart.marker = mv

        // Setting the combined data last applies the axis and formatter settings made above to the
        // new bars.
        chart.data = data
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Maps an x value to a station name by index, with `toInt` rounding down, so 3.0 gives the
     * fourth label and 3.9 gives the same one; values below 0 or not less than the list size give
     * an empty string.
     */
    class LabelFormatter(private val listLabel: List<String>) :
        ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            return if (listLabel.size <= value || value < 0) {
                ""
            } else listLabel[value.toInt()]
        }
    }

    /**
     * Tooltip for the half-pie gauge, showing amount, percentage, slice name and date from each
     * entry's Triple payload.
     */
    class XYMarkerHalfVehicle(
        context: Context?,
    ) : MarkerView(context, R.layout.custom_marker_view_chart_right) {
        private val tvNumber: TextView = findViewById(R.id.tvNumber)
        private val tvPercent: TextView = findViewById(R.id.tvPercent)
        private val tvLabel: TextView = findViewById(R.id.tvLabel)
        private val tvDate: TextView = findViewById(R.id.tvDate)
        /**
         * Reused on every call, so each draw does not allocate a new point; the returned object is
         * overwritten by the next call.
         */
        private val mOffset2 = MPPointF()
        private var uiScreenWidth = context?.resources?.displayMetrics?.widthPixels ?: 0

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Entries without data leave the previous text in place; the cast expects the Triple
            // built in `setHalfPieData`.
            if (e.data != null) {
                (e.data as Triple<Double, Float, String>?)?.let {
                    val numberValue = it.first
                    val percentValue = it.second

                    tvNumber.text = String.format(
                        context.getString(R.string.format_s_space_s),
                        floatToString(numberValue, 0),
                        context.getString(R.string.million_vnd)
                    )

                    // The date string goes through the month format resource before display.
                    tvDate.text = String.format(
                        context.getString(R.string.format_month),
                        it.third
                    )
                    tvDate.visibility = View.VISIBLE
                    tvLabel.text = (e as PieEntry).label
                    tvLabel.visibility = View.VISIBLE

                    tvPercent.text = floatToStringPercentNoPlusMath(percentValue, 1)
                }
            }

            super.refreshContent(e, highlight)
        }

        /**
         * Keeps the marker inside the chart bounds, then lifts it by half its height.
         */
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {

            val offset = offset

            mOffset2.x = offset.x
            mOffset2.y = offset.y

            val chart = chartView

            val width = width.toFloat()
            val height = height.toFloat()

            // If the marker would start left of the chart it is moved to x = 0: point 10 with
            // offset -50 gives -40, so the offset becomes -10. If it would pass the right edge it
            // is moved left until its right edge meets the chart edge.
            if (posX + mOffset2.x < 0) {
                mOffset2.x = -posX
            } else if (chart != null && posX + width + mOffset2.x > chart.width) {
                mOffset2.x = chart.width - posX - width
            }

            if (posY + mOffset2.y < 0) {
                mOffset2.y = -posY
            } else if (chart != null && posY + height + mOffset2.y > chart.height) {
                mOffset2.y = chart.height - posY - height
            } else {
                mOffset2.y = mOffset2.y
            }
            // Applied after clamping, so the marker is raised by half its height even when the
            // clamp already moved it.
            mOffset2.y -= height / 2

            return mOffset2
        }
    }

    /**
     * Tooltip for the share pie, showing the raw amount stored in the entry data and the slice
     * percentage.
     */
    class XYMarkerAccount(
        context: Context?,
        val chart: PieChart?,
    ) : MarkerView(context, R.layout.custom_marker_view_chart_right) {
        private val tvNumber: TextView = findViewById(R.id.tvNumber)
        private val tvPercent: TextView = findViewById(R.id.tvPercent)

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // The data is the Double amount set in `setPieData`, and `y` is the slice percentage
            // computed there.
            val numberValue = e.data as Double?
            val percentValue = e.y

            // With null data the amount text is left as it was and only the percentage updates.
            if (numberValue != null) {
                tvNumber.text = String.format(
                    context.getString(R.string.format_s_space_s),
                    floatToString(numberValue, 0),
                    context.getString(R.string.million_vnd)
                )
            }

            tvPercent.text = floatToStringPercentNoPlusMath(percentValue, 1)
            tvPercent.visibility = View.VISIBLE

            super.refreshContent(e, highlight)
        }
    }


    /**
     * Tooltip for the bar charts, showing the bar's y value with no decimals and the million unit.
     */
    class BalloonMarkerView(context: Context?) :
        MarkerView(context, R.layout.custom_marker_view) {
        private val tvContent: TextView = findViewById(R.id.tvContent)
        private val mOffset2 = MPPointF()

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            tvContent.text = String.format(
                context.getString(R.string.format_s_space_s),
                floatToString(e.y, 0),
                context.getString(R.string.million_vnd)
            )            // this will perform necessary layouting
            super.refreshContent(e, highlight)
        }

        /**
         * Centres the marker horizontally and puts it above the point: a marker 200 wide and 80
         * high gets an offset of (-100, -80).
         */
        override fun getOffset(): MPPointF {
            return MPPointF(
                (-(width / 2)).toFloat(),
                (-height).toFloat()
            )
        }

        /**
         * Starts from the offset above and clamps it so the marker stays inside the chart's width
         * and height.
         */
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {

            val offset = offset
            mOffset2.x = offset.x
            mOffset2.y = offset.y

            val chart = chartView

            val width = width.toFloat()
            val height = height.toFloat()
            if (posX + mOffset2.x < 0) {
                mOffset2.x = -posX
            } else if (chart != null && posX + width + mOffset2.x > chart.width) {
                mOffset2.x = chart.width - posX - width
            }

            // Near the top, point 30 with offset -80 gives -50, so the offset becomes -30 and the
            // marker starts at the top edge, covering the point.
            if (posY + mOffset2.y < 0) {
                mOffset2.y = -posY
            } else if (chart != null && posY + height + mOffset2.y > chart.height) {
                mOffset2.y = chart.height - posY - height
            }
            return mOffset2
        }
    }
}
