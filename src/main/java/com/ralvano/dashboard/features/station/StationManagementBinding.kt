/*
 * Data-binding adapters that turn station dashboard models into text, pie charts and combined
 * bar-and-line charts, plus the marker views and axis formatters those charts use. Each chart
 * adapter either clears the chart when its input is missing or its selector is unknown, or builds
 * all its entries in one pass, sets them on the chart, then invalidates and animates. While
 * building entries, the combined-chart adapters also fill label and growth lists, and the axis
 * formatters later read those lists back by truncating an x position to an index. Pie adapters
 * attach a pair of a tag and the whole model to each slice, and the matching marker view casts it
 * back to decide what to show.
 */
package com.ralvano.dashboard.features.station

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.extension.setChartYAxisBound
import com.ralvano.dashboard.common.utils.ellipsize
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.utils.floatToStringDuration
import com.ralvano.dashboard.common.utils.floatToStringPercent
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.utils.longToString
import com.ralvano.dashboard.common.widget.CombinedChartUnit
import com.ralvano.dashboard.common.widget.LineChartUnit
import com.ralvano.dashboard.common.widget.PieChartCircle
import com.ralvano.dashboard.common.widget.PieChartProcessBar
import com.ralvano.dashboard.features.account.AccountManagementBinding
import com.ralvano.dashboard.features.common.CommonBinding
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.features.data.model.EtagError
import com.ralvano.dashboard.features.data.model.TopUpModel
import com.ralvano.dashboard.features.data.model.TopUpVTPayModel
import com.ralvano.dashboard.features.data.model.TransactionFollow
import com.ralvano.dashboard.features.data.model.VehicleEtc
import com.ralvano.dashboard.features.data.model.VehiclePtmModel
import com.ralvano.dashboard.features.data.model.VehicleTicketModel
import com.ralvano.dashboard.features.vehicle.DoubleXLabelAxisRenderer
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF

object StationManagementBinding {

    @JvmStatic
    @BindingAdapter(value = ["app:StationManagementBinding_setTextView"])
    fun setTextView(textView: TextView, data: Long?) {
        // A null value leaves the view's existing text as it is.
        data?.let {
            when (textView.id) {
                // Both of these ids get the same output: the value through longToString followed
                // by the vehicle suffix string.
                R.id.tv_car_amount -> {
                    textView.text = longToString(data) + textView.resources.getString(R.string.vehicle)
                }
                R.id.tv_delta_error_etag -> {
                    textView.text = longToString(data) + textView.resources.getString(R.string.vehicle)
                }
                else -> {
                    // Any other id gets the raw Long text, with no formatting and no suffix.
                    textView.text = data.toString()
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:StationManagementBinding_setTextView"])
    fun setTextView(textView: TextView, data: Float?) {
        // Only tv_percent is written; on any other id the adapter does nothing, so the view keeps
        // its earlier text.
        when (textView.id) {
            R.id.tv_percent -> {
                textView.text = floatToStringPercent(data)
            }
            else -> {

            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:StationManagementBinding_setHalfPieData"])
    fun setHalfPieData(chart: PieChartCircle, response: TopUpVTPayModel?) {

        // The chart is cleared only when both totals are zero; if one is non-zero, both slices are
        // drawn, and the zero slice just has size 0.
        if (response == null || (response.totalContractPay == 0 && response.totalContractPay24h == 0)) {
            chart.setData(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        } else {

            val entries = mutableListOf<PieEntry>()
            // the larger ratio comes first so it gets the first color
            if (response.percentContractPay > response.percentContractPay24h) {
                // The fourth PieEntry argument is the entry's data, a pair of a tag and the whole
                // model; XYMarkerEpass casts it back and checks for the "pay" tag to pick which
                // delta and growth fields to show.
                entries.add(
                    PieEntry(
                        response.percentContractPay.toFloat(),
                        chart.resources.getString(R.string.ratio_topup_money_in_month),
                        null,
                        "pay" to response
                    )
                )
                entries.add(
                    PieEntry(
                        response.percentContractPay24h.toFloat(),
                        chart.resources.getString(R.string.ratio_topup_money_in_24h),
                        null,
                        "pay24" to response
                    )
                )
            } else {
                entries.add(
                    PieEntry(
                        response.percentContractPay24h.toFloat(),
                        chart.resources.getString(R.string.ratio_topup_money_in_24h),
                        null,
                        "pay24" to response
                    )
                )
                entries.add(
                    PieEntry(
                        response.percentContractPay.toFloat(),
                        chart.resources.getString(R.string.ratio_topup_money_in_month),
                        null,
                        "pay" to response
                    )
                )
            }

            // Icons are off and slices touch with no gap; selectionShift of 5 enlarges the
            // highlighted slice, and the two value-line lengths only matter if values are drawn
            // outside the slices.
            val dataSet = PieDataSet(entries, "").apply {
                setDrawIcons(false)
                sliceSpace = 0f
                iconsOffset = MPPointF(0f, 40f)
                selectionShift = 5f
                setValueLinePart1Length(0.3f)
                setValueLinePart2Length(0.0f)
            }

            // Colors are applied in entry order, so the first of these two always paints whichever
            // slice the comparison above placed first.
            val colors = ArrayList<Int>()

            colors.add(Color.parseColor("#F7898E"))
            colors.add(Color.parseColor("#fbe93b"))

            dataSet.colors = colors

            val data = PieData(dataSet)

            // Slice values are formatted by PercentFormatter and drawn in the app's blue color
            // resource at 12 text size.
            data.setValueFormatter(PercentFormatter(chart.context))
            data.setValueTextSize(12f)
            data.setValueTextColor(
                ContextCompat.getColor(
                    chart.context,
                    R.color.blue_4860ab
                )
            )
            data.setDrawValues(true)
            chart.setData(data)


            // The marker is built for this chart; the cast needs the PieChartCircle to be a
            // PieChart at runtime.
            val mv: MarkerView =
                XYMarkerEpass(
                    chart.context,
                    chart as PieChart
                )
            chart.setMarker(mv)

            // undo all highlights
            chart.highlightValues(null)
            // Highlights are cleared before the redraw so a marker left over from earlier data
            // does not stay open on the new slices.
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["StationManagementBinding_setCombinedData", "StationManagementBinding_setCombinedDataFilter"]
    )
    /**
     * Builds a grouped two-bar chart with a growth line for a list of TopUpModel: for each period,
     * one bar shows the total and one the delta, and the line shows the growth percent on the
     * right axis. typeContractCharge chooses the family of fields: 1 for top-up, 2 for 24h pay, 3
     * for pay. Any other value clears the chart.
     */
    fun setCombinedData1(
        chart: CombinedChartUnit,
        response: List<TopUpModel>?,
        typeContractCharge: Int?
    ) {

        // The three lists fill in step, one element per response item, so each index i refers to
        // the same period in the line, both bar groups and listLabel.
        val listLineData = ArrayList<Entry>()
        val listGroupData0 = ArrayList<BarEntry>()
        val listGroupData1 = ArrayList<BarEntry>()

        // Each label pair is the period date and the first bar's value; the x-axis formatter shows
        // the date for a given index.
        val listLabel = mutableListOf<Pair<String, Float>>()
        // A null selector or a null or empty list clears the chart; fitScreen resets any zoom and
        // pan so the next data is not shown at an old viewport.
        if (typeContractCharge == null || response.isNullOrEmpty()) {
            chart.fitScreen()
            chart.setData(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        } else {
            // This label string becomes the first custom legend entry further down.
            val label = chart.resources.getString(R.string.number_new_account)

            for (i in response.indices) {
                when (typeContractCharge) {
                    // Case 1 reads the top-up fields: the total per day as the first bar, its
                    // delta as the second bar, and the day percent as the line point.
                    1 -> {
                        listLabel.add(response[i].periodDate to response[i].totalContractTopUpByDay)
                        //add bar data
                        val v1 = response[i].totalContractTopUpByDay
                        val v2 = response[i].deltaContractTopUp
                        val v3 = response[i].percentContractTopUpByDay

                        // The x of i is only provisional, because groupBars later moves every bar
                        // entry to its slot inside the group.
                        listGroupData0.add(
                            BarEntry(
                                i.toFloat(),
                                v1,
                                chart.resources.getString(R.string.number_new_account)
                            )
                        ) //Add data bar of group0
                        listGroupData1.add(
                            BarEntry(
                                i.toFloat(),
                                v2,
                                chart.resources.getString(R.string.delta)
                            )
                        ) //add data bar of group1

                        //add line data
                        listLineData.add(Entry(i + 0.5f, v3)) //A point can be added by creating an Entry class.
                    }
                    // Case 2 has the same layout, fed from the 24h pay fields.
                    2 -> {
                        listLabel.add(response[i].periodDate to response[i].totalContractPay24hByDay)
                        //add bar data
                        val v1 = response[i].totalContractPay24hByDay
                        val v2 = response[i].deltaContractPay24h
                        val v3 = response[i].percentContractPay24hByDay

                        listGroupData0.add(
                            BarEntry(
                                i.toFloat(),
                                v1,
                                chart.resources.getString(R.string.number_new_account)
                            )
                        ) //Add data bar of group0
                        listGroupData1.add(
                            BarEntry(
                                i.toFloat(),
                                v2,
                                chart.resources.getString(R.string.delta)
                            )
                        ) //add data bar of group1

                        //add line data
                        listLineData.add(Entry(i + 0.5f, v3)) //A point can be added by creating an Entry class.
                    }
                    // Case 3 has the same layout, fed from the pay fields.
                    3 -> {
                        listLabel.add(response[i].periodDate to response[i].totalContractPayByDay)
                        //add bar data
                        val v1 = response[i].totalContractPayByDay
                        val v2 = response[i].deltaContractPay
                        val v3 = response[i].percentContractPayByDay

                        listGroupData0.add(
                            BarEntry(
                                i.toFloat(),
                                v1,
                                chart.resources.getString(R.string.number_new_account)
                            )
                        ) //Add data bar of group0
                        listGroupData1.add(
                            BarEntry(
                                i.toFloat(),
                                v2,
                                chart.resources.getString(R.string.delta)
                            )
                        ) //add data bar of group1

                        //add line data
                        listLineData.add(Entry(i + 0.5f, v3)) //A point can be added by creating an Entry class.
                    }
                    else -> {
                        // An unknown selector clears the chart and returns from the whole adapter,
                        // even on the first item; entries already collected are discarded because
                        // data is only set on the chart at the end.
                        chart.fitScreen()
                        chart.setData(null)
                        chart.invalidate()
                        chart.animateY(1400, Easing.EaseInOutQuad)
                        return
                    }
                }
            }

            // The CombinedData holds the line data and the bar data together so both draw on one
            // chart.
            val data = CombinedData()
            val d = LineData()

            val set =
                LineDataSet(listLineData, "Line DataSet")
            // The line uses the right axis, which carries the percent unit label, while both bar
            // sets use the left axis.
            set.setAxisDependency(YAxis.AxisDependency.RIGHT)
            set.setColor(Color.parseColor("#ffffff"))
            set.setLineWidth(1.5f)
            set.setDrawCircles(true)
            set.setCircleColor(Color.parseColor("#ffffff"))
            set.setCircleRadius(2f)
            // Values on the line are hidden; the growth numbers appear through the second x-axis
            // formatter and the marker instead.
            set.setDrawValues(false)
            set.setValueTextSize(10f)
            set.setValueTextColor(Color.rgb(240, 238, 70))
            set.axisDependency = YAxis.AxisDependency.RIGHT
            d.addDataSet(set)
            data.setData(d)


            val set1: BarDataSet
            val set2: BarDataSet
            set1 =
                BarDataSet(listGroupData0, "Bar 1")
            // These bar colors are repeated in the custom legend entries, so a change here must be
            // made there too.
            set1.setColors(intArrayOf(Color.parseColor("#fbe93b")))
            set1.setDrawValues(false) //hide value above bar
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set2 =
                BarDataSet(listGroupData1, "Bar 2")
            set2.setColors(intArrayOf(Color.parseColor("#f7931e")))
            set2.setDrawValues(false)
            set2.axisDependency = YAxis.AxisDependency.LEFT

            // Two data sets in one BarData give two bars per x index, which groupBars then places
            // side by side.
            val barData = BarData(set1, set2)
            // With these values one group spans exactly one x unit: (0.02 + 0.45) * 2 + 0.06 =
            // 1.0. This lines up group i with label index i.
            val groupSpace = 0.06f
            val barSpace =
                0.02f
            val barWidth = 0.45f
            // (barSpace + barWidth) * 2 + groupSpace = 1

            barData.barWidth = barWidth
            // Starting at x 0, group i covers [i, i+1], so the first bar's centre is at i + 0.03 +
            // 0.01 + 0.225 = i + 0.265 and the second's at i + 0.735. The line point at i + 0.5
            // falls midway between them.
            barData.groupBars(0f, groupSpace, barSpace)

            // Padding on the axis keeps the outer bars inside the view: 0.45 / 2 = 0.225 on the
            // left and 0.45 + 0.06 = 0.51 on the right.
            chart.xAxis.spaceMin = barData.barWidth / 2f
            chart.xAxis.spaceMax = barData.barWidth + groupSpace

            barData.setValueTextSize(8f)
            barData.setValueTextColor(Color.parseColor("#ffffff"))
            data.setData(barData)


            // Unit captions are set for the left (count) and right (percent) axes.
            chart.setLabelUnitLeft(chart.resources.getString(R.string.label_account))
            chart.setLabelUnitRight(chart.resources.getString(R.string.label_percent))

            val xAxis = chart.xAxis

            // The formatter maps an x position to a listLabel entry to show the period date.
            xAxis.valueFormatter =
                AccountManagementBinding.LabelFormatter(listLabel)
            // The maximum is set half a unit past the last index; for example, 7 labels give 7.5.
            xAxis.mAxisMaximum = listLabel.size + 0.5f
            xAxis.labelCount = listLabel.size

            // With fewer than 10 periods every label is shown and bar values are drawn. From 10
            // on, the step is 2 and values are hidden. BarData.setDrawValues applies to both bar
            // sets, so it overrides the false set on each set earlier.
            if (listLabel.size < 10) {
                xAxis.granularity = 1f
                barData.setDrawValues(true)
            } else {
                xAxis.granularity = 2f
                barData.setDrawValues(false)
            }

            // The custom renderer works in left-axis coordinates and gets a second formatter,
            // which turns each axis position into the growth percent of the same index.
            chart.setXAxisRenderer(
                DoubleXLabelAxisRenderer(
                    chart.viewPortHandler, chart.xAxis,
                    chart.getTransformer(YAxis.AxisDependency.LEFT), object : IAxisValueFormatter {
                        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                            // Positions outside the list give an empty string. For example, with 6
                            // line points, value 6.0 yields "" and value 2.0 yields the percent of
                            // listLineData[2].
                            return if (listLineData.size <= value || value < 0f) {
                                ""
                            } else {
                                floatToStringPercentNoPlusMath(
                                    listLineData[value.toInt()].y
                                )
                            }
                        }
                    })
            )
            // The custom legend replaces the automatic one: two squares in the bar colors and a
            // line entry whose width of 1.5 matches the line set. NaN form size tells the legend
            // to use its default size.
            var l = chart.getLegend() // To allow user defined legend set to chart
            if (l != null) {
                l?.setCustom(
                    arrayListOf(
                        LegendEntry(
                            label,
                            Legend.LegendForm.SQUARE,
                            Float.NaN,
                            Float.NaN,
                            null,
                            Color.parseColor("#fbe93b")
                        ),
                        LegendEntry(
                            chart.resources.getString(R.string.delta),
                            Legend.LegendForm.SQUARE,
                            Float.NaN,
                            Float.NaN,
                            null,
                            Color.parseColor("#f7931e")
                        ),
                        LegendEntry(
                            chart.resources.getString(R.string.growth),
                            Legend.LegendForm.LINE,
                            Float.NaN,
                            1.5f,
                            null,
                            Color.parseColor("#ffffff")
                        )
                    )
                )
            }

            // fitScreen before setData resets zoom; the marker is set before the y bounds are
            // applied and the chart redrawn.
            chart.fitScreen()
            chart.setData(data)
            chart.setMarker(BalloonTopUpMarkerView(chart.context))
            // The bar range and the line range are passed separately because they are drawn
            // against the left and right axes.
            chart.setChartYAxisBound(chart, barData.yMin, barData.yMax, d.yMin, d.yMax)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    /**
     * This marker is used by the combined charts. Bars whose data equals the delta string show a
     * plain number, other bars get the account suffix, and line points get a percent sign.
     */
    class BalloonTopUpMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker_view) {

        /**
         * tvContent comes from custom_marker_view, so that layout must contain this id.
         */
        private val tvContent: TextView = findViewById(R.id.tvContent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            if (e is BarEntry) {
                // This check depends on the adapters above storing the delta resource string as
                // BarEntry data; both sides read the same resource, so the match holds in any
                // locale.
                if (e.data == context.resources.getString(R.string.delta))
                    tvContent.text = floatToString(e.y)
                else
                    tvContent.text =
                        floatToString(e.y) + context.resources.getString(R.string.account)
            } else
                tvContent.text = floatToString(e.y) + "%"

            // The base refreshContent runs after the text is set so the marker is measured and
            // laid out for the new text.
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            // The offset centres the marker horizontally over the point and puts it fully above; a
            // 120 by 40 marker gets (-60, -40).
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["StationManagementBinding_setCombinedData", "StationManagementBinding_setCombinedDataFilter"]
    )
    /**
     * Same grouped-bars-plus-line pipeline as setCombinedData1, for VehicleTicketModel lists.
     * ticketType selects the monthly (1), quarter (2) or priority (3) fields, and the legend is
     * turned off instead of replaced.
     */
    fun setCombinedData2(
        chart: CombinedChartUnit,
        response: List<VehicleTicketModel>?,
        ticketType: Int?
    ) {
        val listLineData = ArrayList<Entry>()
        val listGroupData0 = ArrayList<BarEntry>()
        val listGroupData1 = ArrayList<BarEntry>()

        val listLabel = mutableListOf<Pair<String, Float>>()
        // A null ticketType or a null or empty list clears the chart the same way as the other
        // combined adapters.
        if (ticketType == null || response.isNullOrEmpty()) {
            chart.fitScreen()
            chart.setData(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        } else {
            val label = chart.resources.getString(R.string.number_new_account)

            for (i in response.indices) {

                when (ticketType) {
                    1 -> {
                        // Case 1 uses the monthly vehicle total, its delta and its growth percent.
                        listLabel.add(response[i].periodDate to response[i].totalVehicleMonthly)
                        //add bar data
                        val v1 = response[i].totalVehicleMonthly
                        val v2 = response[i].deltaVehicleMonthly
                        val v3 = response[i].percentVehicleMonthlyGrowUp

                        listGroupData0.add(
                            BarEntry(
                                i.toFloat(),
                                v1,
                                chart.resources.getString(R.string.number_new_account)
                            )
                        ) //Add data bar of group0
                        listGroupData1.add(
                            BarEntry(
                                i.toFloat(),
                                v2,
                                chart.resources.getString(R.string.delta)
                            )
                        ) //add data bar of group1

                        //add line data
                        listLineData.add(Entry(i + 0.5f, v3)) //A point can be added by creating an Entry class.
                    }
                    // Case 2 is the quarter variant with the same three roles.
                    2 -> {
                        listLabel.add(response[i].periodDate to response[i].totalVehicleQuarter)
                        //add bar data
                        val v1 = response[i].totalVehicleQuarter
                        val v2 = response[i].deltaVehicleQuarter
                        val v3 = response[i].percentVehicleQuarterGrowUp

                        listGroupData0.add(
                            BarEntry(
                                i.toFloat(),
                                v1,
                                chart.resources.getString(R.string.number_new_account)
                            )
                        ) //Add data bar of group0
                        listGroupData1.add(
                            BarEntry(
                                i.toFloat(),
                                v2,
                                chart.resources.getString(R.string.delta)
                            )
                        ) //add data bar of group1

                        //add line data
                        listLineData.add(Entry(i + 0.5f, v3)) //A point can be added by creating an Entry class.
                    }
                    // Case 3 is the priority variant with the same three roles.
                    3 -> {
                        listLabel.add(response[i].periodDate to response[i].totalVehiclePriority)
                        //add bar data
                        val v1 = response[i].totalVehiclePriority
                        val v2 = response[i].deltaVehiclePriority
                        val v3 = response[i].percentVehiclePriorityGrowUp

                        listGroupData0.add(
                            BarEntry(
                                i.toFloat(),
                                v1,
                                chart.resources.getString(R.string.number_new_account)
                            )
                        ) //Add data bar of group0
                        listGroupData1.add(
                            BarEntry(
                                i.toFloat(),
                                v2,
                                chart.resources.getString(R.string.delta)
                            )
                        ) //add data bar of group1

                        //add line data
                        listLineData.add(Entry(i + 0.5f, v3)) //A point can be added by creating an Entry class.
                    }
                    else -> {
                        // Any other ticketType clears the chart and leaves the adapter at once.
                        chart.fitScreen()
                        chart.setData(null)
                        chart.invalidate()
                        chart.animateY(1400, Easing.EaseInOutQuad)
                        return
                    }
                }
            }

            val data = CombinedData()
            val d = LineData()

            val set =
                LineDataSet(listLineData, "Line DataSet")
            set.setAxisDependency(YAxis.AxisDependency.RIGHT)
            set.setColor(Color.parseColor("#ffffff"))
            set.setLineWidth(1.5f)
            set.setDrawCircles(true)
            set.setCircleColor(Color.parseColor("#ffffff"))
            set.setCircleRadius(2f)
            set.setDrawValues(false)
            set.setValueTextSize(10f)
            set.setValueTextColor(Color.rgb(240, 238, 70))
            set.axisDependency = YAxis.AxisDependency.RIGHT
            d.addDataSet(set)
            data.setData(d)


            val set1: BarDataSet
            val set2: BarDataSet
            set1 =
                BarDataSet(listGroupData0, "Bar 1")
            set1.setColors(intArrayOf(Color.parseColor("#fbe93b")))
            set1.setDrawValues(false) //hide value above bar
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set2 =
                BarDataSet(listGroupData1, "Bar 2")
            set2.setColors(intArrayOf(Color.parseColor("#f7931e")))
            set2.setDrawValues(false)
            set2.axisDependency = YAxis.AxisDependency.LEFT

            // Spacing matches setCombinedData1: each group is exactly one x unit wide, with the
            // line point at the group's centre.
            val barData = BarData(set1, set2)
            val groupSpace = 0.06f
            val barSpace =
                0.02f
            val barWidth = 0.45f
            // (barSpace + barWidth) * 2 + groupSpace = 1

            barData.barWidth = barWidth
            barData.groupBars(0f, groupSpace, barSpace)

            chart.xAxis.spaceMin = barData.barWidth / 2f
            chart.xAxis.spaceMax = barData.barWidth + groupSpace

            barData.setValueTextSize(8f)
            barData.setValueTextColor(Color.parseColor("#ffffff"))
            data.setData(barData)


            chart.setLabelUnitLeft(chart.resources.getString(R.string.label_account))
            chart.setLabelUnitRight(chart.resources.getString(R.string.label_percent))

            val xAxis = chart.xAxis

            xAxis.valueFormatter =
                AccountManagementBinding.LabelFormatter(listLabel)
            xAxis.mAxisMaximum = listLabel.size + 0.5f
            xAxis.labelCount = listLabel.size

            if (listLabel.size < 10) {
                xAxis.granularity = 1f
                barData.setDrawValues(true)
            } else {
                xAxis.granularity = 2f
                barData.setDrawValues(false)
            }

            // The same second formatter as in setCombinedData1 shows growth percents from
            // listLineData by truncated index.
            chart.setXAxisRenderer(
                DoubleXLabelAxisRenderer(
                    chart.viewPortHandler, chart.xAxis, chart.getTransformer(
                        YAxis.AxisDependency.LEFT
                    ), object : IAxisValueFormatter {
                        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                            return if (listLineData.size <= value || value < 0f) {
                                ""
                            } else {
                                floatToStringPercentNoPlusMath(
                                    listLineData[value.toInt()].y
                                )
                            }
                        }
                    })
            )


            // Only the legend differs from setCombinedData1 here; it is hidden rather than given
            // custom entries.
            chart.getLegend().setEnabled(false);


            chart.fitScreen()
            chart.setData(data)
            chart.setMarker(BalloonTopUpMarkerView(chart.context))
            chart.setChartYAxisBound(chart, barData.yMin, barData.yMax, d.yMin, d.yMax)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["StationManagementBinding_setCombinedData",
            "StationManagementBinding_setCombinedDataFilter"]
    )
    /**
     * The traffic variant of the combined chart. trafficType 1 reads the overall transaction
     * fields and 2 reads the ETC ones; any other value clears the chart. The line color, the bar
     * spacing and the left unit differ from the other two combined adapters.
     */
    fun setCombinedData3(
        chart: CombinedChartUnit,
        response: List<TransactionFollow>?,
        trafficType: Int?
    ) {

        val listLineData = ArrayList<Entry>()
        val listGroupData0 = ArrayList<BarEntry>()
        val listGroupData1 = ArrayList<BarEntry>()

        val listLabel = mutableListOf<Pair<String, Float>>()
        // Same empty handling as the other combined adapters: a null selector or an empty list
        // clears the chart.
        if (trafficType == null || response.isNullOrEmpty()) {
            chart.fitScreen()
            chart.setData(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        } else {
            val label = chart.resources.getString(R.string.number_new_account)

            for (i in response!!.indices) {

                when (trafficType) {
                    // Case 1 uses totalTrans, deltaTrans and percentTotalTransGrowUp.
                    1 -> {
                        listLabel.add(response[i].periodDate to response[i].totalTrans)
                        //add bar data
                        val v1 = response[i].totalTrans
                        val v2 = response[i].deltaTrans
                        val v3 = response[i].percentTotalTransGrowUp

                        listGroupData0.add(
                            BarEntry(
                                i.toFloat(),
                                v1,
                                chart.resources.getString(R.string.number_new_account)
                            )
                        ) //Add data bar of group0
                        listGroupData1.add(
                            BarEntry(
                                i.toFloat(),
                                v2,
                                chart.resources.getString(R.string.delta)
                            )
                        ) //add data bar of group1

                        //add line data
                        listLineData.add(Entry(i + 0.5f, v3)) //A point can be added by creating an Entry class.
                    }
                    // Case 2 uses the ETC transaction fields with the same roles.
                    2 -> {
                        listLabel.add(response[i].periodDate to response[i].totalTransETC)
                        //add bar data
                        val v1 = response[i].totalTransETC
                        val v2 = response[i].deltaTransETC
                        val v3 = response[i].percentTotalTransEtcGrowUp

                        listGroupData0.add(
                            BarEntry(
                                i.toFloat(),
                                v1,
                                chart.resources.getString(R.string.number_new_account)
                            )
                        ) //Add data bar of group0
                        listGroupData1.add(
                            BarEntry(
                                i.toFloat(),
                                v2,
                                chart.resources.getString(R.string.delta)
                            )
                        ) //add data bar of group1

                        //add line data
                        listLineData.add(Entry(i + 0.5f, v3)) //A point can be added by creating an Entry class.
                    }
                    else -> {
                        // An unknown trafficType clears the chart and returns.
                        chart.fitScreen()
                        chart.setData(null)
                        chart.invalidate()
                        chart.animateY(1400, Easing.EaseInOutQuad)
                        return
                    }
                }
            }

            val data = CombinedData()
            val d = LineData()

            val set =
                LineDataSet(listLineData, "Line DataSet")
            set.setAxisDependency(YAxis.AxisDependency.RIGHT)
            // This line and its circles use a different color from the other combined charts;
            // there is no legend, so nothing else has to match it.
            set.setColor(Color.parseColor("#E46295"))
            set.setLineWidth(1.5f)
            set.setDrawCircles(true)
            set.setCircleColor(Color.parseColor("#E46295"))
            set.setCircleRadius(2f)
            set.setDrawValues(false)
            set.setValueTextSize(10f)
            set.setValueTextColor(Color.rgb(240, 238, 70))
            set.axisDependency = YAxis.AxisDependency.RIGHT
            d.addDataSet(set)
            data.setData(d)


            val set1: BarDataSet
            val set2: BarDataSet
            set1 =
                BarDataSet(listGroupData0, "Bar 1")
            set1.setColors(intArrayOf(Color.parseColor("#fbe93b")))
            set1.setDrawValues(false) //hide value above bar
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set2 =
                BarDataSet(listGroupData1, "Bar 2")
            set2.setColors(intArrayOf(Color.parseColor("#f7931e")))
            set2.setDrawValues(false)
            set2.axisDependency = YAxis.AxisDependency.LEFT

            val barData = BarData(set1, set2)
            // The bars here are wider and the gaps narrower, and a group is still one unit: (0.01
            // + 0.48) * 2 + 0.02 = 1.0.
            val groupSpace = 0.02f
            val barSpace =
                0.01f
            val barWidth = 0.48f
            // (barSpace + barWidth) * 2 + groupSpace = 1

            barData.barWidth = barWidth
            // Group i bar centres land at i + 0.01 + 0.005 + 0.24 = i + 0.255 and i + 0.745, with
            // the line point at i + 0.5. The axis padding becomes 0.24 on the left and 0.50 on the
            // right.
            barData.groupBars(0f, groupSpace, barSpace)

            chart.xAxis.spaceMin = barData.barWidth / 2f
            chart.xAxis.spaceMax = barData.barWidth + groupSpace

            barData.setValueTextSize(8f)
            barData.setValueTextColor(Color.parseColor("#ffffff"))
            data.setData(barData)


            // The left axis gets the thousand_turn unit instead of the account unit used by the
            // other combined charts.
            chart.setLabelUnitLeft(chart.resources.getString(R.string.label_thousand_turn))
            chart.setLabelUnitRight(chart.resources.getString(R.string.label_percent))

            val xAxis = chart.xAxis

            xAxis.valueFormatter =
                AccountManagementBinding.LabelFormatter(listLabel)
            xAxis.mAxisMaximum = listLabel.size + 0.5f
            xAxis.labelCount = listLabel.size

            if (listLabel.size < 10) {
                xAxis.granularity = 1f
                barData.setDrawValues(true)
            } else {
                xAxis.granularity = 2f
                barData.setDrawValues(false)
            }


            chart.setXAxisRenderer(
                DoubleXLabelAxisRenderer(
                    chart.viewPortHandler, chart.xAxis, chart.getTransformer(
                        YAxis.AxisDependency.LEFT
                    ), object : IAxisValueFormatter {
                        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                            return if (listLineData.size <= value || value < 0f) {
                                ""
                            } else {
                                floatToStringPercentNoPlusMath(
                                    listLineData[value.toInt()].y
                                )
                            }
                        }
                    })
            )

            // The legend is hidden, as in setCombinedData2.
            chart.getLegend().setEnabled(false);

            chart.fitScreen()
            chart.setData(data)
            chart.setMarker(BalloonTopUpMarkerView(chart.context))
            chart.setChartYAxisBound(chart, barData.yMin, barData.yMax, d.yMin, d.yMax)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    /**
     * Builds a per-station chart from VehiclePtmModel: one bar per station for totalVehicle and a
     * line point at the same x for percentVehicle on the right axis. A null or empty list clears
     * the chart, but unlike the other combined adapters it does not call fitScreen first.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:StationManagementBinding_setCombinedData"])
    fun setCombinedData(chart: CombinedChartUnit, response: List<VehiclePtmModel>?) {
        if (response.isNullOrEmpty()) {
            chart.setData(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        } else {
            // Labels pair the station id text with the station name; LabelFormatterS shows only
            // the name.
            var listLabel =
                ArrayList<Pair<String, String>>()
            var i = 0
            var volumeData: BarData?
            var d = CombinedData()
            val val2 =
                ArrayList<BarEntry>()
            val val1 =
                ArrayList<Entry>()

            // Index i is both the list position and the x of the bar and the line point, so bars
            // sit on whole numbers with no grouping.
            while (i < response.size) {
                val ldi =
                    response[i]
                listLabel.add(response[i].stationId.toString() to response[i].stationName)
                val stationId = response[i].stationId
                // The percent comes from the first item with an equal stationId, so duplicate ids
                // all show the first one's percent. A null stationId never matches, so it gives 0.
                val masterList = response.firstOrNull { stationId?.equals(it.stationId) == true }
                val v2 = masterList?.percentVehicle ?: 0f

                if (v2 == 0f) {
                    val1.add(
                        Entry(
                            i.toFloat(),
                            0f
                        )
                    )
                } else {
                    val1.add(
                        Entry(
                            i.toFloat(),
                            v2
                        )
                    )
                }

                //add bar data
                val v1 = response[i].totalVehicle

                // The bar value is read from the item itself, not from the first match above.
                val2.add(BarEntry(i.toFloat(), v1))
                i++
            }

            // The line styling matches the white line of the other combined charts, and its values
            // are hidden.
            val set1 =
                LineDataSet(val1, "Line DataSet")
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT)
            set1.setColor(Color.parseColor("#ffffff"))
            set1.setLineWidth(1.5f)
            set1.setDrawCircles(true)
            set1.setCircleColor(Color.parseColor("#ffffff"))
            set1.setCircleRadius(2f)
            set1.setDrawValues(false)
            set1.setValueTextSize(10f)
            set1.setValueTextColor(Color.rgb(240, 238, 70))
            val linDataSet = LineData(set1)
            d.setData(linDataSet)

            val set2 =
                BarDataSet(val2, "Bar 1")
            set2.setColors(intArrayOf(Color.parseColor("#fbe93b")))
            set2.setDrawValues(false)
            set2.setAxisDependency(YAxis.AxisDependency.LEFT)
            // A single bar set of width 0.9 leaves a 0.1 gap between neighbouring stations.
            volumeData = BarData(set2)
            volumeData.setBarWidth(0.9f)
            volumeData?.setValueTextSize(8f)

            volumeData?.setValueTextColor(Color.parseColor("#ffffff"))
            d.setData(volumeData)


            chart.getAxisLeft()


            // Unit captions name vehicles on the left axis and percent on the right.
            chart.setLabelUnitLeft(chart.resources.getString(R.string.label_vehicle))
            chart.setLabelUnitRight(chart.resources.getString(R.string.label_percent))

            val xAxis = chart.xAxis

            // LabelFormatterS indexes listLabel by truncated x to find the station name.
            xAxis.valueFormatter =
                LabelFormatterS(listLabel)
            xAxis.labelCount = listLabel.size
            // This threshold is 15 stations; below it, bar values are turned on for the whole bar
            // data.
            if (listLabel.size < 15) {
                xAxis.granularity = 1f
                volumeData?.setDrawValues(true)
            } else {
                xAxis.granularity = 2f
                volumeData?.setDrawValues(false)
            }

            xAxis.labelCount = listLabel.size
            xAxis.granularity = 1f

            // The custom legend has a square in the bar color for quantity and a line entry for
            // the ratio, using the line's width of 1.5.
            var l = chart.getLegend() // To allow user defined legend set to chart
            if (l != null) {
                l?.setCustom(
                    arrayListOf(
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
                            1.5f,
                            null,
                            Color.parseColor("#ffffff")
                        )
                    )
                )
            }

            // The zoom is reset before new data is set, then the vehicle marker is attached and
            // the chart redrawn.
            chart.fitScreen()
            chart.setData(d)
            chart.setMarker(BalloonVehicleMarkerView(chart.context))
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    /**
     * For vehicle charts, bars show the value with the vehicle suffix and line points show it with
     * a percent sign.
     */
    class BalloonVehicleMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker_view) {

        private val tvContent: TextView = findViewById(R.id.tvContent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            if (e is BarEntry) {
                tvContent.text =
                    floatToString(e.y) + context.resources.getString(R.string.vehicle)
            } else
                tvContent.text = floatToString(e.y) + "%"

            super.refreshContent(e, highlight)
        }

        /**
         * The offset has the same centring-above placement as BalloonTopUpMarkerView.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
    }

    /**
     * Formats x-axis labels for the station chart from pairs of id and name.
     */
    class LabelFormatterS(private val listLabel: List<Pair<String, String>>) : ValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            // Positions past the end or below zero give "". For example, with 3 stations, value
            // 1.7 truncates to index 1 and shows that station's name through ellipsize(20).
            return if (listLabel.size <= value || value < 0f) {
                ""
            } else {
                listLabel[value.toInt()].second.ellipsize(20)
            }
        }
    }

    /**
     * Draws a two-slice pie of the ETC share of all transactions. Slices carry the tags 1 and 2
     * with the model so XYMarkerEtc can show details for the ETC slice only.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:StationManagementBinding_setHalfPieData"])
    fun setHalfPieData(chart: PieChartProcessBar, data: VehicleEtc?) {
        // The chart is cleared only when both counts are zero.
        if (data == null || (data.totalTrans == 0L && data.totalTransETC == 0L)) {
            chart.setData(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        } else {
            val entries = mutableListOf<PieEntry>()
            val colors = ArrayList<Int>()

            // Example: totalTrans 200 and totalTransETC 50 give slices of 25 and 75, with icon
            // index 0 and the first color on the ETC slice.
            if (data.totalTrans > 0) {
                chart.setDrawIconByIndex(0)
                entries.add(
                    PieEntry(
                        100f * data.totalTransETC / data.totalTrans,
                        1 to data
                    )
                )
                entries.add(
                    PieEntry(
                        (100f - 100f * data.totalTransETC / data.totalTrans),
                        2 to data
                    )
                )
                colors.add(Color.parseColor("#f06192"))
                colors.add(Color.parseColor("#00acc1"))
            } else {
                // This branch runs when totalTrans is not positive but the pair is not both zero.
                // It forces a 0 / 100 split, swaps the color order and uses icon index 1.
                chart.setDrawIconByIndex(1)
                entries.add(PieEntry(0f, 1 to data))
                entries.add(PieEntry(100f, 2 to data))
                colors.add(Color.parseColor("#00acc1"))
                colors.add(Color.parseColor("#f06192"))
            }

            // The centre text formats the ETC percentage with the format_percent_f resource; 50 of
            // 200 gives 25.
            chart.setCenterText(
                chart.resources.getString(
                    R.string.format_percent_f,
                    100f * data.totalTransETC / data.totalTrans
                )
            )

            // Slice styling is the same as the pay pie, but with shorter value lines.
            val dataSet = PieDataSet(entries, "").apply {
                setDrawIcons(false)
                sliceSpace = 0f
                iconsOffset = MPPointF(0f, 40f)
                selectionShift = 5f
                valueLinePart1Length = 0.05f
                valueLinePart2Length = 0.0f
            }

            dataSet.colors = colors

            val pieData = PieData(dataSet)

            pieData.setValueFormatter(PercentFormatter(chart.context))
            pieData.setValueTextSize(10f)
            pieData.setValueTextColor(
                ContextCompat.getColor(
                    chart.context,
                    R.color.blue_4472c7
                )
            )
            // Slice values are not drawn; the centre text and the marker carry the numbers.
            pieData.setDrawValues(false)
            chart.setData(pieData)


            // XYMarkerEtc is attached to this chart; the cast needs a PieChart at runtime.
            val mv: MarkerView =
                XYMarkerEtc(
                    chart.context,
                    chart as PieChart
                )
            chart.setMarker(mv)


            // undo all highlights
            chart.highlightValues(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    /**
     * Marker for the ETC pie that fills the delta-and-growth layout from the VehicleEtc model
     * attached to a slice.
     */
    class XYMarkerEtc(context: Context, val chart: PieChart) :
        MarkerView(context, R.layout.custom_marker_percent_delta_right) {

        /**
         * These ids must exist in custom_marker_percent_delta_right; some views are looked up here
         * but not written in refreshContent.
         */
        private val tv_delta_value: TextView = findViewById(R.id.tv_delta_value)
        private val ic_delta_value: ImageView = findViewById(R.id.ic_delta_value)
        private val tv_growth_value: TextView = findViewById(R.id.tv_growth_value)
        private val ic_growth_value: ImageView = findViewById(R.id.ic_growth_value)
        private val tv_growth: TextView = findViewById(R.id.tv_growth)
        private val tv_delta: TextView = findViewById(R.id.tv_delta)
        private val root: LinearLayout = findViewById(R.id.root)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // The entry data must be the Pair of Int and VehicleEtc built in setHalfPieData; any
            // other type fails this cast with a ClassCastException.
            val objTemp = e.data as Pair<Int, VehicleEtc>
            // Only the slice tagged 1 shows content: the delta with its icon and the ETC count
            // with a suffix.
            if (objTemp.first == 1) {
                root.visibility = View.VISIBLE
                CommonBinding.setSrcByData(ic_delta_value, objTemp.second.deltaTransETC)
                tv_delta_value.text = floatToStringDuration(objTemp.second.deltaTransETC)
                tv_growth.text = context.getString(R.string.sl_etc)
                tv_growth_value.text = longToString(objTemp.second.totalTransETC) +
                        context.getString(R.string.etc_amount)
                // The base refresh runs only in this branch, so the marker is re-measured only
                // when it is visible.
                super.refreshContent(e, highlight)
            } else {
                // For the other slice the root is hidden, and the base refresh is skipped.
                root.visibility = View.GONE
            }
        }

        /**
         * One MPPointF is kept and reused, so each call overwrites the point returned by the
         * previous one.
         */
        private val mOffset2 = MPPointF()

        /**
         * Clamps the marker inside the chart, then lifts it by half its height. Example: offset 0,
         * width 100, posX 350 and chart width 400 make 350 + 100 > 400, so x becomes 400 - 350 -
         * 100 = -50 and the right edge sits at 400.
         */
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset = offset
            mOffset2.x = offset.x
            mOffset2.y = offset.y

            // The bounds come from chartView, the chart the marker is drawn on; this local hides
            // the constructor's chart property.
            val chart = chartView

            val width = width.toFloat()
            val height = height.toFloat()

            if (mOffset2.x + posX < 0) {
                mOffset2.x = -posX
            } else if (chart != null && posX + width + mOffset2.x > chart!!.width) {
                mOffset2.x = chart!!.width.toFloat() - posX - width
            }

            if (mOffset2.y + posY < 0) {
                mOffset2.y = -posY
            } else if (chart != null && posY + height + mOffset2.y > chart!!.height) {
                mOffset2.y = chart!!.height - posY - height
            } else {

                mOffset2.y = mOffset2.y
            }

            // Half the height is taken off after clamping, so the marker is vertically centred on
            // the point and can extend above the chart top by that amount.
            mOffset2.y -= height / 2

            return mOffset2
        }
    }

    /**
     * Plots two percentage lines over the same period indexes: the month pay ratio and the 24h pay
     * ratio, both on the left axis.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:StationManagementBinding_setLineData"])
    fun setLineData(chart: LineChartUnit, response: List<TopUpVTPayModel>?) {
        if (response == null || response.isNullOrEmpty()) {
            chart.fitScreen()
            chart.setData(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        }

        // Both entry lists use x = i, so their points line up with the listLabel index read by
        // LabelFormatter.
        val dataSets = ArrayList<ILineDataSet>()
        val listLineData1 = ArrayList<Entry>()
        val listLineData2 = ArrayList<Entry>()

        val listLabel = mutableListOf<Pair<String, Float>>()
        // The loop runs only for a non-null response; each label pairs the period date with
        // totalContract, and only the date is shown.
        response?.indices?.forEach { i ->
            listLabel.add(response[i].periodDate to response[i].totalContract)
            listLineData1.add(Entry(i.toFloat(), response[i].percentContractPay))
            listLineData2.add(Entry(i.toFloat(), response[i].percentContractPay24h))
        }

        chart.setLabelUnitLeft(chart.resources.getString(R.string.label_percent))
        val xAxis = chart.xAxis
        // This is the LabelFormatter nested in this object, not the one in
        // AccountManagementBinding used by the combined charts.
        xAxis.valueFormatter = LabelFormatter(listLabel)

        // The first line uses a circle radius of 3 against 2 on the second, so its points stay
        // visible where the lines overlap.
        val set1 = LineDataSet(
            listLineData1,
            chart.resources.getString(R.string.ratio_charge_viettel_pay_in_month)
        ).apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color = Color.parseColor("#ede046")
            lineWidth = 1.5f
            setDrawCircles(true)
            setCircleColor(Color.parseColor("#ede046"))
            circleRadius = 3f
            setDrawValues(false)
            valueTextSize = 10f
            valueTextColor = Color.rgb(240, 238, 70)
        }


        dataSets.add(set1)

        // The second line shows the 24h ratio in its own color.
        val set2 = LineDataSet(
            listLineData2,
            chart.resources.getString(R.string.ratio_charge_viettel_pay_in_day)
        ).apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color = Color.parseColor("#ec8891")
            lineWidth = 1.5f
            setDrawCircles(true)
            setCircleColor(Color.parseColor("#ec8891"))
            circleRadius = 2f
            setDrawValues(false)
            valueTextSize = 10f
            valueTextColor = Color.rgb(240, 238, 70)
        }


        dataSets.add(set2)
        // create a data object with the data sets
        val data = LineData(dataSets)

        // The marker sees only line entries here, so it takes its percent branch.
        chart.setMarker(BalloonAccountMarkerView(chart.context))
        chart.setData(data)
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Its content is the same as BalloonTopUpMarkerView: delta bars plain, other bars with the
     * account suffix, non-bar entries as percent.
     */
    class BalloonAccountMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker_view) {

        private val tvContent: TextView = findViewById(R.id.tvContent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            if (e is BarEntry) {
                if (e.data == context.resources.getString(R.string.delta))
                    tvContent.text = floatToString(e.y)
                else
                    tvContent.text =
                        floatToString(e.y) + context.resources.getString(R.string.account)
            } else
                tvContent.text = floatToString(e.y) + "%"

            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }
    }

    /**
     * Maps an x position to the first element of a label pair, the period date.
     */
    class LabelFormatter(private val listLabel: List<Pair<String, Float>>) :
        ValueFormatter() {

        /**
         * Positions outside 0 until size give ""; 2.9 truncates to index 2.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            return if (listLabel.size <= value || value < 0f) {
                ""
            } else {
                listLabel[value.toInt()].first
            }
        }
    }

    //-----------------------------------------------------------------------
    @JvmStatic
    @BindingAdapter(value = ["app:StationManagementBinding_setHalfPieData"])
    fun setHalfPieData(chart: PieChartProcessBar, data: EtagError?) {
        // ETag pie: the share of error tags changed this month. The chart is cleared only when
        // both monthly counts are zero, and otherwise it follows the VehicleEtc pie layout.
        if (data == null || (data?.totalErrorEtagInMonth == 0L && data.totalChangedEtagInMonth == 0L)) {
            chart.setData(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        } else {
            val entries = mutableListOf<PieEntry>()
            val colors = ArrayList<Int>()

            // Example: 40 errors and 10 changed give slices of 25 and 75, with icon index 0. A
            // non-positive error count forces 0 / 100 with swapped colors and icon index 1.
            if (data.totalErrorEtagInMonth > 0) {
                chart.setDrawIconByIndex(0)
                entries.add(
                    PieEntry(
                        100f * data.totalChangedEtagInMonth / data.totalErrorEtagInMonth,
                        1 to data
                    )
                )
                entries.add(
                    PieEntry(
                        (100f - 100f * data.totalChangedEtagInMonth / data.totalErrorEtagInMonth),
                        2 to data
                    )
                )
                colors.add(Color.parseColor("#f06192"))
                colors.add(Color.parseColor("#00acc1"))
            } else {
                chart.setDrawIconByIndex(1)
                entries.add(PieEntry(0f, 1 to data))
                entries.add(PieEntry(100f, 2 to data))
                colors.add(Color.parseColor("#00acc1"))
                colors.add(Color.parseColor("#f06192"))
            }

            // The centre text uses the format_percent_1f resource for the changed-to-error
            // percentage.
            chart.setCenterText(
                chart.resources.getString(
                    R.string.format_percent_1f,
                    100f * data.totalChangedEtagInMonth / data.totalErrorEtagInMonth
                )
            )

            val dataSet = PieDataSet(entries, "").apply {
                setDrawIcons(false)
                sliceSpace = 0f
                iconsOffset = MPPointF(0f, 40f)
                selectionShift = 5f
                valueLinePart1Length = 0.05f
                valueLinePart2Length = 0.0f
            }

            dataSet.colors = colors

            val pieData = PieData(dataSet)

            pieData.setValueFormatter(PercentFormatter(chart.context))
            pieData.setValueTextSize(10f)
            pieData.setValueTextColor(
                ContextCompat.getColor(
                    chart.context,
                    R.color.blue_4472c7
                )
            )
            pieData.setDrawValues(false)
            chart.setData(pieData)


            // XYMarkerEtag reads the tag and the EtagError pair from each slice.
            val mv: MarkerView =
                XYMarkerEtag(
                    chart.context,
                    chart as PieChart
                )
            chart.setMarker(mv)


            // undo all highlights
            chart.highlightValues(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    /**
     * Marker for the ETag pie; it shows the change delta and the same-period growth percent for
     * the slice tagged 1.
     */
    class XYMarkerEtag(context: Context, val chart: PieChart) :
        MarkerView(context, R.layout.custom_marker_percent_delta_right) {

        private val tv_delta_value: TextView = findViewById(R.id.tv_delta_value)
        private val ic_delta_value: ImageView = findViewById(R.id.ic_delta_value)
        private val tv_growth_value: TextView = findViewById(R.id.tv_growth_value)
        private val ic_growth_value: ImageView = findViewById(R.id.ic_growth_value)
        private val tv_growth: TextView = findViewById(R.id.tv_growth)
        private val tv_delta: TextView = findViewById(R.id.tv_delta)
        private val root: LinearLayout = findViewById(R.id.root)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // The entry data must be the Pair of Int and EtagError from the EtagError adapter, or
            // the cast throws.
            val objTemp = e.data as Pair<Int, EtagError>
            if (objTemp.first == 1) {
                root.visibility = View.VISIBLE
                CommonBinding.setSrcByData(ic_delta_value, objTemp.second.deltaChangeEpc)
                // Both icons follow the sign handling of CommonBinding.setSrcByData for the delta
                // and the growth value.
                CommonBinding.setSrcByData(ic_growth_value, objTemp.second.percentChangeEpcGrowUp)
                tv_delta_value.text = floatToStringDuration(objTemp.second.deltaChangeEpc)
                tv_growth.text = context.getString(R.string.same_period)
                // The growth percent is formatted with the same format_percent_1f resource as the
                // pie's centre text.
                tv_growth_value.text =
                        context.getString(R.string.format_percent_1f, objTemp.second.percentChangeEpcGrowUp)
                super.refreshContent(e, highlight)
            } else {
                // The other slice hides the layout and skips the base refresh.
                root.visibility = View.GONE
            }
        }

        /**
         * This offset point is reused on every draw, as in XYMarkerEtc.
         */
        private val mOffset2 = MPPointF()

        /**
         * The placement matches XYMarkerEtc: clamp to the chartView bounds on both axes, then
         * shift up by half the marker height.
         */
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset = offset
            mOffset2.x = offset.x
            mOffset2.y = offset.y

            val chart = chartView

            val width = width.toFloat()
            val height = height.toFloat()

            if (mOffset2.x + posX < 0) {
                mOffset2.x = -posX
            } else if (chart != null && posX + width + mOffset2.x > chart!!.width) {
                mOffset2.x = chart!!.width.toFloat() - posX - width
            }

            if (mOffset2.y + posY < 0) {
                mOffset2.y = -posY
            } else if (chart != null && posY + height + mOffset2.y > chart!!.height) {
                mOffset2.y = chart!!.height - posY - height
            } else {

                mOffset2.y = mOffset2.y
            }

            mOffset2.y -= height / 2

            return mOffset2
        }
    }

    //-----------------------------------------------------------------------
    class XYMarkerEpass(context: Context, val chart: PieChart) :
        MarkerView(context, R.layout.custom_marker_percent_delta_right) {

        /**
         * Marker for the pay pie; only the delta and growth value views and their icons are filled
         * in.
         */
        private val tv_delta_value: TextView = findViewById(R.id.tv_delta_value)
        private val ic_delta_value: ImageView = findViewById(R.id.ic_delta_value)
        private val tv_growth_value: TextView = findViewById(R.id.tv_growth_value)
        private val ic_growth_value: ImageView = findViewById(R.id.ic_growth_value)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // The data must be the Pair of String and TopUpVTPayModel from the pay pie adapter;
            // another type throws on this cast.
            val objTemp = e.data as Pair<String, TopUpVTPayModel>
            // The "pay" tag shows the month fields; any other tag, in practice "pay24", shows the
            // 24h fields.
            if (objTemp.first == "pay") {
                CommonBinding.setSrcByData(ic_delta_value, objTemp.second.deltaPercentContractPay)
                CommonBinding.setSrcByData(ic_growth_value, objTemp.second.percentContractPayGrowUp)
                tv_delta_value.text = floatToStringDuration(objTemp.second.deltaPercentContractPay)
                tv_growth_value.text =
                    floatToStringDuration(objTemp.second.percentContractPayGrowUp)

            } else {
                CommonBinding.setSrcByData(ic_delta_value, objTemp.second.deltaPercentContractPay24h)
                CommonBinding.setSrcByData(ic_growth_value, objTemp.second.percentContractPay24hGrowUp)
                tv_delta_value.text = floatToStringDuration(objTemp.second.deltaPercentContractPay24h)
                tv_growth_value.text =
                    floatToStringDuration(objTemp.second.percentContractPay24hGrowUp)

            }
            // Unlike the ETC and ETag markers, both slices show content, so the base refresh
            // always runs.
            super.refreshContent(e, highlight)
        }

        private val mOffset2 = MPPointF()

        /**
         * Placement is the same as the other pie markers: clamp to the chart bounds, then centre
         * vertically on the touched point.
         */
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset = offset
            mOffset2.x = offset.x
            mOffset2.y = offset.y

            val chart = chartView

            val width = width.toFloat()
            val height = height.toFloat()

            if (mOffset2.x + posX < 0) {
                mOffset2.x = -posX
            } else if (chart != null && posX + width + mOffset2.x > chart!!.width) {
                mOffset2.x = chart!!.width.toFloat() - posX - width
            }

            if (mOffset2.y + posY < 0) {
                mOffset2.y = -posY
            } else if (chart != null && posY + height + mOffset2.y > chart!!.height) {
                mOffset2.y = chart!!.height - posY - height
            } else {

                mOffset2.y = mOffset2.y
            }

            mOffset2.y -= height / 2

            return mOffset2
        }
    }


}
