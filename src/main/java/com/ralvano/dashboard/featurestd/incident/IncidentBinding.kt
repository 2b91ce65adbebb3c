/*
 * Data-binding adapters that turn incident models into pie and bar charts, and a marker view that
 * shows a slice's count and share when it is tapped. Every adapter handles null or empty input the
 * same way: it clears the chart's data, redraws and animates, so the chart shows its no-data
 * state. Otherwise it builds entries in a fixed order, then a data set, then chart data, styles
 * the chart, and finally assigns the data, redraws and runs the 1400 ms Y animation. Adapters that
 * share an attribute name differ in their data parameter type, and data binding picks the one that
 * matches the bound value. Pie adapters attach a fresh XYMarkerAccount each time, and it reads the
 * chart's current data.
 */
package com.ralvano.dashboard.featurestd.incident

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.widget.CombinedChartUnit
import com.ralvano.dashboard.common.widget.LineChartUnit
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.featurestd.data.model.IncidentNumber
import com.ralvano.dashboard.featurestd.data.model.IncidentNumberByStation
import com.ralvano.dashboard.featurestd.data.model.InfluenceLevel
import com.ralvano.dashboard.featurestd.data.model.KpiIncidentHandling
import com.ralvano.dashboard.featurestd.data.model.KpiIncidentHandlingByStation
import com.ralvano.dashboard.featurestd.data.model.Possibility
import com.ralvano.dashboard.featurestd.data.model.RickLevel
import com.ralvano.dashboard.featurestd.data.model.StatusRickHandling
import com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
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
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import kotlin.jvm.JvmStatic

/**
 * Stateless holder for the adapters. Each call builds new data sets, formatters, legend entries
 * and markers, so rebinding never carries over entries from an earlier call.
 */
object IncidentBinding {
    /**
     * Pie of large, medium and small incident counts. Slice values are converted to percentages
     * here, while each entry keeps the raw Long count as its data so the marker can show it.
     */
    @JvmStatic
    @BindingAdapter("app:IncidentBinding_setPieData")
    fun setPieData(chart: PieChart, data: IncidentNumber?) {
        val entries = ArrayList<PieEntry>()
        // All three counts at zero would make sum zero, and the divisions below would give NaN
        // slices, so that case is treated like null and leaves an empty chart.
        if (data == null || (data.incidentLarge == 0L && data.incidentMedium == 0L && data.incidentSmall == 0L)) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        // Long addition of the three counts. It is used both as the divisor for the shares and as
        // the number shown in the centre text.
        val sum = data.incidentLarge + data.incidentMedium + data.incidentSmall
        // Worked shares: counts 2, 3 and 5 give sum 10 and slice values 20f, 30f and 50f. The
        // `100f` turns the Long arithmetic into Float, so small counts do not truncate to zero.
        entries.add(
            PieEntry(
                data.incidentLarge * 100f / sum, chart.resources.getString(R.string.incident_large), data.incidentLarge
            )
        )
        entries.add(
            PieEntry(
                data.incidentMedium * 100f / sum, chart.resources.getString(R.string.incident_medium), data.incidentMedium
            )
        )
        entries.add(
            PieEntry(
                data.incidentSmall * 100f / sum, chart.resources.getString(R.string.incident_small), data.incidentSmall
            )
        )
        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_1a4783))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)
        // The centre label is built from the string resource format, filled with the total count
        // and the incident label.
        chart.setCenterText(String.format(chart.context.getString(R.string.format_s_s), sum,
            chart.context.getString(R.string.incident)))

        val dataSet =
            PieDataSet(entries.toList(), "")
        // Values are drawn inside each slice, so the white bold value text set below sits on the
        // slice colour.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)
        dataSet.setDrawIcons(false)
        dataSet.iconsOffset = MPPointF(0f, 40f)
        // A highlighted slice is pushed outward by this distance when a user taps it.
        dataSet.selectionShift = 5f
        // PieDataSet applies colours by entry index, so these three line up with the large, medium
        // and small entries added above. Reordering the entries without reordering the colours
        // would recolour the categories.
        val colors = java.util.ArrayList<Int>()
        colors.add(Color.parseColor("#f16667"))
        colors.add(Color.parseColor("#faaf40"))
        colors.add(Color.parseColor("#16cabd"))
        dataSet.colors = colors


        val dataPieData = PieData(dataSet)
        // The value labels on the slices go through the app's PercentFormatter, built with the
        // chart's context.
        dataPieData.setValueFormatter(PercentFormatter(chart.context))
        dataPieData.setValueTextSize(12f)
        dataPieData.setValueTextColor(Color.WHITE)
        dataPieData.setValueTypeface(Typeface.DEFAULT_BOLD)
        dataPieData.setDrawValues(true)

        // Resolves to the PieChart overload, which sets only the no-data text colour and the
        // legend text colour.
        configColorChartBackgroundWhite(chart)

        // The data must be set before clearing highlights and attaching the marker, so that no
        // highlight from an earlier data set points at an index that no longer exists.
        chart.data = dataPieData
        // undo all highlights
        chart.highlightValues(null)

        // A new marker bound to this chart. Its refreshContent reads chart.data when a slice is
        // tapped, so it always reflects the data assigned just above.
        val xyMarkerCPU = XYMarkerAccount(chart)
        xyMarkerCPU.chartView = chart
        chart.marker = xyMarkerCPU

        // The chart is redrawn first and then animated, the same closing order used by every
        // adapter, including the early-return branches.
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Grouped bar chart with one group per station and three bars per group for large, medium and
     * small counts. The bars are plotted as raw counts against the left axis only.
     */
    @JvmStatic
    @BindingAdapter("app:IncidentBinding_setCombinedData")
    fun setCombinedData(chart: CombinedChartUnit, response: List<IncidentNumberByStation>?) {
        // A null or empty list clears the chart. Without this check the loops would build no
        // entries and the axis would be sized for zero labels.
        if (response == null || response.isEmpty()) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        val data = CombinedData()
        val yVals1 = ArrayList<BarEntry>()
        val yVals2 = ArrayList<BarEntry>()
        val yVals3 = ArrayList<BarEntry>()
        val listLabel = ArrayList<String>()
        // Each loop adds one entry per station at x = index, so all three sets have the same
        // length and order as `listLabel`. groupBars below needs this equal length to place the
        // bars side by side, and it moves their x positions. Each entry carries the whole station
        // item as its data.
        for (index in response.indices) {
            listLabel.add(response[index].stationName)
            yVals1.add(
                BarEntry(
                    index.toFloat(),
                    response[index].incidentLarge.toFloat(),
                    response[index]
                )
            )
        }
        for (index in response.indices) {
            yVals2.add(
                BarEntry(
                    index.toFloat(),
                    response[index].incidentMedium.toFloat(),
                    response[index]
                )
            )
        }
        for (index in response.indices) {
            yVals3.add(
                BarEntry(
                    index.toFloat(),
                    response[index].incidentSmall.toFloat(),
                    response[index]
                )
            )
        }

        // The "Bar n" labels never appear, because the legend is replaced by custom entries
        // further down.
        val set1 = BarDataSet(yVals1.toList(), "Bar 1");
        set1.setColor(Color.parseColor("#f16667"));
        set1.axisDependency = YAxis.AxisDependency.LEFT
        val set2 = BarDataSet(yVals2.toList(), "Bar 2");
        set2.setColor(Color.parseColor("#fbe93b"));
        set2.axisDependency = YAxis.AxisDependency.LEFT
        val set3 = BarDataSet(yVals3.toList(), "Bar 3");
        set3.setColor(Color.parseColor("#16cabd"));
        set3.axisDependency = YAxis.AxisDependency.LEFT

        val groupSpace = 0.25f
        val barSpace = 0.0f
        val barWidth = 0.25f
        // (0.25 + 0.00) * 3 + 0.25 = 1.00 -> interval per "group"

        val barData = BarData(set1, set2, set3)
        barData.barWidth = barWidth
        // Groups start at x = 0 and each takes exactly 1.0, so station i's group spans i..i+1. For
        // example, with 4 stations the bars occupy 0..4.
        barData.groupBars(0f, groupSpace, barSpace)
        barData.setValueTextSize(8f)
        // Value labels use the same text colour that configColorChartBackgroundWhite applies to
        // the axes and legend.
        barData.setValueTextColor(Color.parseColor("#396196"))

        configColorChartBackgroundWhite(chart)

        // The combined data holds only bar data, with no line data, for this chart.
        data.setData(barData)

        val xAxis: XAxis = chart.xAxis
        // The left-axis unit label comes from a resource. The right axis is switched off next, so
        // only the left axis shows a scale.
        chart.labelUnitLeft = chart.resources.getString(R.string.label_number)

        val axisRight = chart.getAxisRight()
        axisRight.setEnabled(false)

        // With bar width 0.25 this adds 0.125 of padding before the first group and 0.75 after the
        // last, so the first and last bars are not clipped at the chart edges.
        xAxis.spaceMin = barData.getBarWidth() / 2f
        xAxis.spaceMax = barData.getBarWidth() + 0.5f
        // The formatter gets the station names in the same order as the groups, so label position
        // i belongs to station i.
        xAxis.valueFormatter = PostControlBinding.LabelFormatter(listLabel)
        // For 4 stations the axis maximum becomes 4.5.
        xAxis.mAxisMaximum = listLabel.size + 0.5f
        xAxis.setLabelCount(15)
        // The station count chooses both the label step and whether bar values are drawn. With 9
        // stations, every label is shown (granularity 1) along with the values. With 12 stations,
        // labels step by 2 and values are hidden so the bars do not crowd.
        xAxis.granularity = if (listLabel.size < 10) {
            barData.setDrawValues(true)
            1f
        } else {
            barData.setDrawValues(false)
            2f
        }


        val legend = chart.legend
        val legendEntrys = ArrayList<LegendEntry>()

        // Custom legend entries reuse the bar colours and localized category names. The NaN form
        // size and line width tell the legend to use its own defaults, and the null dash effect
        // means no dash is used.
        legendEntrys.add(
            LegendEntry(
                chart.resources.getString(R.string.incident_large), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN,
                null, Color.parseColor("#f16667")
            )
        )
        legendEntrys.add(
            LegendEntry(
                chart.resources.getString(R.string.incident_medium), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN,
                null, Color.parseColor("#fbe93b")
            )
        )
        legendEntrys.add(
            LegendEntry(
                chart.resources.getString(R.string.incident_small), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN,
                null, Color.parseColor("#16cabd")
            )
        )
        // setCustom replaces the legend that would otherwise be generated from the data sets' "Bar
        // n" labels.
        legend.setCustom(legendEntrys)

        // Zoom and pan are reset before the new data is assigned, so a view zoomed for an earlier
        // station list does not hide the new groups.
        chart.fitScreen()
        chart.data = data
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Two-slice pie of incidents that did and did not obtain the KPI. The Float values are used
     * directly as slice sizes, so the marker derives each share from the slice's part of the
     * total.
     */
    @JvmStatic
    @BindingAdapter("app:IncidentBinding_setPieData")
    fun setPieData1(chart: PieChart, data: KpiIncidentHandling?) {
        val entries = ArrayList<PieEntry>()
        // Both values at zero would give an empty pie with a zero total, so that case falls back
        // to no data, as does null.
        if (data == null || (data.incidentObtain == 0F && data.incidentNotObtain == 0F)) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        // The first colour in the list below goes to the obtained slice and the second to the
        // not-obtained slice.
        entries.add(
            PieEntry(
                data.incidentObtain, chart.resources.getString(R.string.obtain_kpi), data.incidentObtain
            )
        )
        entries.add(
            PieEntry(
                data.incidentNotObtain, chart.resources.getString(R.string.not_obtain_kpi), data.incidentNotObtain
            )
        )

        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_1a4783))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)
        // The centre text is the fixed string "100%", whatever the values are.
        chart.setCenterText("100%")

        val dataSet =
            PieDataSet(entries.toList(), "")
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)
        dataSet.setDrawIcons(false)
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        val colors = java.util.ArrayList<Int>()
        colors.add(Color.parseColor("#f16667"))
        colors.add(Color.parseColor("#16cabd"))
        dataSet.colors = colors


        val dataPieData = PieData(dataSet)
        dataPieData.setValueFormatter(PercentFormatter(chart.context))
        dataPieData.setValueTextSize(12f)
        dataPieData.setValueTextColor(Color.WHITE)
        dataPieData.setValueTypeface(Typeface.DEFAULT_BOLD)
        dataPieData.setDrawValues(true)

        chart.data = dataPieData
        // undo all highlights
        chart.highlightValues(null)

        val xyMarkerCPU = XYMarkerAccount(chart)
        xyMarkerCPU.chartView = chart
        chart.marker = xyMarkerCPU

        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Grouped bars per station for KPI handling, using the same layout, axis and legend setup as
     * setCombinedData. This adapter sets white value text and does not call the colour helper, so
     * the chart keeps its own axis and legend colours.
     */
    @JvmStatic
    @BindingAdapter("app:IncidentBinding_setCombinedData")
    fun setCombinedData1(chart: CombinedChartUnit, response: List<KpiIncidentHandlingByStation>?) {
        if (response == null || response.isEmpty()) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        val data = CombinedData()
        val yVals1 = ArrayList<BarEntry>()
        val yVals2 = ArrayList<BarEntry>()
        val yVals3 = ArrayList<BarEntry>()
        val listLabel = java.util.ArrayList<String>()
        // One entry per station at x = index in each of the three sets. groupBars below needs the
        // three sets to have equal length.
        for (index in response.indices) {
            listLabel.add(response[index].stationName)
            yVals1.add(
                BarEntry(
                    index.toFloat(),
                    response[index].incidentLarge.toFloat(),
                    response[index]
                )
            )
        }
        for (index in response.indices) {
            yVals2.add(
                BarEntry(
                    index.toFloat(),
                    response[index].incidentMedium.toFloat(),
                    response[index]
                )
            )
        }
        for (index in response.indices) {
            yVals3.add(
                BarEntry(
                    index.toFloat(),
                    response[index].incidentSmall.toFloat(),
                    response[index]
                )
            )
        }

        val set1 = BarDataSet(yVals1.toList(), "Bar 1");
        set1.setColor(Color.parseColor("#f16667"));
        set1.axisDependency = YAxis.AxisDependency.LEFT
        val set2 = BarDataSet(yVals2.toList(), "Bar 2");
        set2.setColor(Color.parseColor("#fbe93b"));
        set2.axisDependency = YAxis.AxisDependency.LEFT
        val set3 = BarDataSet(yVals3.toList(), "Bar 3");
        set3.setColor(Color.parseColor("#16cabd"));
        set3.axisDependency = YAxis.AxisDependency.LEFT

        val groupSpace = 0.25f
        val barSpace = 0.0f
        val barWidth = 0.25f
        // (0.25 + 0.00) * 3 + 0.25 = 1.00 -> interval per "group"

        val barData = BarData(set1, set2, set3)
        barData.barWidth = barWidth
        // Same group width of 1.0 as in setCombinedData, so group i spans i..i+1.
        barData.groupBars(0f, groupSpace, barSpace)
        barData.setValueTextSize(8f)
        barData.setValueTextColor(Color.parseColor("#ffffff"))

        data.setData(barData)

        val xAxis: XAxis = chart.xAxis
        chart.labelUnitLeft = chart.resources.getString(R.string.label_number)

        val axisRight = chart.getAxisRight()
        axisRight.setEnabled(false)

        xAxis.spaceMin = barData.getBarWidth() / 2f
        xAxis.spaceMax = barData.getBarWidth() + 0.5f
        xAxis.valueFormatter = PostControlBinding.LabelFormatter(listLabel)
        xAxis.mAxisMaximum = listLabel.size + 0.5f
        xAxis.setLabelCount(15)
        // The same 10-station threshold chooses between granularity 1 with values and granularity
        // 2 without values.
        xAxis.granularity = if (listLabel.size < 10) {
            barData.setDrawValues(true)
            1f
        } else {
            barData.setDrawValues(false)
            2f
        }


        val legend = chart.legend
        val legendEntrys = ArrayList<LegendEntry>()

        legendEntrys.add(
            LegendEntry(
                chart.resources.getString(R.string.incident_large), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN,
                null, Color.parseColor("#f16667")
            )
        )
        legendEntrys.add(
            LegendEntry(
                chart.resources.getString(R.string.incident_medium), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN,
                null, Color.parseColor("#fbe93b")
            )
        )
        legendEntrys.add(
            LegendEntry(
                chart.resources.getString(R.string.incident_small), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN,
                null, Color.parseColor("#16cabd")
            )
        )
        legend.setCustom(legendEntrys)

        chart.fitScreen()
        chart.data = data
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }


    /**
     * Four-slice pie using the raw Float fields of RickLevel as slice sizes. The slices are added
     * in the order veryHight, hight, medium, low.
     */
    @JvmStatic
    @BindingAdapter("app:IncidentBinding_setPieData")
    fun setPieData2(chart: PieChart, data: RickLevel?) {
        val entries = ArrayList<PieEntry>()
        // Only an all-zero model is treated as empty. Any single non-zero field draws a pie.
        if (data == null || (data.veryHight == 0F && data.hight == 0F && data.medium == 0F && data.low == 0F)) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        // Worked marker case: veryHight 3, hight 1 and the others 0 give a total of 4, so tapping
        // the first slice shows 75 percent. Zero-valued slices are still added as entries.
        entries.add(
            PieEntry(
                data.veryHight, chart.resources.getString(R.string.very_hight), data.veryHight
            )
        )
        entries.add(
            PieEntry(
                data.hight, chart.resources.getString(R.string.hight), data.hight
            )
        )
        entries.add(
            PieEntry(
                data.medium, chart.resources.getString(R.string.medium), data.medium
            )
        )
        entries.add(
            PieEntry(
                data.low, chart.resources.getString(R.string.low), data.low
            )
        )

        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_1a4783))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)
        chart.setCenterText("100%")

        val dataSet = PieDataSet(entries.toList(), "")
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)
        dataSet.setDrawIcons(false)
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        // Four colours for four entries, matched by index to veryHight, hight, medium and low.
        val colors = java.util.ArrayList<Int>()
        colors.add(Color.parseColor("#ed202e"))
        colors.add(Color.parseColor("#faaf40"))
        colors.add(Color.parseColor("#f44d71"))
        colors.add(Color.parseColor("#93278f"))
        dataSet.colors = colors


        val dataPieData = PieData(dataSet)
        dataPieData.setValueFormatter(PercentFormatter(chart.context))
        dataPieData.setValueTextSize(12f)
        dataPieData.setValueTextColor(Color.WHITE)
        dataPieData.setValueTypeface(Typeface.DEFAULT_BOLD)
        dataPieData.setDrawValues(true)

        chart.data = dataPieData
        // undo all highlights
        chart.highlightValues(null)

        val xyMarkerCPU = XYMarkerAccount(chart)
        xyMarkerCPU.chartView = chart
        chart.marker = xyMarkerCPU

        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Same four-slice pie as setPieData2 over InfluenceLevel, in the order major, critical,
     * medium, low. It uses the same four colours in the same positions.
     */
    @JvmStatic
    @BindingAdapter("app:IncidentBinding_setPieData")
    fun setPieData3(chart: PieChart, data: InfluenceLevel?) {
        val entries = ArrayList<PieEntry>()
        // An all-zero or null model leaves the chart empty.
        if (data == null || (data.major == 0F && data.critical == 0F && data.medium == 0F && data.low == 0F)) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        entries.add(
            PieEntry(
                data.major, chart.resources.getString(R.string.major), data.major
            )
        )
        entries.add(
            PieEntry(
                data.critical, chart.resources.getString(R.string.critical), data.critical
            )
        )
        entries.add(
            PieEntry(
                data.medium, chart.resources.getString(R.string.medium), data.medium
            )
        )
        entries.add(
            PieEntry(
                data.low, chart.resources.getString(R.string.low), data.low
            )
        )

        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_1a4783))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)
        chart.setCenterText("100%")

        val dataSet = PieDataSet(entries.toList(), "")
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)
        dataSet.setDrawIcons(false)
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        val colors = java.util.ArrayList<Int>()
        colors.add(Color.parseColor("#ed202e"))
        colors.add(Color.parseColor("#faaf40"))
        colors.add(Color.parseColor("#f44d71"))
        colors.add(Color.parseColor("#93278f"))
        dataSet.colors = colors


        val dataPieData = PieData(dataSet)
        dataPieData.setValueFormatter(PercentFormatter(chart.context))
        dataPieData.setValueTextSize(12f)
        dataPieData.setValueTextColor(Color.WHITE)
        dataPieData.setValueTypeface(Typeface.DEFAULT_BOLD)
        dataPieData.setDrawValues(true)

        chart.data = dataPieData
        // undo all highlights
        chart.highlightValues(null)

        val xyMarkerCPU = XYMarkerAccount(chart)
        xyMarkerCPU.chartView = chart
        chart.marker = xyMarkerCPU

        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Identical construction to setPieData2, applied to a Possibility model with the same field
     * names, labels and colours.
     */
    @JvmStatic
    @BindingAdapter("app:IncidentBinding_setPieData")
    fun setPieData4(chart: PieChart, data: Possibility?) {
        val entries = ArrayList<PieEntry>()
        // As in the other four-slice pies, only an all-zero or null model clears the chart.
        if (data == null || (data.veryHight == 0F && data.hight == 0F && data.medium == 0F && data.low == 0F)) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        entries.add(
            PieEntry(
                data.veryHight, chart.resources.getString(R.string.very_hight), data.veryHight
            )
        )
        entries.add(
            PieEntry(
                data.hight, chart.resources.getString(R.string.hight), data.hight
            )
        )
        entries.add(
            PieEntry(
                data.medium, chart.resources.getString(R.string.medium), data.medium
            )
        )
        entries.add(
            PieEntry(
                data.low, chart.resources.getString(R.string.low), data.low
            )
        )

        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_1a4783))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)
        chart.setCenterText("100%")

        val dataSet = PieDataSet(entries.toList(), "")
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)
        dataSet.setDrawIcons(false)
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        val colors = java.util.ArrayList<Int>()
        colors.add(Color.parseColor("#ed202e"))
        colors.add(Color.parseColor("#faaf40"))
        colors.add(Color.parseColor("#f44d71"))
        colors.add(Color.parseColor("#93278f"))
        dataSet.colors = colors


        val dataPieData = PieData(dataSet)
        dataPieData.setValueFormatter(PercentFormatter(chart.context))
        dataPieData.setValueTextSize(12f)
        dataPieData.setValueTextColor(Color.WHITE)
        dataPieData.setValueTypeface(Typeface.DEFAULT_BOLD)
        dataPieData.setDrawValues(true)

        chart.data = dataPieData
        // undo all highlights
        chart.highlightValues(null)

        val xyMarkerCPU = XYMarkerAccount(chart)
        xyMarkerCPU.chartView = chart
        chart.marker = xyMarkerCPU

        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Single-series bar chart with one bar per item, using the item's `number` as height and its
     * `name` as the axis label. The bars are not grouped, so bar i is centred at x = i.
     */
    @JvmStatic
    @BindingAdapter("app:IncidentBinding_setCombinedData")
    fun setCombinedData3(chart: CombinedChartUnit, response: List<StatusRickHandling>?) {
        if (response == null || response.isEmpty()) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        val data = CombinedData()
        val yVals1 = ArrayList<BarEntry>()
        val listLabel = java.util.ArrayList<String>()
        // The label and the entry are added in the same pass, so label position i always names bar
        // i.
        for (index in response.indices) {
            listLabel.add(response[index].name)
            yVals1.add(
                BarEntry(
                    index.toFloat(),
                    response[index].number.toFloat(),
                    response[index]
                )
            )
        }

        val set1 = BarDataSet(yVals1.toList(), "Bar 1");
        set1.setColor(Color.parseColor("#fbe93b"));

        val barData = BarData(set1)
        // A width of 0.90 leaves a 0.10 gap between neighbouring bars, since they are placed one
        // unit apart.
        barData.barWidth = 0.90f
        barData.setValueTextSize(8f)
        barData.setValueTextColor(Color.parseColor("#ffffff"))

        data.setData(barData)

        val xAxis: XAxis = chart.xAxis
        chart.labelUnitLeft = chart.resources.getString(R.string.label_number)

        val axisRight = chart.getAxisRight()
        axisRight.setEnabled(false)

        // With bar width 0.90 the padding is 0.45 before the first bar and 1.4 after the last,
        // which keeps the full width of the edge bars visible.
        xAxis.spaceMin = barData.getBarWidth() / 2f
        xAxis.spaceMax = barData.getBarWidth() + 0.5f
        xAxis.valueFormatter = PostControlBinding.LabelFormatter(listLabel)
        xAxis.mAxisMaximum = listLabel.size + 0.5f
        xAxis.setLabelCount(15)
        xAxis.granularity = if (listLabel.size < 10) {
            barData.setDrawValues(true)
            1f
        } else {
            barData.setDrawValues(false)
            2f
        }


        val legend = chart.legend
        // With a single series the legend is switched off instead of given custom entries.
        legend.setEnabled(false)
        chart.fitScreen()
        chart.data = data
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }


    /**
     * Applies one text and line colour to the no-data text, the legend, the left axis (labels,
     * axis line and zero line) and the X axis (labels and axis line). The right axis is left alone
     * because the adapters disable it.
     */
    private fun configColorChartBackgroundWhite(chart: CombinedChartUnit) {
        // text
        chart.setNoDataTextColor(Color.parseColor("#396196"))

        // legend
        chart.legend.setTextColor(Color.parseColor("#396196"))

        // AxisLeft setting
        val axisLeft = chart.axisLeft
        axisLeft.setTextColor(Color.parseColor("#396196"))
        axisLeft.axisLineColor = Color.parseColor("#396196")
        axisLeft.zeroLineColor = Color.parseColor("#396196")

        // xAxis setting
        val xAxis = chart.xAxis
        xAxis.setTextColor(Color.parseColor("#396196"))
        xAxis.axisLineColor = Color.parseColor("#396196")

    }

    /**
     * Same colouring as the combined-chart overload, for line charts.
     */
    private fun configColorChartBackgroundWhite(chart: LineChartUnit) {
        // text
        chart.setNoDataTextColor(Color.parseColor("#396196"))

        // legend
        chart.legend.setTextColor(Color.parseColor("#396196"))

        // AxisLeft setting
        val axisLeft = chart.axisLeft
        axisLeft.setTextColor(Color.parseColor("#396196"))
        axisLeft.axisLineColor = Color.parseColor("#396196")
        axisLeft.zeroLineColor = Color.parseColor("#396196")

        // xAxis setting
        val xAxis = chart.xAxis
        xAxis.setTextColor(Color.parseColor("#396196"))
        xAxis.axisLineColor = Color.parseColor("#396196")
    }

    /**
     * Pie charts have no axes, so only the no-data text and the legend are coloured.
     */
    private fun configColorChartBackgroundWhite(chart: PieChart) {
        chart.setNoDataTextColor(Color.parseColor("#396196"))
        chart.legend.setTextColor(Color.parseColor("#396196"))
    }

    /**
     * Marker shown over a highlighted pie slice. It keeps the chart so it can read the current
     * data's y-value sum when content is refreshed.
     */
    class XYMarkerAccount(val chart: PieChart) :
        MarkerView(chart.context, R.layout.custom_marker_view_chart_right) {

        /**
         * The views are looked up once in the inflated marker layout and reused on every refresh.
         */
        private val tvNumber: TextView = findViewById(R.id.tvNumber)
        private val tvPercent: TextView = findViewById(R.id.tvPercent)

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // entry data may be a Long count or a Float value
            val number = (e.data as? Number)?.toFloat()
            // The share in percent is the slice's y over the sum of all slices' y.
            val percent = e.y / chart.data.yValueSum * 100f

            // If the entry data is not a Number, the number view keeps whatever text it had
            // before, and only the percent is updated.
            if (number != null) {
                tvNumber.text = String.format(
                    context.getString(R.string.format_s_space_s), floatToString(number),
                    context.getString(R.string.station)
                )
            }

            // For setPieData the y values are already percentages summing to 100, so this shows
            // the same share. For the other pies it turns raw values into a share.
            tvPercent.text = floatToStringPercentNoPlusMath(percent)
            // The super call comes after the text is set because MarkerView measures and lays
            // itself out there. Calling it first would size the marker to the old text.
            super.refreshContent(e, highlight)
        }
    }
}
