/*
 * Binds per-channel top-up and vehicle figures to MPAndroidChart pie and line charts and to a
 * custom horizontal bar widget, through data-binding adapters called from layout attributes. Each
 * adapter either picks one channel's row by a numeric switch or collects one row per known channel
 * code. It turns the numbers into entries in a fixed channel order with fixed colours, then sets
 * the data and a marker, invalidates and animates. Null or empty input clears the chart instead.
 * The marker classes read the payload each adapter stores in an entry's data field, so entry
 * building and marker code must agree on that payload's type; the axis formatters map an x index
 * back to the label list built alongside the entries.
 */
package com.ralvano.dashboard.features.channel

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.utils.floatToStringDuration
import com.ralvano.dashboard.common.utils.floatToStringPercent
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.utils.formatCenterText
import com.ralvano.dashboard.common.utils.longToStr
import com.ralvano.dashboard.common.utils.longToString
import com.ralvano.dashboard.common.widget.HorizontalBarChart
import com.ralvano.dashboard.common.widget.HorizontalEntity
import com.ralvano.dashboard.common.widget.LineChartUnit
import com.ralvano.dashboard.common.widget.PieChartCircle
import com.ralvano.dashboard.features.common.CommonBinding.setSrcByData
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.features.data.model.ContractTopUp
import com.ralvano.dashboard.features.data.model.TopUpByDay
import com.ralvano.dashboard.features.data.model.TopUpNew
import com.ralvano.dashboard.features.data.model.VehicleChannel
import com.ralvano.dashboard.features.data.model.VehiclePtm
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF

object ChannelManagementBinding {

    /**
     * Shows one channel's month and 24h top-up ratios as a two-slice pie. switchType 1 to 8
     * selects VTT, DK, VTPOST, DL, VCC, VTL, BBN or VDTC, matched ignoring case, and the first
     * match wins. Any other value, a null list or no match leaves item null, which clears the
     * chart. Each slice carries a Pair of delta and growth values as its data, which
     * XYMarkerViewVehicle reads when the slice is tapped.
     */
    @JvmStatic
    @BindingAdapter(
        "app:ChannelManagementBinding_setHalfPieData",
        "app:ChannelManagementBinding_setHalfPieDataFilter"
    )
    fun PieChartCircle.setHalfPieData(response: List<TopUpNew>?, switchType: Int) {
        val entries = arrayListOf<PieEntry>()
        // This switchType-to-code mapping is repeated in setLineData; the two must stay in step so
        // one filter value means the same channel in both charts.
        val item = when (switchType) {
            1 ->  {
                response?.firstOrNull {
                    it.channelType.equals("VTT", true)
                }
            }
            2 ->  {
                response?.firstOrNull { it.channelType.equals("DK", true) }
            }
            3 -> {
                response?.firstOrNull { it.channelType.equals("VTPOST", true) }
            }
            4 ->  {
                 response?.firstOrNull {
                     it.channelType.equals("DL", true)
                 }
            }
            5 ->
                 response?.firstOrNull {
                     it.channelType.equals("VCC", true)
                }
            6 ->
                 response?.firstOrNull {
                     it.channelType.equals("VTL", true)
                }
            7 ->
               response?.firstOrNull {
                    it.channelType.equals("BBN", true)
                }
            8 ->
                response?.firstOrNull {
                    it.channelType.equals("VDTC", true)
                }
            else ->  {
              null
            }
        }
        // The pie is drawn only if at least one of the two ratios is non-zero. When both are 0
        // there is nothing to split, so the else branch clears the chart.
        if (item != null &&
            (item.percentVTPAY != 0f ||
                    item.percentVTPAY24h != 0f)
        ) {
            val colors = arrayListOf<Int>()
            // The larger ratio is added first, and the colour list is built in the same order, so
            // the month slice always gets #f7898e and the 24h slice #fbe93b. Example: percentVTPAY
            // 40 and percentVTPAY24h 55 take the else branch, so the 24h slice comes first. Equal
            // values keep the month slice first.
            if (item.percentVTPAY >= item.percentVTPAY24h) {
                // PieEntry(value, label, icon, data): the icon is null and the Pair is the payload
                // the marker casts back to Pair<Float, Float>.
                entries.add(
                    PieEntry(
                        item.percentVTPAY,
                        resources.getString(R.string.ratio_topup_money_khm_in_month),
                        null,
                        Pair(
                            item.deltaPercentContractPay,
                            item.percentVTPAYGrowUp
                        )
                    )
                )
                entries.add(
                    PieEntry(
                        item.percentVTPAY24h,
                        resources.getString(R.string.ratio_topup_money_khm_in_24h),
                        null,
                        Pair(
                            item.deltaPercentContractPay24h,
                            item.percentVTPAY24hGrowUp
                        )
                    )
                )
                colors.add(Color.parseColor("#f7898e"))
                colors.add(Color.parseColor("#fbe93b"))
            } else {
                entries.add(
                    PieEntry(
                        item.percentVTPAY24h,
                        resources.getString(R.string.ratio_topup_money_khm_in_24h),
                        null,
                        Pair(
                            item.deltaPercentContractPay24h,
                            item.percentVTPAY24hGrowUp
                        )
                    )
                )
                entries.add(
                    PieEntry(
                        item.percentVTPAY,
                        resources.getString(R.string.ratio_topup_money_khm_in_month),
                        null,
                        Pair(
                            item.deltaPercentContractPay,
                            item.percentVTPAYGrowUp
                        )
                    )
                )
                colors.add(Color.parseColor("#fbe93b"))
                colors.add(Color.parseColor("#f7898e"))
            }
            // Slices touch with no gap, and the value leader line has a first segment of 0.3 and
            // no second segment.
            val dataSet = PieDataSet(entries, "").apply {
                this.setDrawIcons(false)
                sliceSpace = 0f
                iconsOffset = MPPointF(0f, 40f)
                selectionShift = 5f
                valueLinePart1Length = 0.3f
                valueLinePart2Length = 0f
                setColors(colors)
            }
            // Values are drawn on the slices in blue at 12sp, formatted by PercentFormatter built
            // with this chart's context.
            val data = PieData(dataSet).apply {
                this.setValueFormatter(
                    PercentFormatter(
                        context = this@setHalfPieData.context
                    )
                )
                setValueTextSize(12f)
                setValueTextColor(
                    ContextCompat.getColor(
                        this@setHalfPieData.context, R.color.blue_4860ab
                    )
                )
                setDrawValues(true)
            }
            this.data = data
            // The cast is needed because the marker's constructor takes a PieChart. chartView is
            // set so that getOffsetForDrawingAtPoint can clamp the marker to this chart's size.
            val markerPercent = XYMarkerViewVehicle(this.context, this as PieChart)
            markerPercent.chartView = (this)
            marker = markerPercent
            // Clears any highlight left from earlier data, so a stale marker is not drawn over the
            // new slices.
            highlightValues(null)
            invalidate()
            // Both paths run the same 1400 ms ease-in-out Y animation, so clearing animates as
            // well.
            this.animateY(1400, Easing.EaseInOutQuad)
        } else {
            this.data = null
            invalidate()
            this.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    /**
     * Draws each channel's share of vehicles as a full pie with the total in the centre. Each
     * slice value is the channel's percent of the summed totalVehicle. Its data is the raw Long
     * count, which XYMarkerVehicleByChannel shows on tap. Channel codes here are matched exactly,
     * case included.
     */
    @JvmStatic
    @BindingAdapter(
        "app:ChannelManagementBinding_setPieData"
    )
    fun PieChart.setPieData(response: List<VehicleChannel>?) {
        // A zero sum is rejected here because the percent calculation below divides by it.
        // Example: totals 30 and 70 give total 100 and slices of 30f and 70f.
        if (!response.isNullOrEmpty() && response.sumOf { it.totalVehicle } > 0) {
            val entries = arrayListOf<PieEntry>()
            // total counts every row, so a row with an unlisted channel code still enlarges the
            // denominator but gets no slice. The drawn slices then add up to less than 100.
            var total = 0L
            response.forEach {
                total += it.totalVehicle
            }

            var vtpost: PieEntry? = null
            var dk: PieEntry? = null
            var dl: PieEntry? = null
            var bbn: PieEntry? = null
            var vcc: PieEntry? = null
            var vtl: PieEntry? = null
            var vtt: PieEntry? = null
            var vdtc: PieEntry? = null
            val colors = arrayListOf<Int>()
            // If a code appears twice, the later row replaces the earlier entry, although both
            // rows were counted in total.
            for (i in response.indices) {
                when (response[i].channelType) {
                    "VTT" -> {
                        vtt = PieEntry(
                            (response[i].totalVehicle).toFloat() / total * 100, response[i].channelName, response[i].totalVehicle
                        )
                    }
                    "VTPOST" -> {
                        vtpost = PieEntry(
                            (response[i].totalVehicle).toFloat() / total * 100, response[i].channelName, response[i].totalVehicle
                        )
                    }
                    "DK" -> {
                        dk = PieEntry(
                            (response[i].totalVehicle).toFloat() / total * 100, response[i].channelName, response[i].totalVehicle
                        )
                    }
                    "DL" -> {
                        dl = PieEntry(
                            (response[i].totalVehicle).toFloat() / total * 100, response[i].channelName, response[i].totalVehicle
                        )
                    }
                    "BBN" -> {
                        bbn = PieEntry(
                            (response[i].totalVehicle).toFloat() / total * 100, response[i].channelName, response[i].totalVehicle
                        )
                    }
                    "VCC" -> {
                        vcc = PieEntry(
                            (response[i].totalVehicle).toFloat() / total * 100, response[i].channelName, response[i].totalVehicle
                        )
                    }
                    "VTL" -> {
                        vtl = PieEntry(
                            (response[i].totalVehicle).toFloat() / total * 100, response[i].channelName, response[i].totalVehicle
                        )
                    }
                    "VDTC" -> {
                        vdtc = PieEntry(
                            (response[i].totalVehicle).toFloat() / total * 100, response[i].channelName, response[i].totalVehicle
                        )
                    }
                }
            }
            // Entries and colours are appended in pairs in a fixed channel order, so the two lists
            // stay index-aligned. Each channel keeps its colour whatever order the response uses.
            vtt?.let {
                entries.add(it)
                colors.add(ContextCompat.getColor(this.context, R.color.green_00b2d0))
            }
            vtl?.let {
                entries.add(it)
                colors.add(ContextCompat.getColor(this.context, R.color.brown_faaf40))
            }
            vcc?.let {
                entries.add(it)
                colors.add(ContextCompat.getColor(this.context, R.color.blue_4472c7))
            }
            vtpost?.let {
                entries.add(it)
                colors.add(ContextCompat.getColor(this.context, R.color.orange_f86700))
            }
            dl?.let {
                entries.add(it)
                colors.add(ContextCompat.getColor(this.context, R.color.yellow_fae93a))
            }
            dk?.let {
                entries.add(it)
                colors.add(ContextCompat.getColor(this.context, R.color.purple_9154cc))
            }
            bbn?.let {
                entries.add(it)
                colors.add(ContextCompat.getColor(this.context, R.color.red_f34d70))
            }
            vdtc?.let {
                entries.add(it)
                colors.add(ContextCompat.getColor(this.context, R.color.green_9cd090))
            }
            // The centre text is the total as formatted by formatCenterText, followed by the
            // vehicle unit string.
            this.setCenterText(formatCenterText(total.toFloat()) + this.resources.getString(R.string.vehicle))
            val dataSet = PieDataSet(entries, "").apply {
                this.setDrawIcons(false)
                sliceSpace = 3f
                iconsOffset = MPPointF(0f, 40f)
                selectionShift = 5f
                setColors(colors)
            }
            val data = PieData(dataSet).apply {
               this.setValueFormatter(
                    PercentFormatter(
                        context = this@setPieData.context
                    )
                )
                setValueTextSize(12f)
                setValueTextColor(Color.WHITE)
                // Values are not drawn on the slices; percentages appear only in the marker.
                setDrawValues(false)
            }
            this.data = data
            val markerPercent = XYMarkerVehicleByChannel(this.context, this)
            markerPercent.chartView = (this)
            marker = markerPercent
            highlightValues(null)
            invalidate()
            this.animateY(1400, Easing.EaseInOutQuad)
        } else {
            // Null or empty input, or a zero total, clears the chart. The centre text set on an earlier call is not
            // reset here.
            this.data = null
            invalidate()
            this.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    /**
     * Plots one channel's month and 24h top-up ratios over the periods in response. switchType
     * picks the channel code as in setHalfPieData, and 0 clears the chart. Each point's x is the
     * period's index in response. A period without that channel therefore leaves a gap at that x
     * while its label still exists.
     */
    @JvmStatic
    @BindingAdapter(
        "app:ChannelManagementBinding_setLineData",
        "app:ChannelManagementBinding_setLineDataFilter"
    )
    fun LineChartUnit.setLineData(response: List<TopUpByDay>?, switchType: Int) {
        // Only 0 is rejected here. Other out-of-range switch values pass, match nothing, and
        // produce two empty series with labels only.
        if (!response.isNullOrEmpty() && switchType != 0) {
            val dataSets: ArrayList<ILineDataSet> = arrayListOf()
            val entries3 = arrayListOf<Entry>()
            val entries4 = arrayListOf<Entry>()
            val listLabel = arrayListOf<Pair<String, TopUpByDay>>()
            for (i in response.indices) {
                val dataOfWeek = response[i].data
                val item = when (switchType) {
                    1 ->  {
                        dataOfWeek.firstOrNull {
                            it.channelType.equals("VTT", true)
                        }
                    }
                    2 ->  {
                        dataOfWeek.firstOrNull { it.channelType.equals("DK", true) }
                    }
                    3 -> {
                        dataOfWeek.firstOrNull { it.channelType.equals("VTPOST", true) }
                    }
                    4 ->  {
                        dataOfWeek.firstOrNull {
                            it.channelType.equals("DL", true)
                        }
                    }
                    5 ->
                        dataOfWeek.firstOrNull {
                            it.channelType.equals("VCC", true)
                        }
                    6 ->
                        dataOfWeek.firstOrNull {
                            it.channelType.equals("VTL", true)
                        }
                    7 ->
                        dataOfWeek.firstOrNull {
                            it.channelType.equals("BBN", true)
                        }
                    8 ->
                        dataOfWeek.firstOrNull {
                            it.channelType.equals("VDTC", true)
                        }
                    else ->  {
                        null
                    }
                }
                // Both series get a point only when the period has the channel, so they always
                // share the same x values.
                item?.let {
                    entries3.add(
                        Entry(
                            i.toFloat(),
                            it.percentVTPAY
                        )
                    )
                    entries4.add(
                        Entry(
                            i.toFloat(),
                            it.percentVTPAY24h
                        )
                    )
                }
                // A label is added for every period, matched or not, so label index i always
                // equals the x of period i.
                listLabel.add(Pair(response[i].periodDate, response[i]))
            }
            this.setLabelUnitLeft(resources.getString(R.string.label_percent))
            val xAxis = this.xAxis
            // The formatter turns each x back into the periodDate stored at that index.
            xAxis.valueFormatter = LabelTopUpByDayFormatter(listLabel)
            xAxis.setLabelCount(listLabel.size)
            // With fewer than 15 labels every label can show; with 15 or more the minimum step is
            // 2, so 20 periods show at most every second date.
            xAxis.granularity = if (listLabel.size < 15) 1f else 2f
            val set = LineDataSet(
                entries3,
                resources.getString(R.string.ratio_topup_money_in_month)
            ).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                lineWidth = 1.5f
                color = Color.parseColor("#f7898e")
                setDrawValues(false)
                setDrawCircles(true)
                circleRadius = 3f
                setCircleColor(Color.parseColor("#f7898e"))
                valueTextSize = 10f
                valueTextColor = Color.rgb(240, 238, 70)
            }
            dataSets.add(set)
            val set2 = LineDataSet(
                entries4,
                resources.getString(R.string.ratio_topup_money_in_24h)
            ).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                color = Color.parseColor("#fbe93b")
                lineWidth = 1.5f
                setDrawCircles(true)
                circleRadius = 2f
                setCircleColor(Color.parseColor("#fbe93b"))
                setDrawValues(false)
                valueTextSize = 10f
                valueTextColor = Color.rgb(240, 238, 70)
            }
            dataSets.add(set2)
            val data = LineData(dataSets)
            this.data = (data)
            // BalloonPercentMarkerView appends % to line entries, which matches these ratio
            // values.
            this.marker = BalloonPercentMarkerView(this.context)
            this.invalidate()
            this.animateY(1400, Easing.EaseInOutQuad)
        } else {
            // fitScreen resets any zoom or pan before the data is removed, so the next data set
            // starts unzoomed.
            this.fitScreen()
            this.data = (null)
            this.invalidate()
            this.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    /**
     * Fills the custom bar widget with one bar per known channel. percentVehicle is the bar's
     * percent. The sub-label is the KPI prefix, the vehicle count from longToStr, a slash, the
     * target from floatToString and the vehicle unit. Example: totalVehicle 120 and target 200
     * give the prefix, then 120/200, then the unit, as those helpers format the two numbers.
     */
    @JvmStatic
    @BindingAdapter("app:ChannelManagementBinding_setHorizontalData")
    fun HorizontalBarChart.setHorizontalData(response: List<VehiclePtm>?) {
        // There is no return after this block. With null or empty input the code below runs as
        // well and ends by passing an empty list to setData and calling notifyView again.
        if (response.isNullOrEmpty()) {
            this.setData(null)
            this.notifyView()
        }
        var vtpost: HorizontalEntity? = null
        var dk: HorizontalEntity? = null
        var dl: HorizontalEntity? = null
        var bbn: HorizontalEntity? = null
        var vcc: HorizontalEntity? = null
        var vtl: HorizontalEntity? = null
        var vtt: HorizontalEntity? = null
        var vdtc: HorizontalEntity? = null
        val entity = arrayListOf<HorizontalEntity>()
        // Codes match exactly, and a repeated code keeps only its last row.
        response?.forEach {
            when (it.channelType) {
                "VTPOST" -> {
                    vtpost = HorizontalEntity(
                        name = it.channelName, subName = resources.getString(R.string.ht_kpi)
                            .plus(longToStr(it.totalVehicle))
                            .plus("/")
                            .plus(floatToString(it.target))
                            .plus(resources.getString(R.string.vehicle)),
                        color = ContextCompat.getColor(this.context, R.color.orange_f86700),
                        percent = it.percentVehicle
                    )
                }
                "DK" -> {
                    dk = HorizontalEntity(
                        name = it.channelName, subName = resources.getString(R.string.ht_kpi)
                            .plus(longToStr(it.totalVehicle))
                            .plus("/")
                            .plus(floatToString(it.target))
                            .plus(resources.getString(R.string.vehicle)),
                        color = ContextCompat.getColor(this.context, R.color.purple_9154cc),
                        percent = it.percentVehicle
                    )
                }
                "DL" -> {
                    dl = HorizontalEntity(
                        name = it.channelName, subName = resources.getString(R.string.ht_kpi)
                            .plus(longToStr(it.totalVehicle))
                            .plus("/")
                            .plus(floatToString(it.target))
                            .plus(resources.getString(R.string.vehicle)),
                        color = ContextCompat.getColor(this.context, R.color.yellow_fae93a),
                        percent = it.percentVehicle
                    )
                }
                "BBN" -> {
                    bbn = HorizontalEntity(
                        name = it.channelName,
                        subName = resources.getString(R.string.ht_kpi)
                            .plus(longToStr(it.totalVehicle))
                            .plus("/")
                            .plus(floatToString(it.target))
                            .plus(resources.getString(R.string.vehicle)),
                        color = ContextCompat.getColor(this.context, R.color.red_f34d70),
                        percent = it.percentVehicle
                    )
                }
                "VCC" -> {
                    vcc = HorizontalEntity(
                        name = it.channelName,
                        subName = resources.getString(R.string.ht_kpi)
                            .plus(longToStr(it.totalVehicle))
                            .plus("/")
                            .plus(floatToString(it.target))
                            .plus(resources.getString(R.string.vehicle)),
                        color = ContextCompat.getColor(this.context, R.color.blue_4472c7),
                        percent = it.percentVehicle
                    )
                }
                "VTL" -> {
                    vtl = HorizontalEntity(
                        name = it.channelName,
                        subName = resources.getString(R.string.ht_kpi)
                            .plus(longToStr(it.totalVehicle))
                            .plus("/")
                            .plus(floatToString(it.target))
                            .plus(resources.getString(R.string.vehicle)),
                        color = ContextCompat.getColor(this.context, R.color.brown_faaf40),
                        percent = it.percentVehicle
                    )
                }
                "VTT" -> {
                    vtt = HorizontalEntity(
                        name = it.channelName,
                        subName = resources.getString(R.string.ht_kpi)
                            .plus(longToStr(it.totalVehicle))
                            .plus("/")
                            .plus(floatToString(it.target))
                            .plus(resources.getString(R.string.vehicle)),
                        color = ContextCompat.getColor(this.context, R.color.green_00b2d0),
                        percent = it.percentVehicle
                    )
                }
                "VDTC" -> {
                    vdtc = HorizontalEntity(
                        name = it.channelName,
                        subName = resources.getString(R.string.ht_kpi)
                            .plus(longToStr(it.totalVehicle))
                            .plus("/")
                            .plus(floatToString(it.target))
                            .plus(resources.getString(R.string.vehicle)),
                        color = ContextCompat.getColor(this.context, R.color.green_9cd090),
                        percent = it.percentVehicle
                    )
                }
            }
        }

        // Bars are added in this fixed order, so a channel's position does not depend on the
        // response order; absent channels are skipped.
        vtt?.let { entity.add(it) }
        vtl?.let { entity.add(it) }
        vcc?.let { entity.add(it) }
        vtpost?.let { entity.add(it) }
        dl?.let { entity.add(it) }
        dk?.let { entity.add(it) }
        bbn?.let { entity.add(it) }
        vdtc?.let { entity.add(it) }
        this.setData(entity)
        this.notifyView()
    }

    /**
     * Plots three counts per channel, with channels rather than dates on the x axis:
     * totalContractPay, totalContractPay24h and totalContract. Its attribute name is shared with
     * setLineData. That adapter differs by also needing the filter attribute and by taking a
     * List<TopUpByDay>.
     */
    @JvmStatic
    @BindingAdapter("app:ChannelManagementBinding_setLineData")
    fun LineChartUnit.setLineData1(response: List<ContractTopUp>?) {
        // Clears the chart and resets zoom as setLineData's empty path does, then returns early so
        // no empty series are built.
        if (response.isNullOrEmpty()) {
            this.fitScreen()
            this.data = (null)
            this.invalidate()
            this.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        var vtpost: ContractTopUp? = null
        var dk: ContractTopUp? = null
        var dl: ContractTopUp? = null
        var bbn: ContractTopUp? = null
        var vcc: ContractTopUp? = null
        var vtl: ContractTopUp? = null
        var vtt: ContractTopUp? = null
        var vdtc: ContractTopUp? = null
        val dataSets: ArrayList<ILineDataSet> = arrayListOf()
        val entries1 = arrayListOf<Entry>()
        val entries2 = arrayListOf<Entry>()
        val entries3 = arrayListOf<Entry>()
        val listLabel = arrayListOf<Pair<String, ContractTopUp>>()
        response?.let {
            for (i in it.indices) {
                // Exact code match; a later row with the same code replaces an earlier one.
                when (it[i].channelType) {
                    "VTPOST" -> {
                        vtpost = it[i]
                    }
                    "DK" -> {
                        dk = it[i]
                    }
                    "DL" -> {
                        dl = it[i]
                    }
                    "BBN" -> {
                        bbn = it[i]
                    }
                    "VCC" -> {
                        vcc = it[i]
                    }
                    "VTL" -> {
                        vtl = it[i]
                    }
                    "VTT" -> {
                        vtt = it[i]
                    }
                    "VDTC" -> {
                        vdtc = it[i]
                    }
                }
            }
        }
        // temp fixes the x order: VTT, VTL, VCC, VTPOST, DL, DK, VDTC, BBN, skipping absent
        // channels. x index i is therefore the i-th present channel in that order.
        val temp: ArrayList<ContractTopUp> = arrayListOf()
        vtt?.let {
            temp.add(it)
        }
        vtl?.let {
            temp.add(it)
        }
        vcc?.let {
            temp.add(it)
        }
        vtpost?.let {
            temp.add(it)
        }
        dl?.let {
            temp.add(it)
        }
        dk?.let {
            temp.add(it)
        }
        vdtc?.let {
            temp.add(it)
        }
        bbn?.let {
            temp.add(it)
        }
        // All three series share x = i, and listLabel gets channelName at the same index, which
        // LabelContactTopUFormatter relies on.
        for (i in temp.indices) {
            listLabel.add(Pair(temp[i].channelName, temp[i]))
            entries1.add(Entry(i.toFloat(), temp[i].totalContractPay))
            entries2.add(Entry(i.toFloat(), temp[i].totalContractPay24h))
            entries3.add(Entry(i.toFloat(), temp[i].totalContract))
        }
        this.apply {
            setLabelUnitLeft(resources.getString(R.string.label_account))
            val xAxis = xAxis
            xAxis.valueFormatter = LabelContactTopUFormatter(listLabel)
            xAxis.setLabelCount(listLabel.size)
            // Same spacing rule as setLineData: a step of 1 below 15 labels, otherwise 2.
            xAxis.granularity = if (listLabel.size < 15) 1f else 2f

            val setCMonth: LineDataSet = LineDataSet(
                entries1,
                resources.getString(R.string.number_viettel_pay_in_month)
            ).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                color = Color.parseColor("#ec8891")
                lineWidth = 1.5f
                setDrawValues(false)
                setDrawCircles(true)
                circleRadius = 4f
                setCircleColor(Color.parseColor("#ec8891"))
                valueTextSize = 10f
                valueTextColor = Color.rgb(240, 238, 70)
            }
            dataSets.add(setCMonth)
            val setContract24h = LineDataSet(
                entries2,
                resources.getString(R.string.number_viettel_pay_in_24h)
            ).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                color = Color.parseColor("#ede046")
                lineWidth = 1.5f
                setDrawValues(false)
                setDrawCircles(true)
                circleRadius = 3f
                setCircleColor(Color.parseColor("#ede046"))
                valueTextSize = 10f
                valueTextColor = Color.rgb(240, 238, 70)
            }
            dataSets.add(setContract24h)
            val setContract = LineDataSet(
                entries3,
                resources.getString(R.string.ratio_charge_viettel_pay_khm)
            ).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                color = Color.parseColor("#0da9bc")
                lineWidth = 1.5f
                setDrawValues(false)
                setDrawCircles(true)
                circleRadius = 2f
                setCircleColor(Color.parseColor("#0da9bc"))
                valueTextSize = 10f
                valueTextColor = Color.rgb(240, 238, 70)
            }
            dataSets.add(setContract)
            val data = LineData(dataSets)
            this.data = (data)
            // These series are counts, not ratios, so this marker appends the account unit instead
            // of %.
            this.marker = BalloonAccountMarkerView(this.context)
            invalidate()
            animateY(1400, Easing.EaseInOutQuad)
        }
    }

    /**
     * Balloon marker that writes the touched entry's y into tvContent, with a suffix chosen by the
     * entry type.
     */
    class BalloonPercentMarkerView(context: Context?) :
        MarkerView(context, R.layout.custom_marker_view) {

        /**
         * Centres the balloon horizontally on the point and puts its bottom edge at the point, so
         * it sits above it. Example: a 120 by 60 view gets the offset (-60, -60).
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }

        private val tvContent: TextView = findViewById(R.id.tvContent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // A BarEntry whose data equals the delta string shows a bare number, and other bar
            // entries get the account unit. Any other entry, such as the line points from
            // setLineData, gets %.
            if (e is BarEntry) {
                if (e.data.equals(context.resources.getString(R.string.delta))) {
                    tvContent.text =
                        floatToString(e.y)
                } else {
                    tvContent.text =
                        floatToString(e.y).plus(context.resources.getString(R.string.account))
                }
            } else {
                tvContent.text =
                    floatToString(e.y).plus("%")
            }
            // super.refreshContent lets MarkerView measure and lay out the view again after the
            // text changes.
            super.refreshContent(e, highlight)
        }
    }

    /**
     * Placed like BalloonPercentMarkerView, but always shows y followed by the account unit;
     * setLineData1 attaches it to its count series.
     */
    class BalloonAccountMarkerView(context: Context?) :
        MarkerView(context, R.layout.custom_marker_view) {

        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }

        private val tvContent: TextView = findViewById(R.id.tvContent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            tvContent.text = floatToString(e.y).plus(context.resources.getString(R.string.account))
            super.refreshContent(e, highlight)
        }
    }

    /**
     * Pie marker that shows only the entry's y as a percent through
     * floatToStringPercentNoPlusMath, positioned by getOffsetForDrawingAtPoint.
     */
    class XYMarkerPercent(
        context: Context?, val chart: PieChart?
    ) : MarkerView(context, R.layout.custom_marker_view_circle_chart_right) {

        private val tvPercent: TextView = findViewById(R.id.tvPercent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            val percent = e.y
            tvPercent.text = floatToStringPercentNoPlusMath(percent)
            super.refreshContent(e, highlight)
        }

        /**
         * A single MPPointF is reused and returned on each call. Every call overwrites the
         * previous result, so callers must not keep it.
         */
        private val mOffset2 = MPPointF()

        // Keeps the marker inside the chart bounds, centred vertically on the point
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset = offset
            mOffset2.x = offset.x
            mOffset2.y = offset.y
            val chart = chartView
            val width = width.toFloat()
            val height = height.toFloat()
            // Horizontal clamp: a left edge below 0 is moved to 0, and a right edge past the chart
            // width is pulled back. Example: base x 0, width 100 and chart width 300 need no shift
            // at posX 10. At posX 250 the right edge would reach 350, so x becomes 300 - 250 - 100
            // = -50.
            if (posX + mOffset2.x < 0) {
                mOffset2.x = -posX
            } else if (chart != null && posX + width + mOffset2.x > chart.width) {
                mOffset2.x = chart.width - posX - width
            }
            // The vertical clamp works the same way against 0 and the chart height. Without a
            // chartView only the left and top edges are checked.
            if (posY + mOffset2.y < 0) {
                mOffset2.y = -posY
            } else if (chart != null && posY + height + mOffset2.y > chart.height) {
                mOffset2.y = chart.height - posY - height
            } else {
                mOffset2.y = mOffset2.y
            }
            // Half the height is subtracted after clamping, which moves the marker so that its
            // middle lines up with posY.
            mOffset2.y -= height / 2
            return mOffset2
        }
    }

    /**
     * Marker for setPieData slices: the entry data is the Long vehicle count stored there, and y
     * is already the percent share.
     */
    class XYMarkerVehicleByChannel(
        context: Context?, val chart: PieChart?
    ) : MarkerView(context, R.layout.custom_marker_view_chart_right) {

        private val tvNumber: TextView = findViewById(R.id.tvNumber)
        private val tvPercent: TextView = findViewById(R.id.tvPercent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // The cast expects the Long set by setPieData. A null payload skips the update, so
            // tvNumber keeps its previous text.
            val number = e.data as Long?
            val percent = e.y
            number?.let {
                tvNumber.text = longToString(it).plus(context.resources.getString(R.string.vehicle))
            }
            tvPercent.text = floatToStringPercentNoPlusMath(percent)
            super.refreshContent(e, highlight)
        }

        /**
         * Reused result holder, overwritten on each call as in XYMarkerPercent.
         */
        private val mOffset2 = MPPointF()

        // Keeps the marker inside the chart bounds, centred vertically on the point
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset = offset
            mOffset2.x = offset.x
            mOffset2.y = offset.y
            val chart = chartView
            val width = width.toFloat()
            val height = height.toFloat()
            // Same clamping as XYMarkerPercent: first horizontal, then vertical, then a shift up
            // by half the height.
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
            mOffset2.y -= height / 2
            return mOffset2
        }
    }

    /**
     * Shows delta and growth values, each with an icon. The payload type it expects depends on the
     * id of the chart passed to the constructor, not on chartView.
     */
    class XYMarkerViewVehicle(
        context: Context?, val chart: PieChart?
    ) : MarkerView(context, R.layout.custom_marker_percent_delta_right) {

        private val tv_delta_value: TextView = findViewById(R.id.tv_delta_value)
        private val ic_delta_value: ImageView = findViewById(R.id.ic_delta_value)
        private val tv_growth_value: TextView = findViewById(R.id.tv_growth_value)
        private val ic_growth_value: ImageView = findViewById(R.id.ic_growth_value)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            val data = e.data
            // For this id the data must be a Pair whose second element is a VehicleChannel. If the
            // chart has neither id handled here, or is null, no view is updated and the marker
            // shows its old content.
            if (chart?.id == R.id.pc_vehicle_accumulated_by_channel) {
                val pair = data as Pair<String, VehicleChannel>
                val channel = pair.second
                // Each icon is set from the same number that is shown as text beside it.
                setSrcByData(ic_delta_value, channel.deltaVehicle)
                setSrcByData(ic_growth_value, channel.percentVehicleGrowUp)
                tv_growth_value.text =
                    floatToStringPercent(channel.percentVehicleGrowUp)
                // Delta is formatted by floatToStringDuration plus the vehicle unit; growth is
                // formatted by floatToStringPercent.
                tv_delta_value.text = floatToStringDuration(channel.deltaVehicle)
                    .plus(context.resources.getString(R.string.vehicle))
            } else if (chart?.id == R.id.pc_ratio_account_topup_money_new) {
                // This is the Pair of Floats built by setHalfPieData: first is the delta and
                // second is the growth value.
                val pair = data as Pair<Float, Float>
                setSrcByData(ic_delta_value, pair.first)
                setSrcByData(ic_growth_value, pair.second)
                tv_delta_value.text = floatToStringPercent(pair.first)
                tv_growth_value.text = floatToStringPercent(pair.second)
            }
            super.refreshContent(e, highlight)
        }

        /**
         * Reused result holder, overwritten on each call.
         */
        private val mOffset2 = MPPointF()

        // Keeps the marker inside the chart bounds, centred vertically on the point
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset = offset
            mOffset2.x = offset.x
            mOffset2.y = offset.y
            val chart = chartView
            val width = width.toFloat()
            val height = height.toFloat()
            // Same clamping rules as the other pie markers, measured against chartView rather than
            // the chart constructor argument.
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
            mOffset2.y -= height / 2
            return mOffset2
        }
    }

    /**
     * Maps an x value to the periodDate stored at that index in listLabel, or to empty text when
     * the value falls outside the list.
     */
    class LabelTopUpByDayFormatter(
        private val listLabel: List<Pair<String, TopUpByDay>>
    ) : ValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase): String? {
            // The bounds test runs before toInt, so out-of-range values never index the list.
            // Example: with 5 labels, 2.7 truncates to label 2, while 5 or -1 give empty text.
            return if (listLabel.size <= value || value < 0) "" else
                listLabel[value.toInt()].first
        }
    }

    /**
     * Same lookup as LabelTopUpByDayFormatter, over the channel names that setLineData1 puts in
     * listLabel.
     */
    class LabelContactTopUFormatter(
        private val listLabel: List<Pair<String, ContractTopUp>>
    ) : ValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase): String? {
            // Non-integer values in range are truncated. Example: 1.5 shows the second channel's
            // name, which is why the granularity settings above matter for label placement.
            return if (listLabel.size <= value || value < 0) "" else
                listLabel[value.toInt()].first
        }
    }
}
