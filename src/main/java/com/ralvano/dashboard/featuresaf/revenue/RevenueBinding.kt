/*
 * Plots a Revenue response on one of several line charts, choosing a value list by the chart's
 * view id, sorting it by date and drawing three series (performing, plan, period) against month
 * labels. A missing or empty list clears the chart instead. One label list, list1, feeds both the
 * x-axis formatter and the BalloonValue marker, so an entry's x index finds its month text in
 * both. When a point is touched, the marker picks its text format by the entry's dataset label and
 * works out percentages from the Revenue.Value stored as the entry's data.
 */
package com.ralvano.dashboard.featuresaf.revenue

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.common.utils.doubleToString
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.widget.LineChartUnit
import com.ralvano.dashboard.featuresaf.data.model.Revenue
import com.ralvano.dashboard.featurescommon.common.LabelFormatter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF

import java.util.Date

import kotlin.jvm.JvmStatic

object RevenueBinding {
    @BindingAdapter("app:RevenueBinding_setLineData")
    @JvmStatic
    fun setLineData(chart: LineChartUnit, response: Revenue?) {
        // For the five known chart ids, a null response or a null or empty list resets zoom,
        // clears the data, redraws and returns early. Any other id gets an empty list and goes on
        // to build a chart with three empty data sets.
        val list: List<Revenue.Value> = when (chart.id) {
            R.id.lc_total_revenue -> response?.revenueSum.takeIf { !it.isNullOrEmpty() } ?: run {
                chart.fitScreen()
                chart.data = null
                chart.invalidate()
                chart.animateY(1400, Easing.EaseInOutQuad)
                return
            }
            R.id.lc_revenue_finance -> response?.finance.takeIf { !it.isNullOrEmpty() } ?: run {
                chart.fitScreen()
                chart.data = null
                chart.invalidate()
                chart.animateY(1400, Easing.EaseInOutQuad)
                return
            }
            R.id.lc_revenue_sale_etag -> response?.etag.takeIf { !it.isNullOrEmpty() } ?: run {
                chart.fitScreen()
                chart.data = null
                chart.invalidate()
                chart.animateY(1400, Easing.EaseInOutQuad)
                return
            }
            R.id.lc_revenue_service_fee -> response?.service.takeIf { !it.isNullOrEmpty() } ?: run {
                chart.fitScreen()
                chart.data = null
                chart.invalidate()
                chart.animateY(1400, Easing.EaseInOutQuad)
                return
            }
            R.id.lc_revenue_other -> response?.other.takeIf { !it.isNullOrEmpty() } ?: run {
                chart.fitScreen()
                chart.data = null
                chart.invalidate()
                chart.animateY(1400, Easing.EaseInOutQuad)
                return
            }
            else -> ArrayList()
        }

        chart.apply {
            val dataSets: ArrayList<ILineDataSet> = ArrayList()
            val arrayList = ArrayList<Entry>()
            val arrayList2 = ArrayList<Entry>()
            val arrayList3 = ArrayList<Entry>()
            val list1 = ArrayList<String>()

            // Values whose date is null or fails to parse get the sort key 0L, so they come before
            // all dated values. Their month label falls back to the current date. The index after
            // sorting becomes the x coordinate that both the formatter and the marker use to look
            // up list1.
            list.sortedBy { AppDateUtils.parseStringToDateDDMMYYYY(it.dateProcess ?: "")?.time ?: 0L }
                .forEachIndexed { index, value ->
                    list1.add(AppDateUtils.getMonthByDate(AppDateUtils.parseStringToDateDDMMYYYY(value.dateProcess ?: "") ?: Date()).toString())
                    // Each entry carries the whole Revenue.Value as its data, which BalloonValue
                    // casts back in refreshContent.
                    arrayList.add(
                        Entry(
                            index.toFloat(),
                            value.performing.toFloat(),
                            value
                        )
                    )

                    arrayList2.add(
                        Entry(
                            index.toFloat(),
                            value.plan.toFloat(),
                            value
                        )
                    )
                    arrayList3.add(
                        Entry(
                            index.toFloat(),
                            value.period.toFloat(),
                            value
                        )
                    )
                }

            // Pin the axis at zero when every value is non-negative or every value is non-positive
            when {
                // none() is true on an empty list, so all-zero and empty data take this first
                // branch too. For example, values {0, 5, 3} pin the minimum at 0, {-2, 0} pin the
                // maximum at 0, and {-2, 4} fall to the else branch with spaceMin 1.
                arrayList.none { it.y < 0 }
                        && arrayList2.none { it.y < 0 }
                        && arrayList3.none { it.y < 0 } -> {
                    axisLeft.axisMinimum = 0f
                    axisLeft.spaceMin = 0f
                    // Each branch resets the bound it doesn't pin, so a fixed minimum or maximum
                    // left by an earlier binding of the same chart doesn't carry over.
                    axisLeft.resetAxisMaximum()
                }
                arrayList.none { it.y > 0 }
                        && arrayList2.none { it.y > 0 }
                        && arrayList3.none { it.y > 0 } -> {
                    axisLeft.axisMaximum = 0f
                    axisLeft.resetAxisMinimum()
                }
                else -> {
                    axisLeft.resetAxisMaximum()
                    axisLeft.resetAxisMinimum()
                    axisLeft.spaceMin = 1f
                }
            }

            // Clearing first keeps repeated bindings from piling up entries in the list.
            gridLineHide.clear()
            gridLineHide.add(0)

            labelUnitLeft = resources.getString(R.string.label_million)
            labelUnitBottomRight = resources.getString(R.string.label_month)

            xAxis.valueFormatter = LabelFormatter(list1)
            xAxis.labelCount = list1.size
            // Charts with 100 or more points keep at least five indices between labels, so 120
            // months label every fifth month at most. Smaller charts can label every index.
            xAxis.granularity = if (list1.size >= 100) {
                5f
            } else {
                1f
            }

            // All three sets use the left axis. Their circle radii shrink (4, 3.5, 3) so that
            // points of all three series can still be told apart where they coincide.
            LineDataSet(arrayList, resources.getString(R.string.perform)).apply {
                axisDependency = YAxis.AxisDependency.LEFT

                color = Color.parseColor("#e4da4c")
                lineWidth = 1.5f
                setDrawCircles(true)
                setDrawCircleHole(false)
                circleRadius = 4f
                setCircleColor(Color.parseColor("#e4da4c"))
                setDrawValues(false)
                valueTextSize = 10f
                dataSets.add(this)
            }

            // The label strings given to these sets are what BalloonValue.refreshContent compares
            // against, so both places must use the same resources.
            LineDataSet(arrayList2, resources.getString(R.string.plan)).apply {
                axisDependency = YAxis.AxisDependency.LEFT

                color = Color.parseColor("#67d4e1")
                lineWidth = 1.5f
                setDrawCircles(true)
                setDrawCircleHole(false)
                circleRadius = 3.5f
                setCircleColor(Color.parseColor("#67d4e1"))
                setDrawValues(false)
                valueTextSize = 10f
                dataSets.add(this)
            }

            LineDataSet(arrayList3, resources.getString(R.string.period)).apply {
                axisDependency = YAxis.AxisDependency.LEFT

                color = Color.parseColor("#f44d71")
                lineWidth = 1.5f
                setDrawCircles(true)
                setDrawCircleHole(false)
                circleRadius = 3f
                setCircleColor(Color.parseColor("#f44d71"))
                setDrawValues(false)
                valueTextSize = 10f
                dataSets.add(this)
            }

            with(LineData(dataSets)) {
                setValueTextColor(Color.parseColor("#ffffff"))

                // Each binding makes a new marker holding this binding's list1, which keeps the
                // marker's labels in line with the current entries' x indices.
                marker = BalloonValue(chart, list1)

                data = this

                invalidate()
                animateY(1400, Easing.EaseInOutQuad)
            }


        }
    }

    /**
     * Shows a balloon above a touched point with the value, its month and percentage comparisons,
     * caching the child views of its inflated layout.
     */
    class BalloonValue(val chart: LineChartUnit, val listLabel: ArrayList<String>) : MarkerView(chart.context, R.layout.layout_marker_performing_plan_period) {
        private val lnlContent: LinearLayout = findViewById(R.id.lnl_content)
        private val imgContent: ImageView = findViewById(R.id.img_content)
        private val tvValue: TextView = findViewById(R.id.tv_value)
        private val tvPerformingPlan: TextView = findViewById(R.id.tv_performing_plan)
        private val tvPerformingPeriod: TextView = findViewById(R.id.tv_performing_period)

        /**
         * listLabel[e.x.toInt()] needs x to be the sorted index set in setLineData and listLabel
         * to be the list1 built in the same binding.
         */
        override fun refreshContent(e: Entry, highlight: Highlight) {
            val value = e.data as Revenue.Value

            // The balloon background and icon take the line color of the set that holds the
            // touched entry.
            lnlContent.backgroundTintList = ColorStateList.valueOf((chart.data as LineData).getDataSetForEntry(e).color)
            imgContent.imageTintList = ColorStateList.valueOf((chart.data as LineData).getDataSetForEntry(e).color)
            // If the label matches none of the three strings, tvValue keeps whatever text it
            // showed before.
            when ((chart.data as LineData).getDataSetForEntry(e).label) {
                context.getString(R.string.perform) -> {
                    tvValue.text = String.format(
                        context.getString(R.string.format_value_performing),
                        listLabel[e.x.toInt()],
                        floatToString(e.y, 0)
                    )
                }
                context.getString(R.string.plan) -> {
                    tvValue.text = String.format(
                        context.getString(R.string.format_value_plan),
                        listLabel[e.x.toInt()],
                        floatToString(e.y, 0)
                    )
                }
                context.getString(R.string.period) -> {
                    tvValue.text = String.format(
                        context.getString(R.string.format_value_period),
                        listLabel[e.x.toInt()],
                        floatToString(e.y, 0)
                    )
                }
            }

            // Percentages are only shown when both values are non-zero and share the same sign
            val percentPerformingPlan = if (value.performing != 0.0 && value.plan != 0.0 && !((value.plan > 0) && (value.performing < 0) || (value.plan < 0) && (value.performing > 0))) {
                // With a positive plan the result is a plain ratio: performing 80 and plan 100
                // give 80.0. With a negative plan (the guard means performing is negative too) it
                // mirrors around 200: plan -10 and performing -5 give (2 - 0.5) * 100 = 150.0.
                if (value.plan > 0) {
                    doubleToString(value.performing * 100.0f / value.plan, 1)
                } else {
                    doubleToString((2 - value.performing / value.plan) * 100, 1)
                }
            } else {
                ""
            }

            val percentPerformingPeriod = if (value.performing != 0.0 && value.period != 0.0 && !((value.period > 0) && (value.performing < 0) || (value.period < 0) && (value.performing > 0))) {
                if (value.period > 0) {
                    // With a positive period the result is the change relative to the period:
                    // performing 120 and period 100 give 20.0.
                    doubleToString((value.performing - value.period) * 100.0f / value.period, 1)
                } else {
                    // For a negative period the ratio is mirrored around 100: period -10 with
                    // performing -5 gives (1 - 0.5) * 100 = 50.
                    doubleToString((1 - value.performing / value.period) * 100, 1)
                }
            } else {
                ""
            }

            // The visibility test repeats the guard used for the percentage, so the line is hidden
            // exactly when the percentage is the empty string. The text is still formatted with
            // that empty value.
            tvPerformingPlan.visibility = if (value.performing != 0.0 && value.plan != 0.0 && !((value.plan > 0) && (value.performing < 0) || (value.plan < 0) && (value.performing > 0))) View.VISIBLE else View.GONE
            tvPerformingPlan.text = String.format(context.getString(R.string.format_value_performing_plan), percentPerformingPlan)

            // This follows the same rule as the plan line, using period in place of plan.
            tvPerformingPeriod.visibility = if (value.performing != 0.0 && value.period != 0.0 && !((value.period > 0) && (value.performing < 0) || (value.period < 0) && (value.performing > 0))) View.VISIBLE else View.GONE
            tvPerformingPeriod.text = String.format(context.getString(R.string.format_value_performing_period), percentPerformingPeriod)

            // MarkerView.refreshContent measures and lays out the view, so it must run after the
            // texts and visibilities change or the balloon keeps its old size.
            super.refreshContent(e, highlight)
        }

        /**
         * The offset centers the balloon horizontally and sets it fully above the point: a 200 by
         * 80 view gets (-100, -80).
         */
        override fun getOffset(): MPPointF =
            MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
