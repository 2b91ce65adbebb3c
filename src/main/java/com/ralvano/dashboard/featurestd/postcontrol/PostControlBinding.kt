/*
 * Data-binding adapters turn post-control models into MPAndroidChart data on the custom chart
 * widgets, and detail builders do the same for the chart in the white detail dialog. Each
 * list-based method clears its chart on null or empty input; otherwise list index i becomes x = i,
 * sets are built through shared helpers, and showBars or showLines finishes by setting x labels,
 * unit captions and marker, then assigning data, redrawing and animating. Money values are divided
 * by MILLION before plotting, and all colours come from the fixed palette fields.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.widget.CombinedChartUnit
import com.ralvano.dashboard.common.widget.LineChartUnit
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import com.ralvano.dashboard.featurestd.data.model.AutoAuditByDay
import com.ralvano.dashboard.featurestd.data.model.AutoAuditByStation
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByDay
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByStation
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleConnections
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleConnectionsByDay
import com.ralvano.dashboard.featurestd.data.model.RatioTransaction
import com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredible
import com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredibleByDay
import com.ralvano.dashboard.featurestd.data.model.RevenueByDay
import com.ralvano.dashboard.featurestd.data.model.RevenueByStation
import com.ralvano.dashboard.featurestd.data.model.RevenueDeductFee
import com.ralvano.dashboard.featurestd.data.model.RevenueDeductFeeByStation
import com.ralvano.dashboard.featurestd.data.model.RevenueStation
import com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStation
import com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStationByDay
import com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStationDetail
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

/**
 * Draws the post-control charts. Bars of the six charts that open a detail dialog carry
 * Pair(chart.id, item) as entry data; PostControlFragment reads it back on tap.
 */
object PostControlBinding {
    /**
     * colorEtc holds the same value as colorPrevious, so ETC bars and previous-period bars share a
     * colour.
     */
    private val colorNow = Color.parseColor("#fbe93b")
    private val colorPrevious = Color.parseColor("#16cabd")
    private val colorEtc = Color.parseColor("#16cabd")
    private val colorMtc = Color.parseColor("#faaf40")
    private val colorTarget = Color.parseColor("#ffffff")
    /**
     * Colours the stacks of stacked bars; stackLegend reads the same list by index, so stack i and
     * legend entry i share a colour.
     */
    private val colorsFour = listOf(
        Color.parseColor("#16cabd"), Color.parseColor("#faaf40"),
        Color.parseColor("#f16667"), Color.parseColor("#fbe93b")
    )
    /**
     * Series s of each five-line chart takes colorsAudit[s]; the audit-type chart cycles through
     * it by bar index.
     */
    private val colorsAudit = listOf(
        Color.parseColor("#16cabd"), Color.parseColor("#faaf40"), Color.parseColor("#f16667"),
        Color.parseColor("#fbe93b"), Color.parseColor("#4472c7")
    )
    /**
     * Dark colour for text, axes and the target line on the white detail dialog.
     */
    private val colorOnWhite = Color.parseColor("#396196")
    /**
     * Money values are divided by this before plotting; e.g. 2,500,000 becomes 2.5 on the
     * million-unit axis.
     */
    private const val MILLION = 1000000.0

    // Số xe lưu thông theo trạm: kỳ này / kỳ trước
    @BindingAdapter("app:PostControlBinding_setBarData")
    @JvmStatic
    fun setBarData(chart: CombinedChartUnit, response: List<TrafficVehiclePassStation>?) {
        // clear returns Unit, so return clear(chart) clears the chart and leaves the adapter in
        // one step.
        if (response.isNullOrEmpty()) return clear(chart)
        val now = ArrayList<BarEntry>()
        val previous = ArrayList<BarEntry>()
        // Both bars of a station carry the same Pair(chart.id, item), so a tap on either yields
        // that station; each bar sums four traffic kinds, e.g. 10 + 20 + 5 + 15 = 50 vehicles.
        response.forEachIndexed { i, it ->
            now.add(BarEntry(i.toFloat(), it.trafficMtcNow + it.trafficEtcVdtcNow + it.trafficVetcVdtcNow + it.trafficEtcVetcNow, Pair(chart.id, it)))
            previous.add(BarEntry(i.toFloat(), it.trafficMtcPrevious + it.trafficEtcVdtcPrevious + it.trafficVetcVdtcPrevious + it.trafficEtcVetcPrevious, Pair(chart.id, it)))
        }
        val data = CombinedData()
        data.setData(
            groupBars(
                barSet(now, chart.context.getString(R.string.post_control_now), colorNow),
                barSet(previous, chart.context.getString(R.string.post_control_previous), colorPrevious)
            )
        )
        // A null station name becomes an empty label so the label list stays as long as the group
        // count.
        showBars(chart, data, response.map { it.stationName ?: "" }, R.string.post_control_unit_vehicle, true)
    }

    // Tỷ lệ giao dịch ETC / MTC
    @BindingAdapter("app:PostControlBinding_setPieData")
    @JvmStatic
    fun setPieData(chart: PieChart, response: RatioTransaction?) {
        // With both counts zero there is nothing to divide into slices, so the pie is emptied
        // instead.
        if (response == null || response.transEtc + response.transMtc == 0f) {
            chart.data = null
            chart.invalidate()
            return
        }
        // Each slice also carries its raw count as entry data.
        val entries = arrayListOf(
            PieEntry(response.transEtc, chart.context.getString(R.string.post_control_etc), null, response.transEtc),
            PieEntry(response.transMtc, chart.context.getString(R.string.post_control_mtc), null, response.transMtc)
        )
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        // A selected slice moves out by 5 dp.
        dataSet.selectionShift = 5f
        dataSet.colors = listOf(colorEtc, colorMtc)
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter(chart.context))
        data.setValueTextSize(12f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(Typeface.DEFAULT_BOLD)
        // The centre shows transTotal, a separate field, not transEtc + transMtc.
        chart.centerText = String.format(
            chart.context.getString(R.string.post_control_total_transaction),
            floatToString(response.transTotal)
        )
        chart.data = data
        // Passing null removes any highlight left from the previous data.
        chart.highlightValues(null)
        chart.invalidate()
        // Animating after the data is set replays a 1.4-second rise on every rebind.
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    // Lưu lượng xe theo ngày, first = tên bộ lọc thời gian
    @BindingAdapter("app:PostControlBinding_setLineData")
    @JvmStatic
    fun setLineData(chart: LineChartUnit, response: Pair<String, List<TrafficVehiclePassStationByDay>>?) {
        // first is only the time filter's name and only changes how dates are labelled; a null
        // pair or empty list clears the chart.
        val list = response?.second
        if (list.isNullOrEmpty()) return clear(chart)
        val names = intArrayOf(
            R.string.post_control_mtc, R.string.post_control_etc, R.string.post_control_vetc,
            R.string.post_control_etc_vetc, R.string.post_control_etc_vdtc
        )
        // One entry list per series, indexed like names, so series s gets names[s] and
        // colorsAudit[s].
        val series = names.indices.map { ArrayList<Entry>() }
        // Day i adds one point to each series, in the order of names; e.g. a day-0 MTC count of 12
        // becomes Entry(0, 12) in series 0.
        list.forEachIndexed { i, it ->
            floatArrayOf(it.transVdtcMtc, it.transVdtcEtc, it.transVdtcVetc, it.transVdtcEtcVetc, it.transVdtcEtcVdtc)
                .forEachIndexed { s, y -> series[s].add(Entry(i.toFloat(), y)) }
        }
        val data = LineData()
        series.forEachIndexed { s, entries ->
            data.addDataSet(lineSet(entries, chart.context.getString(names[s]), colorsAudit[s]))
        }
        // Labels come from each day's dateProcess, shaped by the filter name in response.first.
        showLines(chart, data, list.map { dateLabel(chart.context, it.dateProcess, response.first) }, R.string.post_control_unit_vehicle)
    }

    // Tỷ lệ kiểm tra lại giao dịch theo trạm
    @BindingAdapter("app:PostControlBinding_setCombinedData1")
    @JvmStatic
    fun setCombinedData1(chart: CombinedChartUnit, response: List<AutoAuditByStation>?) {
        if (response.isNullOrEmpty()) return clear(chart)
        val data = etcMtcData(
            chart,
            response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.autoEtc, Pair(chart.id, it)) },
            response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.autoMtc, Pair(chart.id, it)) }
        )
        // Target points sit at i + 0.5, the centre of group i, so the dashed line crosses each
        // pair's middle; the third station's target is drawn at x = 2.5.
        data.setData(targetLine(chart.context, response.mapIndexed { i, it -> Entry(i + 0.5f, it.target) }))
        // Grouped, so the x axis is pinned to 0..stations and labels are centred under each pair.
        showBars(chart, data, response.map { it.stationInName ?: "" }, R.string.post_control_unit_percent, true)
    }

    // Tỷ lệ xử lý giao dịch nghi vấn theo loại kiểm tra (auditType)
    @BindingAdapter("app:PostControlBinding_setCombinedData2")
    @JvmStatic
    fun setCombinedData2(chart: CombinedChartUnit, response: List<RatioHandlingTransactionIncredibleConnections>?) {
        if (response.isNullOrEmpty()) return clear(chart)
        val set = BarDataSet(response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.percentage, Pair(chart.id, it)) }, "")
        // One colour per audit type; the fragment hands the tapped bar's colour to the dialog.
        set.colors = response.indices.map { colorsAudit[it % colorsAudit.size] }
        set.setValueTextColor(Color.WHITE)
        set.axisDependency = YAxis.AxisDependency.LEFT
        val barData = BarData(set)
        // A width of 0.6 at one bar per x unit leaves a 0.4 gap between neighbouring bars.
        barData.barWidth = 0.6f
        val data = CombinedData()
        data.setData(barData)
        // The set has no label and one colour per bar, so a legend would add nothing.
        chart.legend.isEnabled = false
        // Labels fall back from auditName to auditType to an empty string.
        showBars(chart, data, response.map { it.auditName ?: it.auditType ?: "" }, R.string.post_control_unit_percent, false)
    }

    // Tỷ lệ giao dịch ghi nhận đối soát sai lệch theo trạm
    @BindingAdapter("app:PostControlBinding_setCombinedData3")
    @JvmStatic
    fun setCombinedData3(chart: CombinedChartUnit, response: List<RatioTransactionIncredible>?) {
        if (response.isNullOrEmpty()) return clear(chart)
        // Same grouped ETC/MTC layout as the audit chart but without a target line.
        val data = etcMtcData(
            chart,
            response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.percentETC, Pair(chart.id, it)) },
            response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.percentMTC, Pair(chart.id, it)) }
        )
        showBars(chart, data, response.map { it.stationInName ?: "" }, R.string.post_control_unit_percent, true)
    }

    // Tỷ lệ xử lý báo cáo vi phạm theo trạm
    @BindingAdapter("app:PostControlBinding_setCombinedData4")
    @JvmStatic
    fun setCombinedData4(chart: CombinedChartUnit, response: List<RatioHandlingTransactionIncredibleByStation>?) {
        if (response.isNullOrEmpty()) return clear(chart)
        // Same layout again, labelled by stationName instead of stationInName.
        val data = etcMtcData(
            chart,
            response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.percentETC, Pair(chart.id, it)) },
            response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.percentMTC, Pair(chart.id, it)) }
        )
        showBars(chart, data, response.map { it.stationName ?: "" }, R.string.post_control_unit_percent, true)
    }

    // Doanh thu theo trạm, triệu đồng
    @BindingAdapter("app:PostControlBinding_setCombinedData5")
    @JvmStatic
    fun setCombinedData5(chart: CombinedChartUnit, response: List<RevenueByStation>?) {
        if (response.isNullOrEmpty()) return clear(chart)
        // Each station becomes one stacked bar of four revenue parts in millions, in the order the
        // legend from revenueBars lists them.
        val entries = response.mapIndexed { i, it ->
            BarEntry(
                i.toFloat(),
                revenueStack(it.revenueStationEtc, it.revenueStationEtcVdtc, it.revenueStationMtc, it.revenueStationVdtcVetc),
                Pair(chart.id, it)
            )
        }
        val data = CombinedData()
        data.setData(revenueBars(chart, entries))
        // Ungrouped, so labels sit on the bars rather than between grid lines.
        showBars(chart, data, response.map { it.stationName ?: "" }, R.string.post_control_unit_million, false)
    }

    // Doanh thu khấu trừ phí theo trạm (không có nguồn dữ liệu)
    @BindingAdapter("app:PostControlBinding_setCombinedData6")
    @JvmStatic
    fun setCombinedData6(chart: CombinedChartUnit, response: List<RevenueDeductFeeByStation>?) {
        if (response.isNullOrEmpty()) return clear(chart)
        // Entry data is the bare item here, not a Pair; e.g. fees of 1,200,000 ETC and 300,000 MTC
        // stack as 1.2 and 0.3.
        val entries = response.mapIndexed { i, it ->
            BarEntry(i.toFloat(), floatArrayOf((it.feeTransactionEtc / MILLION).toFloat(), (it.feeTransactionMtc / MILLION).toFloat()), it)
        }
        val set = BarDataSet(entries, "")
        set.colors = listOf(colorEtc, colorMtc)
        // The legend takes colorsFour's first two colours, which hold the same values as colorEtc
        // and colorMtc, so its squares match the stacks.
        stackLegend(chart, intArrayOf(R.string.post_control_etc, R.string.post_control_mtc))
        val barData = BarData(set)
        barData.barWidth = 0.6f
        val data = CombinedData()
        data.setData(barData)
        showBars(chart, data, response.map { it.stationName }, R.string.post_control_unit_million, false)
    }

    // Tổng doanh thu qua trạm theo ngày, first = tên bộ lọc thời gian
    @BindingAdapter("app:PostControlBinding_setLineData1")
    @JvmStatic
    fun setLineData1(chart: LineChartUnit, response: Pair<String, List<RevenueStation>>?) {
        val list = response?.second
        if (list.isNullOrEmpty()) return clear(chart)
        val names = intArrayOf(
            R.string.post_control_mtc, R.string.post_control_etc_vdtc, R.string.post_control_etc_vetc,
            R.string.post_control_vetc, R.string.post_control_total
        )
        val series = names.indices.map { ArrayList<Entry>() }
        // Five series per day in the order of names, each revenue divided by MILLION; e.g.
        // revenueNetwork of 3,000,000 plots 3.0 on the total line.
        list.forEachIndexed { i, it ->
            doubleArrayOf(it.revenueMtc, it.revenueEtcVdtcVdtc, it.revenueEtcVetcVdtc, it.revenueEtcVdtcVetc, it.revenueNetwork)
                .forEachIndexed { s, y -> series[s].add(Entry(i.toFloat(), (y / MILLION).toFloat())) }
        }
        val data = LineData()
        series.forEachIndexed { s, entries ->
            data.addDataSet(lineSet(entries, chart.context.getString(names[s]), colorsAudit[s]))
        }
        showLines(chart, data, list.map { dateLabel(chart.context, it.dateProcess, response.first) }, R.string.post_control_unit_million)
    }

    // Doanh thu khấu trừ phí theo ngày (không có nguồn dữ liệu)
    @BindingAdapter("app:PostControlBinding_setLineData2")
    @JvmStatic
    fun setLineData2(chart: LineChartUnit, response: List<RevenueDeductFee>?) {
        if (response.isNullOrEmpty()) return clear(chart)
        val data = LineData()
        // Three lines, ETC, MTC and the total, each in millions, with x as the list index.
        data.addDataSet(lineSet(response.mapIndexed { i, it -> Entry(i.toFloat(), (it.revenueDeductFeeEtc / MILLION).toFloat()) }, chart.context.getString(R.string.post_control_etc), colorEtc))
        data.addDataSet(lineSet(response.mapIndexed { i, it -> Entry(i.toFloat(), (it.revenueDeductFeeMtc / MILLION).toFloat()) }, chart.context.getString(R.string.post_control_mtc), colorMtc))
        data.addDataSet(lineSet(response.mapIndexed { i, it -> Entry(i.toFloat(), (it.totalRevenueDeductFee / MILLION).toFloat()) }, chart.context.getString(R.string.post_control_total), colorNow))
        // These labels are the raw date strings, not passed through dateLabel.
        showLines(chart, data, response.map { it.date }, R.string.post_control_unit_million)
    }

    /**
     * Per-day vehicles of one station: the current period, or the previous one when the tapped
     * bar belonged to the previous-period data set.
     */
    fun setCombinedDataDetail(chart: CombinedChartUnit, response: List<TrafficVehiclePassStationDetail>, isPrevious: Boolean, filter: FilterTimeModel?) {
        // Colours are set before the empty check, so even the no-data text is dark on the white
        // dialog.
        colorsOnWhite(chart)
        if (response.isEmpty()) return clear(chart)
        // isPrevious picks both the stacked values and, below, the date column, so bars and labels
        // describe the same period.
        val entries = response.mapIndexed { i, it ->
            BarEntry(
                i.toFloat(),
                if (isPrevious) floatArrayOf(it.trafficMtcPrevious, it.trafficEtcVdtcPrevious, it.trafficVetcVdtcPrevious, it.trafficEtcVetcPrevious)
                else floatArrayOf(it.trafficMtcNow, it.trafficEtcVdtcNow, it.trafficVetcVdtcNow, it.trafficEtcVetcNow),
                it
            )
        }
        val set = BarDataSet(entries, "")
        set.colors = colorsFour
        set.setDrawValues(false)
        // Legend names follow the stack order of the value arrays above.
        stackLegend(chart, intArrayOf(R.string.post_control_mtc, R.string.post_control_etc_vdtc, R.string.post_control_vetc, R.string.post_control_etc_vetc))
        val barData = BarData(set)
        barData.barWidth = 0.6f
        val data = CombinedData()
        data.setData(barData)
        val labels = response.map { dateLabel(chart.context, if (isPrevious) it.periodDatePrevious else it.periodDate, filter?.stringName) }
        showBars(chart, data, labels, R.string.post_control_unit_vehicle, false)
    }

    fun setCombinedData1Detail(chart: CombinedChartUnit, response: List<AutoAuditByDay>, filter: FilterTimeModel?) {
        colorsOnWhite(chart)
        if (response.isEmpty()) return clear(chart)
        // Detail bars carry no entry data.
        val data = etcMtcData(
            chart,
            response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.autoEtc) },
            response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.autoMtc) }
        )
        // The target line takes the dark colour here instead of the default colorTarget.
        data.setData(targetLine(chart.context, response.mapIndexed { i, it -> Entry(i + 0.5f, it.target) }, colorOnWhite))
        showBars(chart, data, response.map { dateLabel(chart.context, it.dateProcess, filter?.stringName) }, R.string.post_control_unit_percent, true)
    }

    /**
     * Per-day handling ratio of one audit type, drawn in the colour of the tapped bar.
     */
    fun setCombinedData2Detail(chart: CombinedChartUnit, color: Int, response: List<RatioHandlingTransactionIncredibleConnectionsByDay>, filter: FilterTimeModel?) {
        colorsOnWhite(chart)
        if (response.isEmpty()) return clear(chart)
        // color is the tapped bar's colour, so the detail matches the bar that opened it.
        val set = barSet(response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.percentage) }, "", color)
        val barData = BarData(set)
        barData.barWidth = 0.6f
        val data = CombinedData()
        data.setData(barData)
        // Legend off since the one unlabelled set needs no key.
        chart.legend.isEnabled = false
        showBars(chart, data, response.map { dateLabel(chart.context, it.dateProcess, filter?.stringName) }, R.string.post_control_unit_percent, false)
    }

    fun setCombinedData3Detail(chart: CombinedChartUnit, response: List<RatioTransactionIncredibleByDay>, filter: FilterTimeModel?) {
        colorsOnWhite(chart)
        if (response.isEmpty()) return clear(chart)
        val data = etcMtcData(
            chart,
            response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.percentETC) },
            response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.percentMTC) }
        )
        // Days here are read from timeIn rather than dateProcess.
        showBars(chart, data, response.map { dateLabel(chart.context, it.timeIn, filter?.stringName) }, R.string.post_control_unit_percent, true)
    }

    fun setCombinedData4Detail(chart: CombinedChartUnit, response: List<RatioHandlingTransactionIncredibleByDay>, filter: FilterTimeModel?) {
        colorsOnWhite(chart)
        if (response.isEmpty()) return clear(chart)
        val data = etcMtcData(
            chart,
            response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.percentETC) },
            response.mapIndexed { i, it -> BarEntry(i.toFloat(), it.percentMTC) }
        )
        showBars(chart, data, response.map { dateLabel(chart.context, it.timeIn, filter?.stringName) }, R.string.post_control_unit_percent, true)
    }

    fun setCombinedData5Detail(chart: CombinedChartUnit, response: List<RevenueByDay>, filter: FilterTimeModel?) {
        colorsOnWhite(chart)
        if (response.isEmpty()) return clear(chart)
        // Same stacked revenue bars as the station chart, one per day.
        val entries = response.mapIndexed { i, it ->
            BarEntry(i.toFloat(), revenueStack(it.revenueStationEtc, it.revenueStationEtcVdtc, it.revenueStationMtc, it.revenueStationVdtcVetc), it)
        }
        val data = CombinedData()
        data.setData(revenueBars(chart, entries))
        showBars(chart, data, response.map { dateLabel(chart.context, it.dateProcess, filter?.stringName) }, R.string.post_control_unit_million, false)
    }

    /**
     * The detail dialog is white, so its chart's text and axis lines are dark.
     */
    private fun colorsOnWhite(chart: CombinedChartUnit) {
        chart.setNoDataTextColor(colorOnWhite)
        chart.legend.textColor = colorOnWhite
        chart.axisLeft.textColor = colorOnWhite
        chart.axisLeft.axisLineColor = colorOnWhite
        chart.axisRight.textColor = colorOnWhite
        chart.axisRight.axisLineColor = colorOnWhite
        chart.xAxis.textColor = colorOnWhite
        chart.xAxis.axisLineColor = colorOnWhite
    }

    private fun clear(chart: CombinedChartUnit) {
        chart.data = null
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Same steps as the combined-chart overload; a second one is needed because the two chart
     * widgets are separate types.
     */
    private fun clear(chart: LineChartUnit) {
        chart.data = null
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Day of month for day ranges, month for quarter and year ranges, as the other TD charts label.
     */
    private fun dateLabel(context: Context, date: String?, filterName: String?): String {
        // Only the part before the first space is parsed, so a 'dd/MM/yyyy HH:mm' value is cut to
        // its date; an unparsable value is shown raw and null shows as empty.
        val parsed = AppDateUtils.parseStringToDateDDMMYYYY(date?.substringBefore(" ") ?: "") ?: return date ?: ""
        // The precious and year filter names give MM/yyyy labels; any other name, null included,
        // gives dd/MM.
        return when (filterName) {
            context.getString(R.string.enter_precious), context.getString(R.string.enter_year) ->
                AppDateUtils.formatDateToString(parsed, "MM/yyyy")
            else -> AppDateUtils.formatDateToString(parsed, "dd/MM")
        }
    }

    private fun barSet(entries: List<BarEntry>, label: String, color: Int): BarDataSet {
        val set = BarDataSet(entries, label)
        set.color = color
        // Values are not drawn on bars; the marker shows them on tap.
        set.setDrawValues(false)
        set.axisDependency = YAxis.AxisDependency.LEFT
        return set
    }

    private fun lineSet(entries: List<Entry>, label: String, color: Int): LineDataSet {
        // Thin lines with small dots, all on the left axis that showLines labels with the unit.
        val set = LineDataSet(entries, label)
        set.color = color
        set.setCircleColor(color)
        set.lineWidth = 1.5f
        set.circleRadius = 2f
        set.setDrawValues(false)
        set.axisDependency = YAxis.AxisDependency.LEFT
        return set
    }

    /**
     * Two bars per x, ETC then MTC, so the tapped data set index tells them apart.
     */
    private fun etcMtcData(chart: CombinedChartUnit, etc: List<BarEntry>, mtc: List<BarEntry>): CombinedData {
        val data = CombinedData()
        data.setData(
            groupBars(
                barSet(etc, chart.context.getString(R.string.post_control_etc), colorEtc),
                barSet(mtc, chart.context.getString(R.string.post_control_mtc), colorMtc)
            )
        )
        return data
    }

    /**
     * Group i covers x from i to i + 1 after groupBars, so its label sits at i + 0.5.
     */
    private fun groupBars(set1: BarDataSet, set2: BarDataSet): BarData {
        val barData = BarData(set1, set2)
        barData.barWidth = 0.4f
        // groupSpace 0.12 plus two bars of width 0.4 and barSpace 0.04 adds to exactly 1.0 per
        // group, starting at fromX 0; changing any of the three shifts labels and target points
        // off their groups.
        barData.groupBars(0f, 0.12f, 0.04f)
        return barData
    }

    /**
     * color defaults to colorTarget for the main charts; detail charts pass colorOnWhite.
     */
    private fun targetLine(context: Context, entries: List<Entry>, color: Int = colorTarget): LineData {
        val set = LineDataSet(entries, context.getString(R.string.post_control_target))
        set.color = color
        // Dashes of 10 with gaps of 10 and no phase.
        set.enableDashedLine(10f, 10f, 0f)
        set.lineWidth = 1.5f
        set.setDrawCircles(false)
        set.setDrawValues(false)
        set.axisDependency = YAxis.AxisDependency.LEFT
        return LineData(set)
    }

    /**
     * Parts keep the parameter order, each in millions; the legend in revenueBars names them in
     * that same order.
     */
    private fun revenueStack(etc: Double, etcVdtc: Double, mtc: Double, vdtcVetc: Double) =
        floatArrayOf((etc / MILLION).toFloat(), (etcVdtc / MILLION).toFloat(), (mtc / MILLION).toFloat(), (vdtcVetc / MILLION).toFloat())

    private fun revenueBars(chart: CombinedChartUnit, entries: List<BarEntry>): BarData {
        // One stacked set with no label; the legend comes from stackLegend instead.
        val set = BarDataSet(entries, "")
        set.colors = colorsFour
        stackLegend(chart, intArrayOf(R.string.post_control_etc, R.string.post_control_etc_vdtc, R.string.post_control_mtc, R.string.post_control_vdtc_vetc))
        set.setDrawValues(false)
        set.axisDependency = YAxis.AxisDependency.LEFT
        val barData = BarData(set)
        barData.barWidth = 0.6f
        return barData
    }

    /**
     * A stacked set has one label, so the legend names each stack colour itself.
     */
    private fun stackLegend(chart: CombinedChartUnit, names: IntArray) {
        // names may hold at most four items since each takes colorsFour[i]; a NaN line width lets
        // the legend use its default.
        chart.legend.setCustom(names.mapIndexed { i, name ->
            LegendEntry(chart.resources.getString(name), Legend.LegendForm.SQUARE, 10f, Float.NaN, null, colorsFour[i])
        })
    }

    private fun showBars(chart: CombinedChartUnit, data: CombinedData, labels: List<String>, unit: Int, grouped: Boolean) {
        val xAxis = chart.xAxis
        xAxis.valueFormatter = LabelFormatter(labels)
        // Grouped charts centre labels between grid lines and pin the axis to 0..labels.size;
        // ungrouped charts reset to automatic bounds, clearing any left by an earlier grouped bind
        // on the same widget.
        xAxis.setCenterAxisLabels(grouped)
        if (grouped) {
            xAxis.axisMinimum = 0f
            xAxis.axisMaximum = labels.size.toFloat()
        } else {
            xAxis.resetAxisMinimum()
            xAxis.resetAxisMaximum()
        }
        // From 15 labels on, labels are at least two units apart, e.g. 31 daily bars get at most
        // 16 labels.
        xAxis.granularity = if (labels.size < 15) 1f else 2f
        // Unit captions come from resources: the chosen unit on the left, post_control_unit_time
        // at bottom right.
        chart.labelUnitLeft = chart.resources.getString(unit)
        chart.labelUnitBottomRight = chart.resources.getString(R.string.post_control_unit_time)
        // A new marker per bind carries the current unit.
        chart.marker = ValueMarkerView(chart.context, chart.resources.getString(unit))
        // fitScreen resets zoom and pan so new data starts fully visible.
        chart.fitScreen()
        chart.data = data
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    private fun showLines(chart: LineChartUnit, data: LineData, labels: List<String>, unit: Int) {
        // Line charts keep automatic axis bounds and uncentred labels, since points sit on whole x
        // values.
        chart.xAxis.valueFormatter = LabelFormatter(labels)
        chart.xAxis.granularity = if (labels.size < 15) 1f else 2f
        chart.legend.isEnabled = true
        chart.labelUnitLeft = chart.resources.getString(unit)
        chart.labelUnitBottomRight = chart.resources.getString(R.string.post_control_unit_time)
        chart.marker = ValueMarkerView(chart.context, chart.resources.getString(unit))
        chart.data = data
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Maps an x index to its label; positions outside the list get an empty label.
     */
    class LabelFormatter(private val listLabel: List<String>) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            // value is truncated to an index, so a centred label at 2.5 maps to entry 2; e.g. with
            // 3 labels, 3.0 and -1 both give an empty string.
            return if (listLabel.size <= value || value < 0) "" else listLabel[value.toInt()]
        }
    }

    /**
     * Balloon showing the tapped value and its unit.
     */
    class ValueMarkerView(context: Context, private val unit: String) :
        MarkerView(context, R.layout.custom_marker_view) {
        private val tvContent: TextView = findViewById(R.id.tvContent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Fills post_control_format_value with the entry's y via floatToString and the unit.
            tvContent.text = String.format(context.getString(R.string.post_control_format_value), floatToString(e.y), unit)
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            // Shifting left by half the width and up by the full height puts the balloon's bottom
            // centre on the tapped point.
            return MPPointF(-(width / 2).toFloat(), -(height).toFloat())
        }
    }
}
