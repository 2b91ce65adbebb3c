/*
 * Fills a line chart with KPI series through a data-binding adapter and shows a tooltip marker on
 * touched points. setLineData picks one list from the response by the chart's view id. For each
 * KPI it builds a dashed white target line and a colored value line, then sets a custom legend and
 * x-axis labels and attaches a BalloonKpiHandling marker. Value entries carry their source Value
 * object, which the marker reads back to decide whether that point met its target. When no list
 * matches or the list is empty, the chart is cleared instead.
 */
package com.ralvano.dashboard.featurestd.kpibe

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.DashPathEffect
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.widget.LineChartUnit
import com.ralvano.dashboard.featurescommon.common.LabelFormatter
import com.ralvano.dashboard.featurestd.data.model.PrepareKpiBeData
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import java.util.Date
import java.util.Random

object KpiBEBinding {

    @BindingAdapter("app:KpiBEBinding_setLineData")
    @JvmStatic
    fun setLineData(chart: LineChartUnit, response: PrepareKpiBeData?) {
        // Starts empty, so a chart id that matches none of the cases falls through to the branch
        // that clears the chart.
        var listData: List<PrepareKpiBeData.KpiValue>? = arrayListOf()
        val baseColors = arrayListOf(
            Color.parseColor("#16cabd"),    // xanh đậm
            Color.parseColor("#f16667"),    // đỏ
            Color.parseColor("#fbe93b"),    // vàng chanh
            Color.parseColor("#9e489b"),    //xanh đỏ
            Color.parseColor("#9cd090"),    //xanh lá
            Color.parseColor("#ff7043"),    //cam đỏ
            Color.parseColor("#faaf40"),    //cam vàng

            Color.parseColor("#FFC0CB"),    //Màu hồng
            Color.parseColor("#8B0000"),    //Màu nâu đỏ
            Color.parseColor("#FFFFE0"),    //Màu vàng chanh
            Color.parseColor("#006400"),    //Màu xanh lá đậm
            Color.parseColor("#008080"),    //Màu xanh dương đậm
            Color.parseColor("#2F4F4F"),    //Màu xanh đen
            Color.parseColor("#ed202e")     //Màu đỏ đậm
        )
        // Only the three known chart ids pick a list. A null response also gives null here and
        // clears the chart.
        when (chart.id) {
            R.id.lc_be -> {
                listData = response?.systemBE
            }
            R.id.lc_boo1 -> {
                listData = response?.tranBOO1
            }
            R.id.lc_viettel_pay -> {
                listData = response?.tranVTPAY
            }
        }
        if (!listData.isNullOrEmpty()) {
            val dataSets = ArrayList<ILineDataSet>()
            val listLabel = arrayListOf<String>()
            Random()
            val listLegend: ArrayList<LegendEntry> = ArrayList()
            // A single legend entry stands for all target lines, even though one target data set
            // is added per KPI.
            listLegend.add(
                LegendEntry(
                    chart.resources.getString(R.string.target_kpi),
                    Legend.LegendForm.LINE,
                    30f,
                    1.5f,
                    DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f),
                    Color.parseColor("#ffffff")
                )
            )
            // listLabel is cleared at the start of each KPI, so the x-axis labels end up built
            // from the last KPI's values. All KPIs share x positions by index.
            listData.forEachIndexed { pos, kpi ->
                listLabel.clear()
                // Colors cycle through the 14 base colors. The KPI at position 15 gets 15 % 14 =
                // 1, the same color as the second KPI.
                val cm = pos % baseColors.size
                val entries = ArrayList<Entry>()
                val entriesTarget = ArrayList<Entry>()
                // A label is the month number when the filter name equals the enter_precious or
                // enter_year string, and the day number otherwise. A null or unparsable
                // dateProcess falls back to the current date.
                kpi.values.forEachIndexed { i, v ->
                    listLabel.add(
                        if (response?.filter?.stringName == chart.resources.getString(R.string.enter_precious)
                            || response?.filter?.stringName == chart.resources.getString(R.string.enter_year)
                        )
                            AppDateUtils.getMonthByDate(
                                AppDateUtils.parseStringToDateDDMMYYYY(
                                    v.dateProcess ?: ""
                                ) ?: Date()
                            )
                                .toString()
                        else
                            AppDateUtils.getDayByDate(
                                AppDateUtils.parseStringToDateDDMMYYYY(
                                    v.dateProcess ?: ""
                                ) ?: Date()
                            )
                                .toString()
                    )
                    // A missing target is plotted at 0.
                    entriesTarget.add(
                        Entry(
                            i.toFloat(),
                            v.valueTargetKpi ?: 0f
                        )
                    )
                    // The Value is attached as entry data so the marker can read its target and
                    // comparison code. Target entries carry no data.
                    entries.add(
                        Entry(
                            i.toFloat(),
                            v.value,
                            v
                        )
                    )
                }

                // The target line is white and dashed, with no circles or value labels, and is
                // drawn against the left axis like the KPI line.
                val setTarget = LineDataSet(entriesTarget, "Target").apply {
                    axisDependency = YAxis.AxisDependency.LEFT
                    color = Color.parseColor("#ffffff")
                    enableDashedLine(10f, 5f, 0f)
                    lineWidth = 1.5f
                    setDrawCircles(false)
                    setDrawValues(false)
                    valueTextSize = 10f
                }
                dataSets.add(setTarget)

                // The set label is kpiName, but the legend shown comes from listLegend because a
                // custom legend replaces the computed one.
                val set = LineDataSet(entries, kpi.kpiName).apply {
                    axisDependency = YAxis.AxisDependency.LEFT
                    color = baseColors[cm]
                    lineWidth = 1.5f
                    setDrawCircles(true)
                    circleRadius = 2f
                    setCircleColor(baseColors[cm])
                    setDrawValues(false)
                    valueTextSize = 10f
                    valueTextColor = Color.rgb(240, 238, 70)
                }
                dataSets.add(set)

                listLegend.add(
                    LegendEntry(
                        kpi.kpiName,
                        Legend.LegendForm.LINE,
                        30f,
                        1.5f,
                        null,
                        baseColors[cm]
                    )
                )
            }
            // LineChartUnit's gridLineHide list is reset to hold only 0 each time data is bound.
            chart.gridLineHide.clear()
            chart.gridLineHide.add(0)
            chart.labelUnitLeft = chart.resources.getString(R.string.label_ratio)
            chart.xAxis.valueFormatter = LabelFormatter(listLabel)
            chart.xAxis.labelCount = listLabel.size
            // Below 20 labels every index gets a label. From 20 up, labels are at least two steps
            // apart, so 31 labels show about every other one.
            chart.xAxis.granularity = if (listLabel.size < 20) 1f else 2f
            chart.legend.setCustom(listLegend)
            val data = LineData(dataSets)
            // A new marker is built on every bind and tied to this chart so it can look up data
            // set colors.
            val mv = BalloonKpiHandling(chart)
            chart.marker = mv
            chart.data = data
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        } else {
            // fitScreen resets any zoom or pan before the data is cleared.
            chart.fitScreen()
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
        }
    }

    /**
     * Model handle MarkerView for chart line
     * */
    class BalloonKpiHandling(val chart: LineChartUnit) : MarkerView(chart.context, R.layout.custom_marker_view) {
        /**
         * These views come from custom_marker_view. A missing id leaves null in a non-null
         * property, which throws during construction.
         */
        private val tvContent: TextView = findViewById(R.id.tvContent)
        private val tvContent1: TextView = findViewById(R.id.tvContent1)
        private val lnlContent: LinearLayout = findViewById(R.id.lnl_content)
        private val imgContent: ImageView = findViewById(R.id.img_content)

        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // The background and icon take the color of the data set that holds the entry, so
            // target points show white and KPI points show their KPI color.
            lnlContent.backgroundTintList =
                ColorStateList.valueOf((chart.data.getDataSetForEntry(e) as ILineDataSet).color)
            imgContent.imageTintList =
                ColorStateList.valueOf((chart.data.getDataSetForEntry(e) as ILineDataSet).color)
            // Only value entries carry data. Target entries skip the comparison and are always
            // labeled obtain_kpi.
            if (e.data != null){
                val data = e.data as PrepareKpiBeData.Value
                val target = data.valueTargetKpi ?: 0f
                val isObtainTarget: Boolean
                // The comparison code picks the test of value against target: 1 is >, 2 is >=, 3
                // is ==, 4 is <=, and any other code is <. For value 95 and target 90, code 1
                // gives obtained and code 4 gives not obtained.
                when (data.comparison) {
                    1 -> {
                        isObtainTarget = data.value > target
                    }
                    2 -> {
                        isObtainTarget = data.value >= target
                    }
                    3 -> {
                        isObtainTarget = data.value == target
                    }
                    4 -> {
                        isObtainTarget =
                            data.value <= target
                    }
                    else -> {
                        isObtainTarget = data.value < target
                    }
                }

                tvContent.text = if (isObtainTarget) {
                    context.getString(R.string.obtain_kpi)
                } else {
                    context.getString(R.string.not_obtain_kpi)
                }
                // Shows the touched point's y, which for value entries equals Value.value,
                // formatted as a percent string.
                tvContent1.text = String.format(
                    context.getString(R.string.format_value_chart_percent),
                    floatToStringPercentNoPlusMath(e.y)
                )
            }else{
                tvContent1.text = String.format(
                    context.getString(R.string.format_value_chart_percent),
                    floatToStringPercentNoPlusMath(e.y)
                )
                tvContent.text = context.getString(R.string.obtain_kpi)
            }
            tvContent1.visibility = View.VISIBLE
            // The super call measures and lays out the marker after its texts change, so it sizes
            // to the new content.
            super.refreshContent(e, highlight)
        }

        /**
         * Centers the marker horizontally on the point and puts its bottom edge on it. A 200 by 80
         * marker is shifted by (-100, -80).
         */
        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }
    }
}
