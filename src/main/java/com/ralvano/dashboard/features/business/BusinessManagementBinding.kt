/*
 * Binds dashboard model objects to MPAndroidChart charts and text views through data-binding
 * adapters gathered in one object. Each chart adapter clears the chart when its input is null or
 * carries no values, and still invalidates and animates it. Otherwise it builds entries, colors
 * and formatters, attaches a marker view, then sets the data, invalidates and animates. The nested
 * marker classes read back the payload that each adapter stores in Entry.data (a Pair, a Double or
 * a Long), so entry payload types and marker casts must change together. The nested formatters
 * turn an x position back into an index into the label list built alongside the entries.
 */
package com.ralvano.dashboard.features.business

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.extension.setChartYAxisBound
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.ellipsize
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.utils.floatToStringDuration
import com.ralvano.dashboard.common.utils.floatToStringDurationMoney
import com.ralvano.dashboard.common.utils.floatToStringMoney
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.utils.formatCenterText
import com.ralvano.dashboard.common.utils.getFormatFloat
import com.ralvano.dashboard.common.utils.longToString
import com.ralvano.dashboard.common.widget.CombinedChartUnit
import com.ralvano.dashboard.common.widget.PieChartProcessBar
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.features.data.model.KeyBusinessDetail
import com.ralvano.dashboard.features.data.model.KeyIndicator
import com.ralvano.dashboard.features.data.model.Period
import com.ralvano.dashboard.features.data.model.QuantityByChannel
import com.ralvano.dashboard.features.data.model.RevenueFee
import com.ralvano.dashboard.features.vehicle.DoubleXLabelAxisRenderer
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.Chart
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import kotlin.jvm.JvmStatic

object BusinessManagementBinding {
    @JvmStatic
    @BindingAdapter(value = ["app:BusinessManagementBinding_setHalfPieData"])
    fun setHalfPieData(chart: PieChartProcessBar, data: Period?) {
        // A null period, or one whose plan and current are both zero, leaves an empty chart.
        // Invalidate and the animation still run so the cleared state gets drawn.
        if (data == null || (data.plan == 0L && data.currentPeriod == 0L)) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        // Under plan, the slices are the achieved share and the remainder, so together they make
        // 100. Example: plan 200 and current 50 give 25 and 75. Each Pair payload holds the raw
        // count and the percent that XYMarkerHalfVehicle displays.
        if (data.plan > 0L && data.currentPeriod < data.plan) {
            chart.setDrawIconByIndex(0)
            entries.add(
                PieEntry(
                    data.currentPeriod * 100f / data.plan,
                    chart.context.resources.getString(R.string.perform),
                    Pair(data.currentPeriod, data.currentPeriod * 100f / data.plan)
                )
            )
            entries.add(
                PieEntry(
                    100f - data.currentPeriod * 100f / data.plan,
                    chart.context.resources.getString(R.string.plan),
                    Pair(data.plan, 100f)
                )
            )
            colors.add(Color.parseColor("#f06192"))
            colors.add(Color.parseColor("#00acc1"))
        } else if (data.plan > 0L && data.currentPeriod > data.plan) {
            // Over plan, the plan slice is a fixed 100 and the second slice is only the excess.
            // Example: plan 100 and current 150 give slices 100 and 50, while the perform payload
            // keeps 150 percent for the marker. Colors are added in the reverse order of the first
            // branch so each label keeps the same color.
            chart.setDrawIconByIndex(1)
            entries.add(
                PieEntry(
                    100f,
                    chart.context.resources.getString(R.string.plan),
                    Pair(data.plan, 100f)
                )
            )
            entries.add(
                PieEntry(
                    data.currentPeriod * 100f / data.plan - 100f,
                    chart.context.resources.getString(R.string.perform),
                    Pair(data.currentPeriod, data.currentPeriod * 100f / data.plan)
                )
            )
            colors.add(Color.parseColor("#00acc1"))
            colors.add(Color.parseColor("#f06192"))
        } else {
            // Reached when plan is not positive, or when current equals plan. This draws a zero
            // plan slice and a full perform slice. Example: plan 0 and current 40 draw one full
            // slice whose marker reads 40 and 100 percent.
            chart.setDrawIconByIndex(1)
            entries.add(
                PieEntry(
                    0f,
                    chart.context.resources.getString(R.string.plan),
                    Pair(0f, 0f)
                )
            )
            entries.add(
                PieEntry(
                    100f,
                    chart.context.resources.getString(R.string.perform),
                    Pair(data.currentPeriod, 100f)
                )
            )
            colors.add(Color.parseColor("#00acc1"))
            colors.add(Color.parseColor("#f06192"))
        }

        // The center text shows the current count plus the vehicle unit string in every non-empty
        // branch.
        chart.setCenterText(formatCenterText(data.currentPeriod.toDouble()) + chart.resources.getString(R.string.vehicle))

        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawIcons(false)

        dataSet.sliceSpace = 0f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        dataSet.valueLinePart1Length = 0.1f
        dataSet.valueLinePart2Length = 0f

        dataSet.colors = colors

        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter(chart.context))
        pieData.setValueTextSize(10f)
        pieData.setValueTextColor(ContextCompat.getColor(chart.context, R.color.blue_4472c7))
        // Slice values are not drawn, so the formatter, size and color above only matter if
        // drawing is turned back on. The figures reach the user through the marker.
        pieData.setDrawValues(false)
        chart.data = pieData
        // Clears any highlight left from earlier data, so no marker is shown for an entry index
        // that no longer matches.
        chart.highlightValues(null)

        // The marker needs chartView so getOffsetForDrawingAtPoint can clamp against the chart's
        // width and height.
        val markerView = XYMarkerHalfVehicle(chart.context)
        markerView.chartView = chart // For bounds control
        chart.marker = markerView // Set the marker to the chart

        chart.invalidate()

        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    @JvmStatic
    @BindingAdapter(value = ["app:BusinessManagementBinding_setPieData"])
    fun setPieData(chart: PieChart, data: KeyIndicator?) {
        // Returns before the share computation when both totals are zero, which keeps sum below
        // from being zero in that case.
        if (data == null || (data.totalAmountETC == 0.0 && data.totalAmountMTC == 0.0)) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }


        val entries = ArrayList<PieEntry>()

        // Slice values are shares of the ETC plus MTC total. Example: 300 and 100 give 75 and 25.
        // The raw Double goes into the entry data because XYMarkerMoney casts it back to Double.
        val sum = data.totalAmountETC + data.totalAmountMTC
        entries.add(PieEntry(((data.totalAmountETC/sum) * 100).toFloat(), "ETC", data.totalAmountETC))
        entries.add(PieEntry(((data.totalAmountMTC/sum) * 100).toFloat(), "MTC", data.totalAmountMTC))


        chart.setCenterText(formatCenterText(sum) + chart.resources.getString(R.string.vnd))

        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawIcons(false)

        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        val markerView = XYMarkerMoney(chart.context, chart)
        markerView.chartView = chart // For bounds control
        chart.marker = markerView // Set the marker to the chart

        // The two colors follow the entry order, ETC first and MTC second.
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#00b2d0"))
        colors.add(Color.parseColor("#f06192"))

        dataSet.colors = colors

        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter(chart.context))
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(ContextCompat.getColor(chart.context, R.color.blue_4860ab))
        pieData.setDrawValues(false)
        chart.data = pieData
        chart.highlightValues(null)

        chart.invalidate()

        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    @JvmStatic
    @BindingAdapter(value = ["app:BusinessManagementBinding_setPieData"])
    fun setPieData(chart: PieChart, response: List<QuantityByChannel>?) {

        // An empty list, or one whose vehicle totals add up to zero, clears the chart. This also
        // keeps the division by sum below from dividing by zero.
        if (response.isNullOrEmpty() || response.sumOf { it.totalVehicle } == 0L) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }else{
            val entries = ArrayList<PieEntry>()

            var vtt : PieEntry?= null
            var vdtc : PieEntry?= null
            var vtl : PieEntry?= null
            var vcc : PieEntry?= null
            var vtp : PieEntry?= null

            // The sum covers every item, including channel types that are not matched below. When
            // such items exist, the drawn shares add up to less than 100.
            val sum = response.sumOf { it.totalVehicle }.toFloat()

            val colors = ArrayList<Int>()

            // These five colors line up one to one with the channel order VTT, VDTC, VTL, VCC,
            // VTPOST that is used when entries are added.
            colors.add(ContextCompat.getColor(chart.context, R.color.green_00b2d0))
            colors.add(ContextCompat.getColor(chart.context, R.color.red_f34d70))
            colors.add(ContextCompat.getColor(chart.context, R.color.brown_faaf40))
            colors.add(ContextCompat.getColor(chart.context, R.color.blue_4472c7))
            colors.add(ContextCompat.getColor(chart.context, R.color.orange_f86700))

            // Each recognised channel type fills its own slot. A repeated type overwrites the
            // earlier entry, and unknown types are dropped. Entry data is the raw Long count that
            // XYMarkerVehicleByChannel casts back.
            for (i in response.indices) {
                when(response[i].channelType){
                    "VTT" ->{
                        vtt = PieEntry(((response[i].totalVehicle/sum) * 100).toFloat(), response[i].channelType, response[i].totalVehicle)
                    }

                    "VDTC" ->{
                        vdtc = PieEntry(((response[i].totalVehicle/sum) * 100).toFloat(), response[i].channelType, response[i].totalVehicle)
                    }

                    "VTL" ->{
                        vtl = PieEntry(((response[i].totalVehicle/sum) * 100).toFloat(), response[i].channelType, response[i].totalVehicle)
                    }

                    "VCC" ->{
                        vcc = PieEntry(((response[i].totalVehicle/sum) * 100).toFloat(), response[i].channelType, response[i].totalVehicle)
                    }

                    "VTPOST" ->{
                        vtp = PieEntry(((response[i].totalVehicle/sum) * 100).toFloat(), response[i].channelType, response[i].totalVehicle)
                    }


                }
            }

            // fixed channel order so each channel keeps its color
            if(vtt!= null) entries.add(vtt) else colors.removeAt(entries.size)
            // When a channel is absent, its color sits at index entries.size, because the colors
            // of all earlier absent channels are already removed. Example: with VTT and VCC
            // missing, index 0 is removed first, then index 2 of the shrunk list, leaving the
            // colors of VDTC, VTL and VTPOST.
            if(vdtc!= null) entries.add(vdtc) else colors.removeAt(entries.size)
            if(vtl!= null) entries.add(vtl) else colors.removeAt(entries.size)
            if(vcc!= null) entries.add(vcc) else colors.removeAt(entries.size)
            if(vtp!= null) entries.add(vtp) else colors.removeAt(entries.size)

            chart.setCenterText(formatCenterText(sum) + chart.resources.getString(R.string.vehicle))

            val dataSet = PieDataSet(entries, "")

            dataSet.setDrawIcons(false)

            dataSet.iconsOffset = MPPointF(0f, 40f)
            dataSet.selectionShift = 5f

            dataSet.sliceSpace = 3f

            val markerView = XYMarkerVehicleByChannel(chart.context, chart)
            markerView.chartView = chart // For bounds control
            chart.marker = markerView // Set the marker to the chart


            // Values are hidden on the slices. The marker shows each channel's label, count and
            // percent instead.
            dataSet.setDrawValues(false)
            dataSet.valueTextSize = 12f
            dataSet.valueTextColor = ContextCompat.getColor(chart.context, R.color.blue_4860ab)
            dataSet.colors = colors

            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter(chart.context))
            chart.data = data
            chart.highlightValues(null)

            chart.invalidate()

            chart.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:BusinessManagementBinding_setCombinedData"])
    fun setCombinedData(chart: CombinedChartUnit, response: RevenueFee?) {

        // A null response or an empty fee list clears the chart. Every later step assumes at least
        // one item.
        val listData = response?.totalFeeByStation

        if (response == null || listData.isNullOrEmpty()) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        val data = CombinedData()

        val entriesLine = ArrayList<Entry>()

        val entries1 = ArrayList<BarEntry>()

        val entries2 = ArrayList<BarEntry>()

        val filterSelected = response.filterModel

        // Each label pairs the revenue date string with its fee. LabelFormatter shows only the
        // date, and the first date drives the legend wording below.
        val listLabel = ArrayList<Pair<String, Double>>()

        for (i in listData.indices) {

            listLabel.add(Pair(listData[i].revenueDate, listData[i].totalEtcFee))

            // Bars are in millions. The line point is the growth percent over the previous value,
            // or 0 when the previous value is 0. Example: 3,000,000 now and 2,000,000 before give
            // bars 3.0 and 2.0 and a line point of 50.
            val barCurrentDate = (listData[i].totalEtcFee / 1_000_000).toFloat()
            val barLastDate = (listData[i].lastTotalEtcFee / 1_000_000).toFloat()


            entries1.add(BarEntry(i.toFloat(), barCurrentDate))
            entries2.add(BarEntry(i.toFloat(), barLastDate))

            if(barLastDate == 0f){
                // x is i + 0.5 because the grouping below gives each pair of bars a group spanning
                // i to i + 1, so the point sits at the group's center.
                entriesLine.add(Entry(i + 0.5f, 0f))
            }else{
                entriesLine.add(Entry(i + 0.5f, ((barCurrentDate - barLastDate) * 100) / barLastDate))
            }
        }

        /**
         * start custom axis x DoubleXLabelAxisRenderer
         * position end index
         */
        chart.setXAxisRenderer(
            DoubleXLabelAxisRenderer(
                chart.getViewPortHandler(),
                chart.getXAxis(),
                chart.getTransformer(YAxis.AxisDependency.RIGHT),
                object : IAxisValueFormatter {
                    // Supplies the second row of x labels with each index's growth percent.
                    // value.toInt() truncates, and positions outside the line list yield an empty
                    // string.
                    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                        return if (entriesLine.size <= value || value < 0) "" else floatToString(
                            entriesLine[value.toInt()].y
                        ) + "%"
                    }
                })
        )
        /**
         * end custom axis x DoubleXLabelAxisRenderer
         */

        var lineDataSet = LineData()
        var set = LineDataSet(entriesLine, "Line DataSet")
        // The line uses the right axis (percent), while both bar sets use the left axis
        // (millions).
        set.setAxisDependency(YAxis.AxisDependency.RIGHT)
        set.setColor(Color.parseColor("#ffffff"))
        set.setLineWidth(1.5f)
        set.setDrawCircles(true)
        set.setCircleRadius(2f)
        set.setDrawValues(false)
        set.setCircleColor(Color.parseColor("#ffffff"))


        lineDataSet.addDataSet( set as ILineDataSet?)

        data.setData(lineDataSet)

        //draw bar
        var set1 = BarDataSet(entries1, "Bar 1")
        set1.setColors(intArrayOf(Color.parseColor("#fbe93b")))
        set1.setAxisDependency(YAxis.AxisDependency.LEFT)

        // Group width is (barWidth + barSpace) × 2 + groupSpace = (0.45 + 0.02) × 2 + 0.06 = 1.0,
        // so group i covers exactly i to i + 1. Changing any of these three values moves the bars
        // away from the line points and labels.
        val groupSpace = 0.06f
        val barSpace = 0.02f // x2 dataset
        val barWidth = 0.45f // x2 dataset

        var set2 = BarDataSet(entries2, "Bar 2")
        set2.setColors(intArrayOf(Color.parseColor("#f7931e")))
        set2.setAxisDependency(YAxis.AxisDependency.LEFT)

        var barDataSet = BarData(set1 as IBarDataSet, set2 as IBarDataSet)
        barDataSet.barWidth = barWidth // x2 dataset
        // groupBars rewrites the bar x values starting from 0. It must run after barWidth is set
        // and after both sets are in the BarData.
        barDataSet.groupBars(0f, groupSpace, barSpace)


        // Pads the axis by half a bar before the first group and by a bar plus the group gap after
        // the last, so edge bars are not clipped. With the values above that is 0.225 and 0.51.
        chart.xAxis.spaceMin = barDataSet.barWidth / 2f
        chart.xAxis.spaceMax = barDataSet.barWidth + groupSpace

        barDataSet.setValueTextSize(8f)
        barDataSet.setValueTextColor(Color.parseColor("#ffffff"))

        data.setData(barDataSet)

        val xAxis = chart.xAxis
        val label = chart.resources.getString(R.string.label_money_tr)
        chart.setLabelUnitLeft(label)
        chart.setLabelUnitRight(chart.resources.getString(R.string.label_percent))
        xAxis.setValueFormatter(
            LabelFormatter(
                listLabel
            )
        )
        // Sets the axis end half a unit past the number of dates, beyond the last group's end at
        // size.
        xAxis.mAxisMaximum = listLabel.size.toFloat() + 0.5f // x-axis max

        val mSize = 15
        xAxis.setLabelCount(mSize)

        // With fewer than 10 dates, bar values are drawn and labels may appear at every unit.
        // Otherwise values are hidden and labels are spaced at least 2 units apart.
        val margin = if (listLabel.size < 10) {
            barDataSet.setDrawValues(true)
            1f
        } else {
            barDataSet.setDrawValues(false)
            2f
        }
        xAxis.setGranularity(margin)


        if(listLabel.isNotEmpty()) {
            val labelCurrent: String
            val labelGrowth: String
            val labelBefore: String

            // The filter's string resource picks the legend wording, and a missing filter falls
            // back to the day wording. Each date-based branch parses the first label as
            // day/month/year, and the !! throws if that parse returns null, so labels must use
            // that form.
            when (filterSelected?.stringResource ?: R.string.day) {
                R.string.day -> {
                    val formatRevenueDay = chart.resources.getString(
                        R.string.format_revenue_day,
                        listLabel.first().first
                    )

                    labelCurrent = String.format(formatRevenueDay)

                    val growthDay =
                        chart.resources.getString(R.string.format_growth_day, listLabel.first().first)

                    labelGrowth = String.format(growthDay)


                    // The previous-period label reuses the current period's format string, filled
                    // with the date that AppDateUtils.minusDate returns for the same first label.
                    val beforeDay =
                        chart.resources.getString(
                            R.string.format_revenue_day,
                            AppDateUtils.formatDateToString(
                                AppDateUtils.minusDate(
                                    AppDateUtils.parseStringToDateDDMMYYYY(listLabel.first().first)!!,
                                    R.string.day,
                                    0
                                ), "dd/MM/yyyy"
                            )
                        )
                    labelBefore = String.format(beforeDay)
                }

                R.string.month -> {
                    val monthDay = chart.resources.getString(
                        R.string.format_revenue_month,
                        AppDateUtils.getMonthByDate(
                            AppDateUtils.parseStringToDateDDMMYYYY(
                                listLabel.first().first
                            )!!
                        )
                    )
                    labelCurrent = String.format(monthDay)

                    val growthMonth = chart.resources.getString(
                        R.string.format_growth_month,
                        AppDateUtils.getMonthByDate(
                            AppDateUtils.parseStringToDateDDMMYYYY(
                                listLabel.first().first
                            )!!
                        )
                    )

                    labelGrowth = String.format(growthMonth)

                    val beforeMonth = chart.resources.getString(
                        R.string.format_revenue_month,
                        AppDateUtils.getMonthByDate(
                            AppDateUtils.minusDate(
                                AppDateUtils.parseStringToDateDDMMYYYY(listLabel.first().first)!!,
                                R.string.month,
                                0
                            )
                        )
                    )


                    labelBefore = String.format(beforeMonth)
                }

                R.string.precious -> {
                    val precious = chart.resources.getString(R.string.format_revenue_precious)
                    labelCurrent = String.format(
                        precious,
                        AppDateUtils.getPreciousByDate(
                            AppDateUtils.parseStringToDateDDMMYYYY(
                                listLabel.first().first
                            )!!
                        )
                    )

                    val preciousString = chart.resources.getString(R.string.format_growth_precious)
                    labelGrowth = String.format(
                        preciousString,
                        AppDateUtils.getPreciousByDate(
                            AppDateUtils.parseStringToDateDDMMYYYY(listLabel.first().first)!!
                        )
                    )

                    val beforeString = chart.resources.getString(
                        R.string.format_revenue_precious,
                        AppDateUtils.getPreciousByDate(
                            AppDateUtils.minusDate(
                                AppDateUtils.parseStringToDateDDMMYYYY(listLabel.first().first)!!,
                                R.string.precious,
                                0
                            )
                        )
                    )
                    labelBefore = String.format(beforeString)
                }

                // The week wording and the fallback use fixed strings and parse no date, so they
                // cannot hit the !! failure.
                R.string.week -> {
                    labelCurrent = chart.resources.getString(R.string.revenue_week)
                    labelGrowth = chart.resources.getString(R.string.growth_week)
                    labelBefore = chart.resources.getString(R.string.revenue_week_after)
                }

                R.string.year -> {
                    val yearString = chart.resources.getString(R.string.format_revenue_year)
                    labelCurrent = String.format(
                        yearString,
                        AppDateUtils.getYearByDate(
                            AppDateUtils.parseStringToDateDDMMYYYY(
                                listLabel.first().first
                            )!!
                        )
                    )

                    val growthString = chart.resources.getString(R.string.format_growth_year)
                    labelGrowth = String.format(
                        growthString,
                        AppDateUtils.getYearByDate(
                            AppDateUtils.parseStringToDateDDMMYYYY(
                                listLabel.first().first
                            )!!
                        )
                    )

                    val beforeString = chart.resources.getString(
                        R.string.format_revenue_year,
                        AppDateUtils.getYearByDate(
                            AppDateUtils.minusDate(
                                AppDateUtils.parseStringToDateDDMMYYYY(listLabel.first().first)!!,
                                R.string.year, 0
                            )
                        )
                    )

                    labelBefore = String.format(beforeString)
                }

                else -> {
                    labelCurrent = chart.resources.getString(R.string.revenue_current)
                    labelGrowth = chart.resources.getString(R.string.growth_current)
                    labelBefore = chart.resources.getString(R.string.revenue_after)
                }
            }


            // The custom legend replaces the generated one. Its colors repeat those of set1, set2
            // and the line set, so they must be changed together.
            chart.legend?.let {
                val data = listOf(
                    LegendEntry(
                        labelCurrent,
                        Legend.LegendForm.SQUARE,
                        Float.NaN,
                        Float.NaN,
                        null,
                        Color.parseColor("#fbe93b")
                    ),
                    LegendEntry(
                        labelBefore,
                        Legend.LegendForm.SQUARE,
                        Float.NaN,
                        Float.NaN,
                        null,
                        Color.parseColor("#f7931e")
                    ),

                    LegendEntry(
                        labelGrowth,
                        Legend.LegendForm.LINE,
                        Float.NaN,
                        1.5F,
                        null,
                        Color.parseColor("#ffffff")
                    )
                )
                it.setCustom(data)
            }

        }

        // Resets any zoom and pan left from earlier data before the new data is set.
        chart.fitScreen()
        chart.data = data

        //Custom marker view here
        val markerView = BalloonMarkerView(chart.context)
        chart.marker = markerView // Set the marker to the chart
        // Passes both the left-axis bar range and the right-axis line range, read after the data
        // sets are built.
        chart.setChartYAxisBound(
            chart, barDataSet.yMin, barDataSet.yMax, lineDataSet.yMin, lineDataSet.yMax)

        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    @JvmStatic
    @BindingAdapter(value = ["app:BusinessManagementBinding_setCombinedData"])
    fun setCombinedData1(chart: CombinedChartUnit, response: KeyBusinessDetail?) {

        val listData = response?.quantityByStation

        // A null response or an empty station list clears the chart.
        if (response == null || listData.isNullOrEmpty()) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        //create table
        val listLabel = ArrayList<Pair<String, String>>()

        val data = CombinedData()

        val entriesBar = ArrayList<BarEntry>()

        val entriesLine = ArrayList<Entry>()

        // Stations are sorted by value, highest first, so bar index i, line index i and label
        // index i all refer to the same station.
        val listSorted = listData.sortedByDescending { it.dataValue }

        for (i in listSorted.indices) {

            val dym = listSorted[i].dataValue

            listLabel.add(Pair(listSorted[i].stationId.toString(), listSorted[i].stationName))

            // The station's plan is found by matching stationId, and no match gives 0, which puts
            // the line at 0. Otherwise the line shows actual as a percent of plan. Example: 80
            // against a plan of 100 gives 80.
            val currentQuantity = response.planQuantityByStation.firstOrNull { listSorted[i].stationId == it.stationId }?.dataValue?:0f

            if (currentQuantity == 0f) {
                entriesLine.add(Entry(i.toFloat(), 0f))
            }else {
                entriesLine.add(Entry(i.toFloat(), (100 * dym)/currentQuantity))
            }


            entriesBar.add(BarEntry(i.toFloat(), listSorted[i].dataValue))
        }

        var set = LineDataSet(entriesLine, "Line DataSet")
        set.setAxisDependency(YAxis.AxisDependency.RIGHT)
        set.setColor(Color.parseColor("#ffffff"))
        set.setLineWidth(1.5f)
        set.setDrawCircles(true)
        set.setCircleRadius(2f)
        set.setCircleColor(Color.parseColor("#ffffff"))
        set.setDrawValues(false)
        set.setValueTextSize(10f)
        set.setValueTextColor(Color.rgb(240, 238, 70))
        val lineData = LineData(set as ILineDataSet?)


        data.setData(lineData)

        //draw bar
        var set1 = BarDataSet(entriesBar, "Bar 1")
        set1.setColors(intArrayOf(Color.parseColor("#fbe93b")))
        set1.setDrawValues(false)
        set1.setAxisDependency(YAxis.AxisDependency.LEFT)

        // With a single set, a width of 0.9 centers each bar on its index, so bars line up with
        // the line points at x = i.
        val barData = BarData(set1 as IBarDataSet?)
        barData.barWidth = 0.9f
        data.setData(barData)

        barData.setValueTextSize(8f)
        barData.setValueTextColor(Color.parseColor("#ffffff"))
        chart.axisLeft


        /**
         * Start: config table
         */
        val xAxis = chart.xAxis
        // LabelFormatterS shows the station name from each pair, not the id.
        xAxis.setValueFormatter(
            LabelFormatterS(
                listLabel
            )
        )

        val mSize = 10
        xAxis.setLabelCount(mSize)

        // BarData.setDrawValues applies to every set it holds, so it overrides the false set on
        // set1. Values show when there are fewer than 15 stations.
        val margin = if (listLabel.size < 15) {
            barData.setDrawValues(true)
            1f
        } else {
            barData.setDrawValues(false)
            2f
        }

        xAxis.setGranularity(margin)


        val labelLeft = chart.resources.getString(R.string.label_card)
        chart.setLabelUnitLeft(labelLeft)
        chart.setLabelUnitRight(chart.resources.getString(R.string.label_percent))

        // Legend colors mirror those of set1 and the line set.
        chart.legend?.let {
            val data = listOf(
                LegendEntry(
                    chart.resources.getString(R.string.quantity),
                    Legend.LegendForm.SQUARE,
                    Float.NaN,
                    Float.NaN,
                    null,
                    Color.parseColor("#fbe93b")
                ),

                LegendEntry(
                    chart.resources.getString(R.string.ratio_quantity),
                    Legend.LegendForm.LINE,
                    Float.NaN,
                    1.5F,
                    null,
                    Color.parseColor("#ffffff")
                )
            )
            it.setCustom(data)
        }
        /**
         * End: config table
         */

        chart.fitScreen()

        //Custom marker view here
        val markerView = BalloonVehicleMarkerView(chart.context)
        chart.marker = markerView // Set the marker to the chart

        // Data is set after fitScreen and after the marker, then drawn and animated.
        chart.data = data
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    @JvmStatic
    @BindingAdapter(value = ["app:BusinessManagementBinding_setTextView"])
    fun setTextView(textView: TextView, data: Long) {
        // Formats the count with longToString and appends the vehicle unit. The other two text
        // adapters follow the same pattern with their own formatters and units.
        textView.text = longToString(data) + textView.resources.getString(R.string.vehicle)
    }

    @JvmStatic
    @BindingAdapter(value = ["app:BusinessManagementBinding_setTextDurationVehicle"])
    fun setTextDurationVehicle(textView: TextView, data: Float) {
        textView.text = floatToStringDuration(data) + textView.resources.getString(R.string.vehicle)
    }

    @JvmStatic
    @BindingAdapter(value = ["app:BusinessManagementBinding_setTextDurationFee"])
    fun setTextDurationFee(textView: TextView, data: Double?) {
        textView.text = floatToStringDurationMoney(data) + textView.resources.getString(R.string.vnd)
    }

    @SuppressLint("ViewConstructor")
    class XYMarkerMoney(context: Context, val chart: PieChart) : MarkerView(context, R.layout.custom_marker_view_chart_right) {

        private val tvNumber: TextView = findViewById(R.id.tvNumber)
        private val tvPercent: TextView = findViewById(R.id.tvPercent)
        /**
         * Reused on every draw, so positioning allocates no new point.
         */
        private val mOffset2 = MPPointF()

        override fun refreshContent(e: Entry, highlight: Highlight) {
            val money = e.data
            val percent = e.y
            money?.let {
                // The cast throws if the entry data is not a Double, so this marker only suits
                // entries built by setPieData with a KeyIndicator.
                tvNumber.text = floatToStringMoney(it as Double) + context.resources.getString(R.string.vnd)
            }
            tvPercent.text = floatToStringPercentNoPlusMath(percent)

            super.refreshContent(e, highlight)
        }

        /**
         * Keeps the marker inside the chart. Left or top overflow pins it to the edge, and right
         * or bottom overflow pulls it back by the marker's size. Example: chart width 500, marker
         * width 120 and x 450 with no offset give an x offset of -70. The final shift up by half
         * the height centers the marker vertically on the point.
         */
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset: MPPointF = getOffset()
            mOffset2.x = offset.x
            mOffset2.y = offset.y
            val chart: Chart? = chartView
            val width: Float = width.toFloat()
            val height: Float = height.toFloat()
            if (posX + mOffset2.x < 0) {
                mOffset2.x = -posX
            } else if (chart != null && posX + width + mOffset2.x > chart.getWidth()) {
                mOffset2.x = chart.getWidth() - posX - width
            }
            if (posY + mOffset2.y < 0) {
                mOffset2.y = -posY
            } else if (chart != null && posY + height + mOffset2.y > chart.getHeight()) {
                mOffset2.y = chart.getHeight() - posY - height
            } else {
                mOffset2.y = mOffset2.y
            }
            mOffset2.y -= height/2
            return mOffset2
        }
    }

    @SuppressLint("ViewConstructor")
    class XYMarkerVehicleByChannel(context: Context, val chart: PieChart) :
        MarkerView(context, R.layout.custom_marker_view_chart_right) {

        private val tvNumber: TextView = findViewById(R.id.tvNumber)
        private val tvPercent: TextView = findViewById(R.id.tvPercent)
        private val tvLabel: TextView = findViewById(R.id.tvLabel)

        private val mOffset2 = MPPointF()

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Expects the Long count stored by setPieData for the channel list. Any other non-null
            // payload type throws here.
            val number = e.data as Long?
            val percent = e.y
            // The cast requires a pie entry. It shows the channel type as the label.
            tvLabel.text = (e as PieEntry).label
            tvLabel.visibility = View.VISIBLE
            number?.let {
                tvNumber.text = longToString(it) + context.resources.getString(R.string.vehicle)
            }
            tvPercent.text = floatToStringPercentNoPlusMath(percent)
            super.refreshContent(e, highlight)
        }

        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset: MPPointF = getOffset()
            mOffset2.x = offset.x
            mOffset2.y = offset.y
            val chart: Chart? = chartView
            val width: Float = width.toFloat()
            val height: Float = height.toFloat()
            if (posX + mOffset2.x < 0) {
                mOffset2.x = -posX
            } else if (chart != null && posX + width + mOffset2.x > chart.getWidth()) {
                mOffset2.x = chart.getWidth() - posX - width
            }
            if (posY + mOffset2.y < 0) {
                mOffset2.y = -posY
            } else if (chart != null && posY + height + mOffset2.y > chart.getHeight()) {
                mOffset2.y = chart.getHeight() - posY - height
            } else {
                mOffset2.y = mOffset2.y
            }
            mOffset2.y -= height / 2
            return mOffset2
        }
    }



    /**
     * Marker for the half pie. It shows the slice label with the count and percent taken from the
     * Pair payload rather than from the slice value.
     */
    @SuppressLint("ViewConstructor")
    class XYMarkerHalfVehicle(context: Context?) : MarkerView(context, R.layout.custom_marker_view_chart_right) {

        private val tvNumber: TextView = findViewById(R.id.tvNumber)
        private val tvPercent: TextView = findViewById(R.id.tvPercent)
        private val tvLabel: TextView = findViewById(R.id.tvLabel)

        private val mOffset2 = MPPointF()

        private var uiScreenWidth: Int = 0

        init {
            val resources = context?.resources
            val metrics = resources?.displayMetrics
            uiScreenWidth = metrics?.widthPixels ?: 0
        }

        override fun refreshContent(e: Entry, highlight: Highlight) {
            val data = e.data
            // Expects the Pair built by setHalfPieData, whose first value is the count and second
            // the percent. The first value is Long except in the no-plan case, where it is a Float
            // 0 that toLong turns into 0.
            val number = data as Pair<Number, Number>?
            number?.let {
                tvNumber.text = longToString(number.first.toLong()) + context.resources.getString(R.string.vehicle)
                tvLabel.text = (e as PieEntry).label
                tvLabel.visibility = View.VISIBLE
                tvPercent.text = floatToStringPercentNoPlusMath(number.second.toFloat())
            }

            super.refreshContent(e, highlight)
        }


        /**
         * Uses the same clamping as XYMarkerMoney: edges first, then a shift up by half the
         * marker's height.
         */
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset: MPPointF = getOffset()
            mOffset2.x = offset.x
            mOffset2.y = offset.y
            val chart: Chart? = chartView
            val width: Float = width.toFloat()
            val height: Float = height.toFloat()

            if (posX + mOffset2.x < 0) {
                mOffset2.x = -posX
            } else if (chart != null && posX + width + mOffset2.x > chart.getWidth()) {
                mOffset2.x = chart.getWidth() - posX - width
            }

            if (posY + mOffset2.y < 0) {
                mOffset2.y = -posY
            } else if (chart != null && posY + height + mOffset2.y > chart.getHeight()) {
                mOffset2.y = chart.getHeight() - posY - height
            } else {
                mOffset2.y = mOffset2.y
            }


            mOffset2.y -= height/2

            return mOffset2
        }
    }

    @SuppressLint("ViewConstructor")
    class MoneyFormatter(val context: Context) :
        ValueFormatter() {
        /**
         * Formats with getFormatFloat and appends the suffix "Tr".
         */
        override fun getFormattedValue(value: Float): String {
            val mFormat = getFormatFloat()
            return mFormat.format(value) + "Tr"
        }
    }

    class LabelFormatter(private val listLabel: List<Pair<String, Double>>) :
        ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String? {
            // value.toInt() truncates toward zero, so 2.7 shows label 2. Positions outside the
            // list give an empty string.
            return if (listLabel.size <= value || value < 0) "" else listLabel[value.toInt()].first
        }
    }

    class LabelFormatterS(private val listLabel: List<Pair<String, String>>) :
        ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String? {
            // Shows the station name, ellipsized to 20, using the same index truncation and bounds
            // as LabelFormatter.
            return if (listLabel.size <= value || value < 0) "" else listLabel[value.toInt()].second.ellipsize(20)
        }
    }

    @SuppressLint("ViewConstructor")
    class BalloonMarkerView(context: Context) :
        MarkerView(context, R.layout.custom_marker_view) {

        private val tvContent: TextView = findViewById(R.id.tvContent)

        override fun refreshContent(e: Entry, highlight: Highlight) {

            // Bar entries carry millions, so the money suffix is added. Line entries carry growth
            // percent.
            if(e is BarEntry){
                tvContent.text = floatToString(e.y) + "Tr Vnđ"
            }else{
                tvContent.text = floatToString(e.y) + "%"
            }

            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            // Centers the marker horizontally over the point and places it fully above.
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
    }

    @SuppressLint("ViewConstructor")
    class BalloonVehicleMarkerView(context: Context) :
        MarkerView(context, R.layout.custom_marker_view) {

        private val tvContent: TextView = findViewById(R.id.tvContent)

        override fun refreshContent(e: Entry, highlight: Highlight) {

            if(e is BarEntry){
                // Bar entries show the card count with its unit. Line entries show the percent of
                // plan.
                tvContent.text = floatToString(e.y) + context.resources.getString(R.string.card)
            }else{
                tvContent.text = floatToString(e.y) + "%"
            }

            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
    }
}
