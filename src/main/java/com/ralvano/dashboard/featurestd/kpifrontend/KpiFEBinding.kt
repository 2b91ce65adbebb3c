/*
 * Binds KPI ratio data to three kinds of MPAndroidChart views: a pass/fail pie chart, a
 * per-station bar chart with a target limit line, and a per-date bar chart with a target line.
 * Each entry point dispatches on a view id: the chart's own id for the binding adapters, or
 * response.chartParentId for the detail chart. That id picks which station list and which color
 * set to use. Every bar's value is station / sumStation × 100, and it is judged against the KPI
 * target using the comparison code (1 to 4, otherwise "less than"). Each path either clears the
 * chart or builds datasets, then sets the marker and data and calls invalidate before animateY.
 */
package com.ralvano.dashboard.featurestd.kpifrontend

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.widget.CombinedChartUnit
import com.ralvano.dashboard.features.common.FloatFormatter
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.featurescommon.common.LabelFormatter
import com.ralvano.dashboard.featurestd.data.model.DetailKpiFeData
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiFeData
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
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import java.util.Date

/**
 * Stateless holder; every call rebuilds its entries, colors and labels from the passed data, so
 * repeated binding never carries over values except what is stored on the chart's own axis, legend
 * and marker.
 */
object KpiFEBinding {

    /**
     * Fills a pie with two slices, the share of stations that pass and the share that fail, for
     * either the BE chart or the VDTC chart. A chart whose id matches neither branch leaves
     * listData empty, so total is 0 and the chart is cleared further down.
     */
    @BindingAdapter("app:KpiFEBinding_setPieData")
    @JvmStatic
    fun setPieData(chart: PieChart, data: PrepareKpiFeData?) {
        // entries and colors are filled in step: the first color goes to the first slice (pass)
        // and the second color to the second slice (fail).
        val entries = ArrayList<PieEntry>()
        var listData: List<PrepareKpiFeData.Value> = arrayListOf()
        val colors = arrayListOf<Int>()

        when (chart.id) {
            R.id.pc_station_connect_be -> {
                // A null response, a missing kpiValue or an empty station list clears the chart.
                // Setting data to null makes the chart draw its no-data text, and invalidate and
                // animateY still run so the cleared state is redrawn.
                if (data?.stationBE == null || data.kpiValue == null || data.stationBE!!.isEmpty()) {
                    chart.data = null
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
                // Safe to force-unwrap because the guard above returned when stationBE was null.
                listData = data.stationBE!!

                // Color order matches the slice order added below: pass first, then fail.
                colors.add(Color.parseColor("#ed202e"))
                colors.add(Color.parseColor("#faaf40"))

                //Titel legend
                val legend = chart.legend
                legend.textColor = Color.WHITE
            }

            R.id.pc_station_vdtc_operate -> {
                if (data?.stationVDTC == null || data.kpiValue == null || data.stationVDTC!!.isEmpty()) {
                    chart.data = null
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
                listData = data.stationVDTC!!

                colors.add(Color.parseColor("#f16667"))
                colors.add(Color.parseColor("#16cabd"))

                //Titel legend
                val legend = chart.legend
                legend.textColor = Color.parseColor("#396196")
            }
        }
        // With no kpiValue the target falls back to 0, but both branches above return before this
        // when kpiValue is null.
        val target: Float = data?.kpiValue?.valueTargetKpi ?: 0.0f
        // Counts the stations that pass. Rows with dataType 2 or 3 are never counted, matching
        // total below, so the two slices always share the same denominator.
        val sumObtainTarget: Float = listData.filter {
            if (it.dataType != 2 && it.dataType != 3) {
                // Ratio in percent. A zero sumStation gives 0 and not a division by zero, for
                // example station 12 and sumStation 16 give 75.
                val valueRatio = if (it.sumStation == 0f) 0f else (it.station.div(it.sumStation)) * 100
                //Lấy trạm đạt
                when (data?.kpiValue?.comparison) {
                    // Comparison codes: 1 is >, 2 is >=, 3 is exact float equality, 4 is <=, and
                    // any other value, null included, is <.
                    1 -> valueRatio > target
                    2 -> valueRatio >= target
                    3 -> valueRatio == target
                    4 -> valueRatio <= target
                    else -> valueRatio < target
                }
            } else false
        }.size.toFloat()
        // Denominator: every row except dataType 2 and 3. If all rows are of those types, total is
        // 0 and the chart is cleared to avoid dividing by zero.
        val total: Float = listData.filter { it.dataType != 2 && it.dataType != 3 }.size.toFloat()
        if (total == 0f) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        // The slice value is a percent and the fourth argument stores the raw station count as
        // entry data, which XYMarkerRatio reads back. For example 3 passing out of 4 gives 75 with
        // data 3.
        entries.add(
            PieEntry(
                sumObtainTarget.div(total) * 100,
                chart.resources.getString(R.string.obtain_target),
                null,
                sumObtainTarget
            )
        )
        // The fail slice is the complement, so the two slices always sum to 100. With the numbers
        // above it is 25 with data 1.
        entries.add(
            PieEntry(
                100 - sumObtainTarget.div(total) * 100,
                chart.resources.getString(R.string.not_obtain_target),
                null,
                total - sumObtainTarget
            )
        )

        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_1a4783))
        chart.centerTextTypeface = Typeface.DEFAULT_BOLD
        chart.setCenterTextSize(10f)
        // The center text shows the target formatted as a percent, inserted into
        // R.string.target_greater_than together with R.string.greater_than.
        chart.centerText = String.format(
            chart.context.getString(R.string.target_greater_than),
            chart.context.getString(R.string.greater_than),
            floatToStringPercentNoPlusMath(target)
        )
        // The empty label keeps the dataset from adding its own name. The legend still lists each
        // slice by the labels given to the entries.
        val dataSet = PieDataSet(entries, "")

        // Values are drawn inside the slices in white (set below), so the slice colors act as
        // their background.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)

        dataSet.setDrawIcons(false)

        // The icon offset is set, but icons are switched off on the line above.
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        dataSet.colors = colors

        // PercentFormatter comes from the project's common package and formats each slice's
        // percent value for display.
        val datas = PieData(dataSet)
        datas.setValueFormatter(PercentFormatter(chart.context))
        datas.setValueTextSize(12f)
        datas.setValueTextColor(Color.WHITE)
        datas.setValueTypeface(Typeface.DEFAULT_BOLD)
        datas.setDrawValues(true)

        chart.data = datas

        // undo all highlights
        chart.highlightValues(null)
        // Shows the station count and the percent of the touched slice. The marker needs the chart
        // view so it can position itself within the chart bounds.
        val marker = XYMarkerRatio(
            chart
        )
        marker.setChartView(chart)
        chart.marker = marker
        chart.invalidate()
        //Animate chart
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Draws one bar per station row, colored pass, fail, or the separate dataType 2/3 color, with
     * a dashed limit line at the KPI target. The chart id selects between the BE and VDTC styling.
     * Any other id falls through to an empty CombinedData.
     */
    @BindingAdapter("app:KpiFEBinding_setCombinedData")
    @JvmStatic
    fun setCombinedData(chart: CombinedChartUnit, response: PrepareKpiFeData?) {
        // listLabel, entriesBar and entriesBarColor are filled in the same loop, so index i in
        // each refers to the same station, and the bar's x value i lines up with label i.
        val listLabel = ArrayList<String>()
        val data = CombinedData()
        val entriesBar = ArrayList<BarEntry>()
        val entriesBarColor = arrayListOf<Int>()

        when (chart.id) {
            R.id.cc_station_connect_be -> {
                // Unlike the pie, kpiValue may be null here. The target then falls back to 0 and
                // the comparison falls back to <.
                if (response?.stationBE == null || response.stationBE!!.isEmpty()) {
                    chart.data = null
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
                val responseKpiEtag = response.stationBE!!
                val target: Float = response.kpiValue?.valueTargetKpi ?: 0.0f
                for (i in responseKpiEtag.indices) {
                    // Same ratio as the pie: a zero sumStation gives a bar height of 0.
                    val y = if (responseKpiEtag[i].sumStation == 0f) 0f else
                        ((responseKpiEtag[i].station.div(responseKpiEtag[i].sumStation)) * 100)
                    listLabel.add(
                        when (responseKpiEtag[i].dataType) {
                            // Rows of dataType 2 and 3 are labelled with stationName, other rows
                            // with shortName. A null name becomes an empty label, so the label
                            // list never gets out of step with the bars.
                            3, 2 -> responseKpiEtag[i].stationName?.ifEmpty {
                                ""
                            }
                            else -> responseKpiEtag[i].shortName?.ifEmpty {
                                ""
                            }
                        } ?: ""
                    )
                    // The pair of chart id and source row is attached as the entry's data object.
                    entriesBar.add(BarEntry(i.toFloat(), y, Pair(chart.id, responseKpiEtag[i])))
                    // Same comparison mapping as the pie. For example, with comparison 2, target
                    // 80 and y 80, the bar passes.
                    val isObtainTarget = when (response.kpiValue?.comparison) {
                        1 -> y > target
                        2 -> y >= target
                        3 -> y == target
                        4 -> y <= target
                        else -> y < target
                    }
                    // The dataType check comes first, so a dataType 2 or 3 bar gets its own color
                    // whether or not it meets the target.
                    if (responseKpiEtag[i].dataType == 3 || responseKpiEtag[i].dataType == 2) {
                        //Dang xử lý hoặc xử lý lỗi
                        entriesBarColor.add(Color.parseColor("#faaf40"))
                    } else {
                        if (isObtainTarget) {
                            //Đạt
                            entriesBarColor.add(Color.parseColor("#fbe93b"))
                        } else {
                            //Không đạt
                            entriesBarColor.add(Color.parseColor("#ed202e"))
                        }
                    }
                }

                // Config trục y bên trái
                val leftAxis = chart.axisLeft
                // The axis object persists across bindings, so old limit lines are removed first.
                // Without this, every rebind would stack another target line.
                leftAxis.removeAllLimitLines()


                // Filter limit chart
                val ll1 = LimitLine(target, "")
                // A dashed 1.5-width line. The legend's first entry below uses the same width and
                // dash pattern so that it matches.
                ll1.lineWidth = 1.5f
                ll1.lineColor = ContextCompat.getColor(chart.context, R.color.white)
                ll1.enableDashedLine(10f, 10f, 0f)
                ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                ll1.textSize = 10f
                leftAxis.addLimitLine(ll1)
                // Dữ liệu cột
                val set1 = BarDataSet(entriesBar, "Bar 1")

                // One color per bar, in the same order as entriesBar, so bar i takes
                // entriesBarColor[i].
                set1.colors = entriesBarColor
                // This is overridden by the granularity block below, because BarData.setDrawValues
                // applies to every set it holds.
                set1.setDrawValues(false)

                set1.axisDependency = YAxis.AxisDependency.LEFT

                val barDataSet = BarData(set1)
                barDataSet.barWidth = 0.9f // Set custom bar width
                // The CombinedData keeps a reference to this BarData, so the value text settings
                // made after this call still take effect.
                data.setData(barDataSet)

                barDataSet.setValueTextSize(8f)
                barDataSet.setValueTextColor(Color.parseColor("#ffffff"))
                barDataSet.setValueFormatter(FloatFormatter(chart.context))
                // Config trục Ox
                val xAxis = chart.xAxis
                // LabelFormatter receives the labels in x-index order.
                xAxis.valueFormatter = LabelFormatter(listLabel)
                xAxis.labelCount = 10
                // With fewer than 15 bars every label step is allowed and values are drawn on the
                // bars. From 15 bars on, the step becomes 2 and values are hidden. For example, 14
                // stations give granularity 1, while 15 give 2.
                xAxis.granularity = if (listLabel.size < 15) {
                    barDataSet.setDrawValues(true)
                    1f
                } else {
                    barDataSet.setDrawValues(false)
                    2f
                }

                //Xu ly legend
                val l = chart.legend
                // The custom legend replaces the automatic entries with three fixed items: the
                // dashed target line, the pass square and the fail square. The colors repeat the
                // ones used above.
                l?.setCustom(
                    arrayListOf(
                        LegendEntry(
                            chart.resources.getString(R.string.target_kpi),
                            Legend.LegendForm.LINE,
                            30f,
                            1.5f,
                            DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f),
                            Color.parseColor("#ffffff")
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
                        )
                    )
                )
            }

            // Same flow as the BE branch, but for stationVDTC, with the VDTC color set.
            R.id.cc_station_vdtc_operate -> {
                // This runs before the empty check, so the no-data text and the axes get the VDTC
                // colors even when the chart is cleared.
                configColorChartBackgroundWhite(chart)
                if (response?.stationVDTC == null || response.stationVDTC!!.isEmpty()) {
                    chart.data = null
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
                val responseKpiEtag = response.stationVDTC!!
                val target: Float = response.kpiValue?.valueTargetKpi ?: 0.0f
                for (i in responseKpiEtag.indices) {
                    val y = if (responseKpiEtag[i].sumStation == 0f) 0f else
                        ((responseKpiEtag[i].station.div(responseKpiEtag[i].sumStation)) * 100)
                    listLabel.add(
                        when (responseKpiEtag[i].dataType) {
                            3, 2 -> responseKpiEtag[i].stationName?.ifEmpty {
                                ""
                            }
                            else -> responseKpiEtag[i].shortName?.ifEmpty {
                                ""
                            }
                        } ?: ""
                    )
                    entriesBar.add(
                        BarEntry(
                            i.toFloat(),
                            y,
                            Pair(chart.id, responseKpiEtag[i])
                        )
                    )
                    val isObtainTarget = when (response.kpiValue?.comparison) {
                        1 -> y > target
                        2 -> y >= target
                        3 -> y == target
                        4 -> y <= target
                        else -> y < target
                    }
                    if (responseKpiEtag[i].dataType == 3 || responseKpiEtag[i].dataType == 2) {
                        //Dang xử lý hoặc xử lý lỗi
                        entriesBarColor.add(Color.parseColor("#faaf40"))
                    } else {
                        if (isObtainTarget) {
                            //Đạt
                            entriesBarColor.add(Color.parseColor("#16cabd"))
                        } else {
                            //Không đạt
                            entriesBarColor.add(Color.parseColor("#f16667"))
                        }
                    }
                }
                // Config trục y bên trái
                val leftAxis = chart.axisLeft
                // Cleared for the same reason as in the BE branch: axis limit lines survive a
                // rebind.
                leftAxis.removeAllLimitLines()

                // Filter limit chart
                val ll1 = LimitLine(target, "")
                ll1.lineWidth = 1.5f
                ll1.lineColor = Color.parseColor("#396196")
                ll1.enableDashedLine(10f, 10f, 0f)
                ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                ll1.textSize = 10f
                leftAxis.addLimitLine(ll1)

                // Dữ liệu cột
                val set1 = BarDataSet(entriesBar, "Bar 1")

                set1.colors = entriesBarColor
                set1.setDrawValues(false)

                set1.axisDependency = YAxis.AxisDependency.LEFT

                val barDataSet = BarData(set1)
                barDataSet.barWidth = 0.9f // Set custom bar width
                data.setData(barDataSet)

                barDataSet.setValueTextSize(8f)
                barDataSet.setValueTextColor(Color.parseColor("#396196"))
                barDataSet.setValueFormatter(FloatFormatter(chart.context))
                // Config trục Ox
                val xAxis = chart.xAxis
                xAxis.valueFormatter = LabelFormatter(listLabel)
                xAxis.labelCount = 10
                // Same 15-bar threshold as the BE branch.
                xAxis.granularity = if (listLabel.size < 15) {
                    barDataSet.setDrawValues(true)
                    1f
                } else {
                    barDataSet.setDrawValues(false)
                    2f
                }
                //Xu ly legend
                val l = chart.legend

                // Same three legend items as the BE branch, in the VDTC colors.
                l.setCustom(
                    arrayListOf(
                        LegendEntry(
                            chart.resources.getString(R.string.target_kpi),
                            Legend.LegendForm.LINE,
                            30f,
                            1.5f,
                            DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f),
                            Color.parseColor("#396196")
                        ),
                        LegendEntry(
                            chart.resources.getString(R.string.obtain_target),
                            Legend.LegendForm.SQUARE,
                            10f,
                            Float.NaN,
                            null,
                            Color.parseColor("#16cabd")
                        ),
                        LegendEntry(
                            chart.resources.getString(R.string.not_obtain_target),
                            Legend.LegendForm.SQUARE,
                            10f,
                            Float.NaN,
                            null,
                            Color.parseColor("#f16667")
                        )
                    )
                )
            }
            else -> {}
        }

        //Label
        chart.labelUnitLeft = chart.resources.getString(R.string.label_ratio)
        // The axis unit labels are properties of CombinedChartUnit and are set for both chart ids,
        // and also for an unmatched id.
        chart.labelUnitBottomRight = chart.resources.getString(R.string.label_station)
        //Config chart
        chart.fitScreen()
        // A new balloon marker is created on each bind. It shows the touched bar's y value as a
        // percent.
        val marker = BalloonRatioMarkerView(
            chart.context
        )
        chart.marker = marker
        // The data is set after fitScreen resets zoom and pan, so the new bars are not shown at
        // the previous zoom.
        chart.data = data
        //Refresh data chart
        chart.invalidate()
        //Animate chart
        chart.animateY(1400, Easing.EaseInOutQuad)
    }


    /**
     * Draws one bar per date for the chart named by response.chartParentId, with a dashed line
     * tracing each date's own target. It has no binding annotation, so callers invoke it directly.
     * If response is null or the id matches neither branch, an empty CombinedData is set.
     */
    fun setDetailCombinedData(chart: CombinedChartUnit, response: DetailKpiFeData?) {
        // Applies the VDTC axis colors for both branches, before any data check.
        configColorChartBackgroundWhite(chart)
        val data = CombinedData()
        val listLabel = ArrayList<String>()
        val entriesBar = ArrayList<BarEntry>()
        val entriesLine = ArrayList<Entry>()
        val entriesBarColor = ArrayList<Int>()
        // These are declared outside the branches and reassigned for each row, so every row
        // computes its own target and result.
        var target: Float
        var y: Float
        var target_filter: DetailKpiFeData.KpiValue?
        var isObtainTarget: Boolean
        when (response?.chartParentId) {
            R.id.cc_station_connect_be -> {
                // chartParentId was already matched on a non-null response, so
                // response.detailStation is reached without a null check.
                if (response.detailStation.isEmpty()) {
                    chart.data = null
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
                val responseKpi = response.detailStation
                for (i in responseKpi.indices) {
                    // The target is looked up per row by matching dateProcess. If several targets
                    // share a date the first one wins, and a date with no match leaves
                    // target_filter null.
                    target_filter = response.kpiListValue.firstOrNull {
                        it.dateProcess == responseKpi[i].dateProcess
                    }

                    // With no matching target the value is 0 and the comparison is null, so the
                    // else branch tests y < 0. For example, y = 5 gives false and the bar gets the
                    // fail color.
                    target = target_filter?.valueTargetKpi ?: 0f
                    // A zero sumStation gives a bar height of 0, and not a division by zero.
                    y = if (responseKpi[i].sumStation == 0f) 0f else
                        ((responseKpi[i].station.div(responseKpi[i].sumStation)) * 100)

                    //Nhan vao truc Ox
                    val dateAsString = responseKpi[i].dateProcess ?: ""
                    // An unparseable or missing date falls back to the current date, so the label
                    // list still gets one entry per bar.
                    val currentDate = AppDateUtils.parseStringToDateDDMMYYYY(dateAsString) ?: Date()
                    listLabel.add(
                        when (response.filter?.stringName) {
                            // If the filter name equals either the R.string.enter_precious or the
                            // R.string.enter_year text, the label is the month number. Any other
                            // name, null included, labels by day.
                            chart.resources.getString(R.string.enter_precious), chart.resources.getString(R.string.enter_year) -> {
                                //Month
                                AppDateUtils.getMonthByDate(currentDate)
                            }
                            else -> {
                                //Day
                                AppDateUtils.getDayByDate(currentDate)
                            }
                        }.toString()
                    )
                    // The bar carries no data object here, unlike in setCombinedData.
                    entriesBar.add(BarEntry(i.toFloat(), y))
                    // The comparison code comes from the per-date target record, so it can differ
                    // from one date to the next.
                    isObtainTarget = when (target_filter?.comparison) {
                        1 -> y > target
                        2 -> y >= target
                        3 -> y == target
                        4 -> y <= target
                        else -> y < target
                    }
                    // One line point per bar at the same x, so the target line steps wherever the
                    // target changes between dates.
                    entriesLine.add(Entry(i.toFloat(), target))
                    // There is no dataType check here: every bar is colored either pass or fail.
                    if (isObtainTarget) {
                        //Đạt
                        entriesBarColor.add(Color.parseColor("#fbe93b"))
                    } else {
                        //Không đạt
                        entriesBarColor.add(Color.parseColor("#ed202e"))

                    }
                }
                // Xu ly line
                val linDataSet = LineData()
                //Dữ liệu line
                val set = LineDataSet(entriesLine, "")
                // The line and the bars both use the left axis, so the target line and the bar
                // heights share one percent scale.
                set.axisDependency = YAxis.AxisDependency.LEFT
                set.color = Color.parseColor("#5f7ca5")
                // The line's dash pattern matches the legend's first entry below.
                set.enableDashedLine(10f, 10f, 0f)
                set.lineWidth = 1.5f
                set.setDrawCircles(false)
                set.setDrawValues(false)
                set.valueTextSize = 10f
                // CombinedData stores line and bar data separately, so the later setData with the
                // BarData does not replace this line data.
                linDataSet.addDataSet(set)
                data.setData(linDataSet)
                // Dữ liệu cột
                val set1 = BarDataSet(entriesBar, "Bar 1")
                // The colors are in the same order as entriesBar, one per date.
                set1.colors = entriesBarColor
                set1.setDrawValues(false)
                set1.axisDependency = YAxis.AxisDependency.LEFT
                val barDataSet = BarData(set1)
                barDataSet.barWidth = 0.9f // Set custom bar width
                // The bar value settings after this call still apply, because the CombinedData
                // holds this BarData instance.
                data.setData(barDataSet)
                barDataSet.setValueTextSize(8f)
                barDataSet.setValueTextColor(Color.parseColor("#5f7ca5"))
                barDataSet.setValueFormatter(FloatFormatter(chart.context))
                // Config trục Ox
                val xAxis = chart.xAxis
                // The labels are in the same index order as the bars and line points.
                xAxis.valueFormatter = LabelFormatter(listLabel)
                xAxis.labelCount = 10
                // Same threshold as the station charts: below 15 dates, values are shown and every
                // label is allowed.
                xAxis.granularity = if (listLabel.size < 15) {
                    barDataSet.setDrawValues(true)
                    1f
                } else {
                    barDataSet.setDrawValues(false)
                    2f
                }
                //Xu ly legend
                val l = chart.legend
                // The fixed legend lists the target line and the pass and fail squares, in this
                // branch's colors.
                l?.setCustom(
                    arrayListOf(
                        LegendEntry(
                            chart.resources.getString(R.string.target_kpi),
                            Legend.LegendForm.LINE,
                            30f,
                            1.5f,
                            DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f),
                            Color.parseColor("#5f7ca5")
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
                        )
                    )
                )
            }

            // Same as the BE branch, with the VDTC pass and fail colors.
            R.id.cc_station_vdtc_operate -> {
                if (response.detailStation.isEmpty()) {
                    chart.data = null
                    chart.invalidate()
                    chart.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
                val responseKpi = response.detailStation
                for (i in responseKpi.indices) {
                    // The target is matched by date here too. A missing date gives target 0 and
                    // the < comparison.
                    target_filter = response.kpiListValue.firstOrNull {
                        it.dateProcess == responseKpi[i].dateProcess
                    }

                    target = target_filter?.valueTargetKpi ?: 0f
                    y = if (responseKpi[i].sumStation == 0f) 0f else
                        ((responseKpi[i].station.div(responseKpi[i].sumStation)) * 100)
                    //Nhan vao truc Ox
                    val dateAsString = responseKpi[i].dateProcess ?: ""
                    val currentDate = AppDateUtils.parseStringToDateDDMMYYYY(dateAsString) ?: Date()
                    listLabel.add(
                        when (response.filter?.stringName) {
                            chart.resources.getString(R.string.enter_precious), chart.resources.getString(R.string.enter_year) -> {
                                //Month
                                AppDateUtils.getMonthByDate(currentDate)
                            }
                            else -> {
                                //Day
                                AppDateUtils.getDayByDate(currentDate)
                            }
                        }.toString()
                    )
                    entriesBar.add(BarEntry(i.toFloat(), y))
                    isObtainTarget = when (target_filter?.comparison) {
                        1 -> y > target
                        2 -> y >= target
                        3 -> y == target
                        4 -> y <= target
                        else -> y < target
                    }
                    // One target point per bar, as in the BE branch.
                    entriesLine.add(Entry(i.toFloat(), target))
                    if (isObtainTarget) {
                        //Đạt
                        entriesBarColor.add(Color.parseColor("#16cabd"))
                    } else {
                        //Không đạt
                        entriesBarColor.add(Color.parseColor("#f16667"))
                    }
                }
                // Xu ly line
                val linDataSet = LineData()
                //Dữ liệu line
                val set = LineDataSet(entriesLine, "")
                set.axisDependency = YAxis.AxisDependency.LEFT
                set.color = Color.parseColor("#5f7ca5")
                // The dash gap here is 5, while the legend entry below still uses the 10, 10
                // pattern.
                set.enableDashedLine(10f, 5f, 0f)
                set.lineWidth = 1.5f
                set.setDrawCircles(false)
                set.setDrawValues(false)
                set.valueTextSize = 10f
                linDataSet.addDataSet(set)
                data.setData(linDataSet)
                // Dữ liệu cột
                val set1 = BarDataSet(entriesBar, "Bar 1")
                set1.colors = entriesBarColor
                set1.setDrawValues(false)
                set1.axisDependency = YAxis.AxisDependency.LEFT
                val barDataSet = BarData(set1)
                barDataSet.barWidth = 0.9f // Set custom bar width
                data.setData(barDataSet)
                barDataSet.setValueTextSize(8f)
                barDataSet.setValueTextColor(Color.parseColor("#5f7ca5"))
                barDataSet.setValueFormatter(FloatFormatter(chart.context))
                // Config trục Ox
                val xAxis = chart.xAxis
                xAxis.valueFormatter = LabelFormatter(listLabel)
                xAxis.labelCount = 10
                // The same 15-date threshold controls both the granularity and whether values are
                // drawn.
                xAxis.granularity = if (listLabel.size < 15) {
                    barDataSet.setDrawValues(true)
                    1f
                } else {
                    barDataSet.setDrawValues(false)
                    2f
                }
                //Xu ly legend
                val l = chart.legend
                l?.setCustom(
                    arrayListOf(
                        LegendEntry(
                            chart.resources.getString(R.string.target_kpi),
                            Legend.LegendForm.LINE,
                            30f,
                            1.5f,
                            DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f),
                            Color.parseColor("#5f7ca5")
                        ),
                        LegendEntry(
                            chart.resources.getString(R.string.obtain_target),
                            Legend.LegendForm.SQUARE,
                            10f,
                            Float.NaN,
                            null,
                            Color.parseColor("#16cabd")
                        ),
                        LegendEntry(
                            chart.resources.getString(R.string.not_obtain_target),
                            Legend.LegendForm.SQUARE,
                            10f,
                            Float.NaN,
                            null,
                            Color.parseColor("#f16667")
                        )
                    )
                )
            }
        }
        //Label
        chart.labelUnitLeft = chart.resources.getString(R.string.label_ratio)
        // The bottom-right unit label uses R.string.label_time here, where the station charts use
        // R.string.label_station.
        chart.labelUnitBottomRight = chart.resources.getString(R.string.label_time)
        //Config chart
        chart.fitScreen()
        // The balloon marker tells bars and line points apart, so touching the target line shows
        // its value as well.
        val marker =
            BalloonRatioMarkerView(
                chart.context
            )
        chart.marker = marker
        // The data is set after fitScreen, so the chart opens unzoomed on the new data.
        chart.data = data
        //Refresh data chart
        chart.invalidate()
        //Animate chart
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Marker for the pie chart. It reads the station count stored as entry data and shows it next
     * to the slice's percent.
     */
    class XYMarkerRatio(val chart: PieChart) :
        MarkerView(chart.context, R.layout.custom_marker_view_chart_right) {
        /**
         * Both views come from R.layout.custom_marker_view_chart_right, which is inflated by the
         * MarkerView constructor.
         */
        private val tvNumber: TextView = findViewById(R.id.tvNumber)
        private val tvPercent: TextView = findViewById(R.id.tvPercent)
        /**
         * Called by the chart before it draws the marker, with the highlighted entry.
         */
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // setPieData stores a Float count as each PieEntry's data.
            val number = e.data as Float?
            val percent = e.y
            // If the entry has no data, tvNumber keeps whatever text it showed before.
            number?.let {
                val numberGet = it
                tvNumber.text = String.format(
                    context.getString(R.string.format_s_space_s),
                    floatToString(numberGet),
                    context.getString(R.string.station)
                )
            }
            // A slice's y is already a percent, for example 75 for 3 of 4 stations.
            tvPercent.text = floatToStringPercentNoPlusMath(percent)
            // The super call must come last so the marker measures and lays out its content with
            // the new text.
            super.refreshContent(e, highlight)
        }
    }

    /**
     * Balloon marker shared by both combined charts. It shows the touched entry's y value as a
     * percent.
     */
    class BalloonRatioMarkerView(
        context: Context?,
    ) : MarkerView(context, R.layout.custom_marker_view) {
        /**
         * Inflated from R.layout.custom_marker_view by the MarkerView constructor.
         */
        private val tvContent: TextView = findViewById(R.id.tvContent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            val y = e.y
            tvContent.text =
                if (e is BarEntry) {
                    floatToString(y) + context.resources.getString(R.string.percent)
                } else {
                    //Line
                    floatToString(y) + "%"
                }
            // Called after the text is set, so the new content is measured before the marker is
            // drawn.
            super.refreshContent(e, highlight)
        }

        /**
         * Moves the marker left by half its width and up by its full height, so it sits centered
         * above the touched point.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -(height).toFloat())
        }
    }

    /**
     * Sets the shared VDTC color on the no-data text, the legend, the left axis and the x axis. It
     * is called before data is bound so that a cleared chart is styled too.
     */
    private fun configColorChartBackgroundWhite(chart: CombinedChartUnit) {
        // Sets the color of the text the chart draws when its data is null.
        chart.setNoDataTextColor(Color.parseColor("#396196"))

        //Titel legend
        val legend = chart.legend
        legend.textColor = Color.parseColor("#396196")
        // Config trục y bên trái
        val leftAxis = chart.axisLeft
        // The zero line color is set, but this code never switches the zero line on.
        leftAxis.textColor = Color.parseColor("#396196")
        leftAxis.axisLineColor = Color.parseColor("#396196")
        leftAxis.zeroLineColor = Color.parseColor("#396196")

        // Config trục Ox
        val xAxis = chart.xAxis
        // Only the x axis text and axis line are colored here. Its grid lines keep their existing
        // color.
        xAxis.textColor = Color.parseColor("#396196")
        xAxis.axisLineColor = Color.parseColor("#396196")
    }

}
