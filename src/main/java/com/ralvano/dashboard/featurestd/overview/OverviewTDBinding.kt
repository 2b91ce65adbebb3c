/*
 * Turns an Overview model into MPAndroidChart content through data-binding adapters. The bar chart
 * shows a per-item percentage checked against a KPI target, the pie chart shows how many items
 * reach that target, and the line charts show revenue or vehicle flow, chosen by the chart's view
 * id. Each adapter clears the chart and returns early when its source list is empty. Otherwise it
 * builds entries and styles the axes, legend and marker, then sets the data, invalidates and
 * animates, in that order. The bar and pie adapters share the ratio formula and the comparison
 * codes, so a rule changed in one must be changed in the other; the nested MarkerView classes draw
 * the popups the adapters attach.
 */
package com.ralvano.dashboard.featurestd.overview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.widget.BarChartUnit
import com.ralvano.dashboard.common.widget.LineChartUnit
import com.ralvano.dashboard.features.common.FloatFormatter
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.featurescommon.common.LabelFormatter
import com.ralvano.dashboard.featurestd.data.model.Overview
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import java.util.Date

object OverviewTDBinding {

    @JvmStatic
    @BindingAdapter("app:OverviewTDBinding_setBarData")
    fun setBarData(chart: BarChartUnit, data: Overview?) {
        // A null Overview and an empty list both clear the chart; this path still invalidates and
        // animates, matching the end of the filled path.
        if (data?.ratioKpiETAG.isNullOrEmpty()) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        // These three lists are filled in step, so index i holds the label, entry and color of the
        // same item; LabelFormatter maps x value i back to listLabel[i].
        val listLabel = ArrayList<String>()
        val entriesBar = ArrayList<BarEntry>()
        val entriesBarColor = ArrayList<Int>()

        val responseKpiEtag = data?.ratioKpiETAG
        // With no target object the target falls back to 0, so every bar is compared against 0.
        val target = data?.targetRatioKpiETAG?.valueTargetKpi ?: 0f
        val comparison = data?.targetRatioKpiETAG?.comparison

        for (i in responseKpiEtag.orEmpty().indices) {
            val item = responseKpiEtag.orEmpty()[i]
            // The ratio is station divided by sumStation times 100; for example, station 3 and
            // sumStation 4 give 75. A zero sumStation yields 0 instead of a float division that
            // would give Infinity or NaN.
            val value = if (item.sumStation != 0f) (item.station / item.sumStation * 100) else 0f

            // Items of dataType 2 or 3 are labelled by stationName and all others by shortName; a
            // null name becomes an empty label.
            val nameLabel = if (item.dataType == 3 || item.dataType == 2)
                item.stationName ?: ""
            else item.shortName ?: ""

            listLabel.add(nameLabel)
            entriesBar.add(BarEntry(i.toFloat(), value))
            // The target is written into each model item, so the Overview passed in is changed by
            // this adapter.
            item.target = target

            // Comparison codes: 1 is >, 2 is >=, 3 is ==, 4 is <=, and any other value, null
            // included, is <. With target 80 and value 80, code 2 counts as obtained but code 1
            // does not. Code 3 compares floats exactly.
            val isObtainTarget = when (comparison) {
                1 -> value > target
                2 -> value >= target
                3 -> value == target
                4 -> value <= target
                else -> value < target
            }

            // Items of dataType 2 or 3 take the fourth legend color whatever their ratio; the
            // others take the obtained or not-obtained color, matching the legend entries built
            // below.
            if (item.dataType == 3 || item.dataType == 2) {
                entriesBarColor.add(Color.parseColor("#faaf40"))
            } else if(isObtainTarget){
                entriesBarColor.add(Color.parseColor("#fbe93b"))
            } else {
                entriesBarColor.add(Color.parseColor("#ed202e"))
            }
        }

        // --- Trục Y (LEFT) ---
        val leftAxis: YAxis = chart.getAxisLeft()

        leftAxis.removeAllLimitLines() // reset limit line cũ
        // An empty label leaves only the dashed line, and its 10/10 dash matches the first custom
        // legend entry that explains it.
        val ll1: LimitLine = LimitLine(data?.targetRatioKpiETAG?.valueTargetKpi ?: 0f, "")
        ll1.lineWidth = 1.5f
        ll1.lineColor = ContextCompat.getColor(chart.context, R.color.white)
        ll1.enableDashedLine(10f, 10f, 0f)
        ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        ll1.textSize = 10f
        leftAxis.addLimitLine(ll1)

        // The colors list has the same order as entriesBar, so each bar gets the color decided for
        // its own item.
        val dataSet: BarDataSet = BarDataSet(entriesBar, "Bar 1")
        dataSet.colors = entriesBarColor
        dataSet.setDrawValues(false)
        dataSet.axisDependency = YAxis.AxisDependency.LEFT

        val barDataSet = BarData(dataSet)
        // Bars sit at x steps of 1, so a width of 0.9 leaves a small gap between neighbouring
        // bars.
        barDataSet.barWidth = 0.9f
        barDataSet.setValueTextSize(8f)
        barDataSet.setValueTextColor(Color.parseColor("#ffffff"))
        barDataSet.setValueFormatter(FloatFormatter(chart.context))

        val xAxis = chart.xAxis
        xAxis.setValueFormatter(LabelFormatter(listLabel))
        // At most about ten x labels are requested; the granularity set just below also sets the
        // minimum step between them.
        xAxis.setLabelCount(10)
        // With fewer than 15 bars, values are drawn and every bar may be labelled. With 15 or
        // more, values are hidden and labels step by 2. For example, 14 bars show values and 15 do
        // not. BarData.setDrawValues applies to every data set it holds.
        if (listLabel.size < 15) {
            barDataSet.setDrawValues(true)
            xAxis.granularity = 1f
        } else {
            barDataSet.setDrawValues(false)
            xAxis.granularity = 2f
        }

        val labelLeft = chart.resources.getString(R.string.label_ratio)
        chart.labelUnitLeft = labelLeft
        val labelRightBottom = chart.resources.getString(R.string.label_station)
        chart.labelUnitBottomRight = labelRightBottom

        val legend = chart.legend
        if (legend != null) {
            // The custom legend replaces the one the library would build from the data set, which
            // would show "Bar 1". The four entries are, in order, the target line, obtained, not
            // obtained and the dataType 2/3 color.
            legend.setCustom(
                arrayListOf(
                    LegendEntry(
                        chart.resources.getString(R.string.target_kpi),
                        Legend.LegendForm.LINE, // Sử dụng LINE để hiển thị đường thẳng
                        30f, // Độ rộng ký hiệu
                        1.5f, // Độ dày đường thẳng
                        DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f), // Kiểu đường nét đứt
                        Color.parseColor("#ffffff") // Màu đường thẳng
                    ),
                    LegendEntry(
                        chart.resources.getString(R.string.obtain_target),
                        Legend.LegendForm.SQUARE,
                        10f,
                        Float.NaN,
                        null,
                        Color.parseColor("#fbe93b")
                    ),
                    LegendEntry(
                        chart.resources.getString(R.string.not_obtain_target),
                        Legend.LegendForm.SQUARE,
                        10f,
                        Float.NaN,
                        null,
                        Color.parseColor("#ed202e")
                    ),
                    LegendEntry(
                        chart.resources.getString(R.string.ratio_medium_station_obtain_target),
                        Legend.LegendForm.SQUARE,
                        10f,
                        Float.NaN,
                        null,
                        Color.parseColor("#faaf40")
                    )
                )
            )

        }
        // fitScreen resets any zoom or pan left from an earlier binding before the new bars are
        // shown.
        chart.fitScreen()
        // A new marker is set on each binding; it shows the touched bar's y value as a percentage.
        chart.marker = BalloonRatioMarkerView(chart.context)

        // set data
        chart.data = barDataSet
        // The chart is invalidated first, then animated along Y for 1400 ms with ease-in-out.
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    @JvmStatic
    @BindingAdapter("app:OverviewTDBinding_setPieData")
    fun setPieData(chart: PieChart, data: Overview?) {
        val entries = ArrayList<PieEntry>()
        // Unlike the bar chart, which falls back to a target of 0, the pie chart needs the target
        // object and is cleared without one.
        if (data?.ratioKpiETAG.isNullOrEmpty() || data?.targetRatioKpiETAG == null) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        // The counts are Float because they go into float division and into PieEntry data, which
        // XYMarkerAccount reads back as Float.
        var sumObtainTarget = 0f
        var total = 0f

        val targetRatioKpiETAG = data.targetRatioKpiETAG
        val target = targetRatioKpiETAG?.valueTargetKpi ?: 0f
        val comparison = targetRatioKpiETAG?.comparison

        // Count obtain target
        data.ratioKpiETAG?.forEach { item ->
            val ratio = if (item.sumStation != 0f) (item.station / item.sumStation * 100) else 0f
            // This uses the same comparison codes and fallback as setBarData, so both charts agree
            // on which items are obtained.
            val isObtained = when (comparison) {
                1 -> ratio > target
                2 -> ratio >= target
                3 -> ratio == target
                4 -> ratio <= target
                else -> ratio < target
            }

            // Items of dataType 2 or 3 are left out of both counts, so they neither obtain the
            // target nor add to the total.
            if (isObtained && item.dataType != 3 && item.dataType != 2) {
                sumObtainTarget++
            }

            if (item.dataType != 3 && item.dataType != 2) {
                total++
            }
        }

        if (total == 0f) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        // Entry
        val valueTT = chart.resources.getString(R.string.obtain_target)
        // Share of counted items that reach the target; e.g. 7 of 10 gives 70 and 30. If every
        // item has dataType 2 or 3, total is 0 and the chart was cleared above.
        val percentTT = (sumObtainTarget / total) * 100
        // The count is passed as the entry's data object; the marker shows it next to the station
        // string.
        entries += PieEntry(percentTT, valueTT, null, sumObtainTarget)

        val valueKTT = chart.resources.getString(R.string.not_obtain_target)
        // This slice is the complement of the first. For example, 7 of 10 gives 30 here, and its
        // data is 10 - 7 = 3.
        val percentKTT = 100 - ((sumObtainTarget / total) * 100)
        entries += PieEntry(percentKTT, valueKTT, null, total - sumObtainTarget)

        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_1a4783))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)

        // The symbol follows the same comparison codes, so the center text names the rule that was
        // used for counting.
        val symbol = when (comparison) {
            1 -> chart.context.getString(R.string.greater_than)
            2 -> chart.context.getString(R.string.greater_than_or_equal)
            3 -> chart.context.getString(R.string.equal)
            4 -> chart.context.getString(R.string.less_than_or_equal)
            else -> chart.context.getString(R.string.less_than)
        }

        // The format string takes the symbol first and the formatted target percentage second.
        val formattedText = String.format(
            chart.context.getString(R.string.target_greater_than),
            symbol,
            floatToStringPercentNoPlusMath(target)
        )
        chart.centerText = formattedText

        val dataSet = PieDataSet(entries, "")
        // Slice values are drawn inside their slices, not on lines outside the chart.
        dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE

        dataSet.setDrawIcons(false)
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        // Colors are applied to the slices in entry order: the first to the obtained slice, the
        // second to the not-obtained slice.
        val colors = ArrayList<Int>()
        colors += Color.parseColor("#ed202e")
        colors += Color.parseColor("#faaf40")

        dataSet.colors = colors

        // This local PieData shadows the Overview parameter, so from here on, data refers to the
        // chart data.
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter(chart.context))
        data.setValueTextSize(12f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(Typeface.DEFAULT_BOLD)
        data.setDrawValues(true)

        chart.data = data
        // Clearing the highlights drops any selection left from the previous data.
        chart.highlightValues(null)

        // Giving the marker its chart view lets MarkerView shift the popup so it stays inside the
        // chart's bounds.
        val marker = XYMarkerAccount(chart)
        marker.chartView = chart
        chart.marker = marker

        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    @JvmStatic
    @BindingAdapter("app:OverviewTDBinding_setLineData")
    fun setLineData(chart: LineChartUnit, response: Overview?) {
        val dataSets = ArrayList<ILineDataSet>()

        when (chart.id) {
            R.id.lc_revenue_station -> {
                // An empty or missing stationRevenue clears the chart and returns before any axis
                // or label is changed.
                if (response?.stationRevenue.isNullOrEmpty()) {
                    chart.data = null
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }

                // Dữ liệu đầu vào
                val responseRevenueByStation = response?.stationRevenue.orEmpty()

                val entries = ArrayList<Entry>()
                val entries2 = ArrayList<Entry>()
                val entries3 = ArrayList<Entry>()
                val entries4 = ArrayList<Entry>()
                val entries5 = ArrayList<Entry>()

                val listLabel = ArrayList<String>()

                // Each record becomes x index i in all five series, and its date gives the x label
                // at the same index.
                responseRevenueByStation.forEachIndexed { i, value ->
                    val strDate =
                        AppDateUtils.parseStringToDateDDMMYYYY(value.dateProcess.orEmpty())
                            ?: Date()

                    // When the filter's stringName equals either of the two resource strings, the
                    // label is the month number. Any other name, null included, gives the day of
                    // the month.
                    listLabel.add(
                        when(response?.filter?.stringName){
                            chart.resources.getString(R.string.enter_precious),
                            chart.resources.getString(R.string.enter_year) -> {
                                AppDateUtils.getMonthByDate(strDate).toString()
                            }
                            else -> {
                                AppDateUtils.getDayByDate(strDate).toString()
                            }
                        }
                    )

                    // The five series share x values, so one x position lines up the values of one
                    // record across all series.
                    entries.add(Entry(i.toFloat(), value.valueRevenueEED.toFloat()))

                    entries2.add(Entry(i.toFloat(), value.valueRevenueDED.toFloat()))

                    entries3.add(Entry(i.toFloat(), value.valueRevenueDEE.toFloat()))

                    entries4.add(Entry(i.toFloat(), value.valueRevenueDM.toFloat()))

                    entries5.add(Entry(i.toFloat(), value.valueRevenueSUM.toFloat()))
                }

                // The sign scans choose the left-axis bounds. If no value is negative, the minimum
                // is pinned at 0. If values are all zero or below with at least one negative, the
                // maximum is pinned at 0. A mix of signs leaves both bounds automatic. All-zero
                // data takes the first branch.
                val hasNegY = entries.any { it.y < 0 }
                        || entries2.any { it.y < 0 }
                        || entries3.any { it.y < 0 }
                        || entries4.any { it.y < 0 }
                        || entries5.any { it.y < 0 }
                val hasPositiveY = entries.any { it.y > 0 }
                        || entries2.any { it.y > 0 }
                        || entries3.any { it.y > 0 }
                        || entries4.any { it.y > 0 }
                        || entries5.any { it.y > 0 }
                if (!hasNegY) {  // Không có Entry dữ liệu âm
                    chart.axisLeft.axisMinimum = 0f
                    chart.axisLeft.spaceMin = 0f
                    // Resetting the other bound matters because the axis object outlives one
                    // binding; a maximum pinned at 0 by earlier negative data would otherwise
                    // stay.
                    chart.axisLeft.resetAxisMaximum() // Cho maximum tự tính hoặc gán giá trị mặc định
                } else if (!hasPositiveY) { // Không có Entry dữ liệu dương
                    chart.axisLeft.axisMaximum = 0f
                    chart.axisLeft.resetAxisMinimum()
                } else {
                    chart.axisLeft.resetAxisMaximum()
                    chart.axisLeft.resetAxisMinimum()
                    chart.axisLeft.spaceMin = 1f
                }

                val unitY = chart.resources.getString(R.string.label_revenue)
                chart.labelUnitLeft = unitY
                val unitX = chart.resources.getString(R.string.label_time)
                chart.labelUnitBottomRight = unitX
                val xAxis = chart.xAxis
                xAxis.setValueFormatter(LabelFormatter(listLabel))
                xAxis.setLabelCount(listLabel.size)
                // Under 100 points, labels may step by 1; at 100 or more they step by at least 5.
                xAxis.granularity = if (listLabel.size < 100) 1f else 5f

                // Circle radii shrink from 4 to 2 across the five series in the order they are
                // added. Later series are drawn on top, so the larger circles underneath stay
                // visible where points share an x.
                val obTc0 = LineDataSet(
                    entries,
                    chart.resources.getString(R.string.revenue_etc_vdtc_station_vdtc)
                )
                obTc0.axisDependency = YAxis.AxisDependency.LEFT
                obTc0.color = Color.parseColor("#9cd090")
                obTc0.lineWidth = 1.5f
                obTc0.setDrawCircles(true)
                obTc0.circleRadius = 4f
                obTc0.setCircleColor(Color.parseColor("#9cd090"))
                obTc0.setDrawValues(false)
                obTc0.valueTextSize = 10f
                dataSets.add(obTc0)

                val obRvdtc = LineDataSet(
                    entries2,
                    chart.resources.getString(R.string.revenue_etc_vetc_station_vdtc)
                )
                obRvdtc.axisDependency = YAxis.AxisDependency.LEFT
                obRvdtc.color = Color.parseColor("#16cabd")
                obRvdtc.lineWidth = 1.5f
                obRvdtc.setDrawCircles(true)
                obRvdtc.circleRadius = 3.5f
                obRvdtc.setCircleColor(Color.parseColor("#16cabd"))
                obRvdtc.setDrawValues(false)
                obRvdtc.valueTextSize = 10f
                dataSets.add(obRvdtc)

                val obVtcRest = LineDataSet(
                    entries3,
                    chart.resources.getString(R.string.revenue_etc_station_vetc)
                )
                obVtcRest.axisDependency = YAxis.AxisDependency.LEFT
                obVtcRest.color = Color.parseColor("#faaf40")
                obVtcRest.lineWidth = 1.5f
                obVtcRest.setDrawCircles(true)
                obVtcRest.circleRadius = 3f
                obVtcRest.setCircleColor(Color.parseColor("#faaf40"))
                obVtcRest.setDrawValues(false)
                obVtcRest.valueTextSize = 10f
                dataSets.add(obVtcRest)

                val obDtcRest = LineDataSet(
                    entries4,
                    chart.resources.getString(R.string.revenue_mtc)
                )  // Dtc rest is mtc
                obDtcRest.axisDependency = YAxis.AxisDependency.LEFT
                obDtcRest.color = Color.parseColor("#f16667")
                obDtcRest.lineWidth = 1.5f
                obDtcRest.setDrawCircles(true)
                obDtcRest.circleRadius = 2.5f
                obDtcRest.setCircleColor(Color.parseColor("#f16667"))
                obDtcRest.setDrawValues(false)
                obDtcRest.valueTextSize = 10f
                dataSets.add(obDtcRest)

                val rsAll = LineDataSet(
                    entries5,
                    chart.resources.getString(R.string.revenue_total_all)
                )
                rsAll.axisDependency = YAxis.AxisDependency.LEFT
                rsAll.color = Color.parseColor("#fbe93b")
                rsAll.lineWidth = 1.5f
                rsAll.setDrawCircles(true)
                rsAll.circleRadius = 2f
                rsAll.setCircleColor(Color.parseColor("#fbe93b"))
                rsAll.setDrawValues(false)
                rsAll.valueTextSize = 10f
                dataSets.add(rsAll)

                // This marker shows the touched value with the billion unit string, tinted in the
                // color of that value's series.
                chart.marker = BalloonRevenueStation(chart)
            }

            R.id.lc_vehicle_pass_station -> {
                // The vehicle branch follows the same empty check and label building but has four
                // series. It never touches the left-axis bounds, so their earlier state on this
                // chart is kept.
                if (response?.flowVehicle.isNullOrEmpty()) {
                    chart.data = null
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }

                // Dữ liệu đầu vào
                val responseVehicleStation = response?.flowVehicle.orEmpty()

                val entries = ArrayList<Entry>()
                val entries2 = ArrayList<Entry>()
                val entries3 = ArrayList<Entry>()
                val entries4 = ArrayList<Entry>()

                val listLabel = ArrayList<String>()

                responseVehicleStation.forEachIndexed { i, value ->
                    val strDate =
                        AppDateUtils.parseStringToDateDDMMYYYY(value.dateProcess.orEmpty())
                            ?: Date()

                    listLabel.add(
                        when(response?.filter?.stringName){
                            chart.resources.getString(R.string.enter_precious),
                            chart.resources.getString(R.string.enter_year) -> {
                                AppDateUtils.getMonthByDate(strDate).toString()
                            }
                            else -> {
                                AppDateUtils.getDayByDate(strDate).toString()
                            }
                        }
                    )

                    // All four series share the record index as x, as in the revenue branch.
                    entries.add(Entry(i.toFloat(), value.valueStationEED.toFloat()))

                    entries2.add(Entry(i.toFloat(), value.valueStationDED.toFloat()))

                    entries3.add(Entry(i.toFloat(), value.valueStationDEE.toFloat()))

                    entries4.add(Entry(i.toFloat(), value.valueStationDM.toFloat()))
                }

                val unitY = chart.resources.getString(R.string.label_number_transaction)
                chart.labelUnitLeft = unitY
                val unitX = chart.resources.getString(R.string.label_time)
                chart.labelUnitBottomRight = unitX
                val xAxis = chart.xAxis
                xAxis.setValueFormatter(LabelFormatter(listLabel))
                xAxis.setLabelCount(listLabel.size)
                xAxis.granularity = if (listLabel.size < 100) 1f else 5f

                val obTc0 = LineDataSet(
                    entries,
                    chart.resources.getString(R.string.transaction_station_vetc_etc_vdtc)
                )
                obTc0.axisDependency = YAxis.AxisDependency.LEFT
                obTc0.color = Color.parseColor("#aad5a9")
                obTc0.lineWidth = 1.5f
                obTc0.setDrawCircles(true)
                obTc0.circleRadius = 4f
                obTc0.setCircleColor(Color.parseColor("#aad5a9"))
                obTc0.setDrawValues(false)
                obTc0.valueTextSize = 10f
                dataSets.add(obTc0)

                val obRvdtc = LineDataSet(
                    entries2,
                    chart.resources.getString(R.string.transaction_station_vdtc_etc_vetc)
                )
                obRvdtc.axisDependency = YAxis.AxisDependency.LEFT
                obRvdtc.color = Color.parseColor("#16cabd")
                obRvdtc.lineWidth = 1.5f
                obRvdtc.setDrawCircles(true)
                obRvdtc.circleRadius = 3.5f
                obRvdtc.setCircleColor(Color.parseColor("#16cabd"))
                obRvdtc.setDrawValues(false)
                obRvdtc.valueTextSize = 10f
                dataSets.add(obRvdtc)

                val obVtcRest = LineDataSet(
                    entries3,
                    chart.resources.getString(R.string.transaction_station_vdtc_etc_vdtc)
                )
                obVtcRest.axisDependency = YAxis.AxisDependency.LEFT
                obVtcRest.color = Color.parseColor("#faaf40")
                obVtcRest.lineWidth = 1.5f
                obVtcRest.setDrawCircles(true)
                obVtcRest.circleRadius = 3f
                obVtcRest.setCircleColor(Color.parseColor("#faaf40"))
                obVtcRest.setDrawValues(false)
                obVtcRest.valueTextSize = 10f
                dataSets.add(obVtcRest)

                val obDtcRest = LineDataSet(
                    entries4,
                    chart.resources.getString(R.string.transaction_station_vdtc_mtc)
                )  // Dtc rest is mtc
                obDtcRest.axisDependency = YAxis.AxisDependency.LEFT
                obDtcRest.color = Color.parseColor("#f16667")
                obDtcRest.lineWidth = 1.5f
                obDtcRest.setDrawCircles(true)
                obDtcRest.circleRadius = 2.5f
                obDtcRest.setCircleColor(Color.parseColor("#f16667"))
                obDtcRest.setDrawValues(false)
                obDtcRest.valueTextSize = 10f
                dataSets.add(obDtcRest)

                // This marker shows the touched value with the transaction unit string.
                chart.marker = BalloonVehiclePassStation(chart)
            }
        }

        // The value text color only shows where values are drawn, and every series here has value
        // drawing turned off.
        val data = LineData(dataSets)
        data.setValueTextColor(Color.parseColor("#396196"))

        // The axis and legend colors are applied again on every binding, after the series are
        // built and before the data is set.
        configColorChartBackgroundWhite(chart)

        chart.data = data
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)

    }

    /**
     * Popup for the pie chart. It shows the slice's count with the station string, and the slice's
     * y value as a percentage.
     */
    class XYMarkerAccount(chart: PieChart) :
        MarkerView(chart.context, R.layout.custom_marker_view_chart_right) {
        private val tvNumber: TextView = findViewById<TextView>(R.id.tvNumber)
        private val tvPercent: TextView = findViewById<TextView>(R.id.tvPercent)
        val chart = chart

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // The entry data is expected to be a Float or null, as setPieData stores. When it is
            // null, tvNumber keeps whatever text it had before.
            val numberStr = e.data as Float?
            val percent = e.y
            if (numberStr != null) {
                val number = numberStr

                tvNumber.text = String.format(
                    context.getString(R.string.format_s_space_s),
                    floatToString(number),
                    context.getString(R.string.station)
                )
            }
            tvPercent.text = floatToStringPercentNoPlusMath(percent)
            super.refreshContent(e, highlight)
        }

    }

    /**
     * Popup for the revenue line chart. It is tinted with the color of the series that holds the
     * touched entry and shows the value with the billion unit string.
     */
    class BalloonRevenueStation(chart: LineChartUnit) :
        MarkerView(chart.context, R.layout.custom_marker_view) {
        val chart = chart

        private val tvContent: TextView = findViewById<TextView>(R.id.tvContent)
        private val lnlContent: LinearLayout = findViewById<LinearLayout>(R.id.lnl_content)
        private val imgContent: ImageView = findViewById<ImageView>(R.id.img_content)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // getDataSetForEntry searches the chart's data sets for the one holding e. The cast
            // holds because this marker is only attached to a line chart.
            lnlContent.backgroundTintList = ColorStateList.valueOf(
                (chart.data
                    .getDataSetForEntry(e) as ILineDataSet).color
            )
            imgContent.imageTintList = ColorStateList.valueOf(
                (chart.data
                    .getDataSetForEntry(e) as ILineDataSet).color
            )
            tvContent.text =
                String.format(
                    context.getString(R.string.format_s_space_s),
                    floatToString(e.y),
                    context.getString(R.string.billion)
                )
            super.refreshContent(e, highlight)
        }

        /**
         * The offset centers the popup over the point and puts it fully above. For example, a 200
         * by 80 view gives (-100, -80).
         */
        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }
    }

    /**
     * Popup for the vehicle-flow line chart. It works like BalloonRevenueStation but labels the
     * value with the transaction string.
     */
    class BalloonVehiclePassStation(chart: LineChartUnit) :
        MarkerView(chart.context, R.layout.custom_marker_view) {
        val chart = chart

        private val tvContent: TextView = findViewById<TextView>(R.id.tvContent)
        private val lnlContent: LinearLayout = findViewById<LinearLayout>(R.id.lnl_content)
        private val imgContent: ImageView = findViewById<ImageView>(R.id.img_content)
        /**
         * The bubble and the icon both take the touched series' line color, so the popup matches
         * the line it belongs to.
         */
        override fun refreshContent(e: Entry, highlight: Highlight) {
            lnlContent.backgroundTintList = ColorStateList.valueOf(
                (chart.data
                    .getDataSetForEntry(e) as ILineDataSet).color
            )
            imgContent.imageTintList = ColorStateList.valueOf(
                (chart.data
                    .getDataSetForEntry(e) as ILineDataSet).color
            )
            tvContent.text =
                String.format(
                    context.getString(R.string.format_s_space_s),
                    floatToString(e.y),
                    context.getString(R.string.transaction)
                )
            super.refreshContent(e, highlight)
        }

        /**
         * The offset is the same as in BalloonRevenueStation: centered horizontally, with the
         * bottom edge at the touched point.
         */
        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }
    }

    /**
     * Popup for the bar chart. It shows only the bar's y value as a percentage and is not tinted
     * per series.
     */
    class BalloonRatioMarkerView(context: Context) :
        MarkerView(context, R.layout.custom_marker_view) {

        private val tvContent: TextView = findViewById(R.id.tvContent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            tvContent.text = floatToStringPercentNoPlusMath(e.y)
            super.refreshContent(e, highlight)
        }

        /**
         * Horizontal centering uses integer division of width before converting to float, so an
         * odd width is rounded toward zero.
         */
        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }
    }

    /**
     * Applies one text and line color to the no-data text, the legend text, the left axis (text,
     * axis line and zero line) and the x axis (text and axis line).
     */
    private fun configColorChartBackgroundWhite(chart: LineChartUnit) {
        chart.setNoDataTextColor(Color.parseColor("#396196"))

        // Các phần tử tùy chỉnh
        val legend = chart.legend
        legend.setTextColor(Color.parseColor("#396196"))

        // Cấu hình các trục
        val leftAxis = chart.axisLeft
        leftAxis.setTextColor(Color.parseColor("#396196"))
        leftAxis.axisLineColor = Color.parseColor("#396196")
        leftAxis.zeroLineColor = Color.parseColor("#396196")

        val xAxis = chart.xAxis
        xAxis.setTextColor(Color.parseColor("#396196"))
        xAxis.axisLineColor = Color.parseColor("#396196")
    }
}
