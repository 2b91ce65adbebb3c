/*
 * Turns a ProfitAndCashFlow response into a three-line chart of performing, plan and
 * previous-period values, and supplies the balloon shown for a highlighted point. Data binding
 * calls setLineData, which picks one series by the chart's id and sorts it by date. It builds one
 * entry per record at x equal to its sorted index, sets the left axis range from the signs of the
 * values and installs the data sets. BalloonValue is given the same month label list, so an
 * entry's x value indexes straight into it. It reads the Profit stored on each entry to compute
 * the percentages it shows.
 */
package com.ralvano.dashboard.featuresaf.profit

import android.annotation.SuppressLint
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
import com.ralvano.dashboard.featuresaf.data.model.Profit
import com.ralvano.dashboard.featuresaf.data.model.ProfitAndCashFlow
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

object ProfitBinding {
    /**
     * Bound through the ProfitBinding_setLineData attribute; a null response or an empty series
     * clears the chart instead of leaving the lines from a previous bind.
     */
    @BindingAdapter("app:ProfitBinding_setLineData")
    @JvmStatic
    fun setLineData(chart: LineChartUnit, response: ProfitAndCashFlow?) {
        // pick profit before tax or net cash flow depending on the chart
        val arrayMoneyData: List<Profit> = if (chart.id == R.id.lc_profit_before_tax) {
            // Only the chart with id lc_profit_before_tax shows profit before tax; every other
            // chart using this adapter shows net cash flow.
            if (response?.profitBeforeTax != null && response.profitBeforeTax!!.allData.isNotEmpty()) {
                response.profitBeforeTax!!.allData
            } else {
                // The empty case still resets zoom, invalidates and runs the usual animation, so
                // the chart redraws with no data.
                chart.fitScreen()
                chart.data = null
                // refresh
                chart.invalidate()
                chart.animateY(1400, Easing.EaseInOutQuad)
                return
            }
        } else {
            if (response?.netCashFlow != null && response.netCashFlow!!.allData.isNotEmpty()) {
                response.netCashFlow!!.allData
            } else {
                chart.fitScreen()
                chart.data = null
                // refresh
                chart.invalidate()
                chart.animateY(1400, Easing.EaseInOutQuad)
                return
            }
        }
        val dataSets = ArrayList<ILineDataSet>()

        //label chart
        val listChartData: ArrayList<Entry> = ArrayList()
        val listPlanValueData: ArrayList<Entry> = ArrayList()
        val listPeriodValueData: ArrayList<Entry> = ArrayList()
        val listLabel: ArrayList<String> = ArrayList()
        // Records are ordered by their day-month-year date; a missing or unparseable date becomes
        // time 0 and sorts before all valid dates.
        val listSorted: List<Profit> = arrayMoneyData.sortedWith { arg0, arg1 ->
            java.lang.Long.compare(
                AppDateUtils.parseStringToDateDDMMYYYY(arg0.dateProcess
                    ?: "")?.time ?: 0,
                AppDateUtils.parseStringToDateDDMMYYYY(arg1.dateProcess
                    ?: "")?.time ?: 0
            )
        }
        for (i in listSorted.indices) {
            // An unparseable date falls back to the current date here, so such a record sorts
            // first but is labelled with the current month.
            var date = AppDateUtils.parseStringToDateDDMMYYYY(listSorted[i].dateProcess ?: "") ?: Date()
            listLabel.add(AppDateUtils.getMonthByDate(date).toString())
            // Each x is the sorted index, so entry i of all three lists lines up with
            // listLabel[i]; the Profit is attached so BalloonValue can read performing, plan and
            // period together.
            listChartData.add(Entry(i.toFloat(), listSorted[i].performing.toFloat(), listSorted[i]))
            listPlanValueData.add(Entry(i.toFloat(), listSorted[i].plan.toFloat(), listSorted[i]))
            listPeriodValueData.add(Entry(i.toFloat(), listSorted[i].period.toFloat(), listSorted[i]))

        }

        // Reused below both as the extra bottom spacing of the left axis and as the x-axis
        // granularity of one step per month.
        val spaceMinRight = 1f
        // The left axis range depends on the signs across all three series, and zero counts as
        // neither sign. For example, values {-5, 0, 3} auto-scale both ends with extra bottom
        // spacing, {-5, 0} pin the top at 0, and {0, 3} pin the bottom at 0.
        if (listChartData.firstOrNull { it.y < 0 } != null || listPlanValueData.firstOrNull{ it.y < 0 } != null || listPeriodValueData.firstOrNull { it.y < 0 } != null) {
            if (listChartData.firstOrNull { it.y > 0 } != null || listPlanValueData.firstOrNull{ it.y > 0 } != null || listPeriodValueData.firstOrNull { it.y > 0 } != null) {
                chart.axisLeft.resetAxisMaximum()
                chart.axisLeft.resetAxisMinimum()
                chart.axisLeft.spaceMin = spaceMinRight
            } else {
                chart.axisLeft.axisMaximum = 0f // always cap the maximum at 0
                chart.axisLeft.resetAxisMinimum()
            }
        } else {
            chart.axisLeft.axisMinimum = 0f // always start at zero
            chart.axisLeft.spaceMin = 0f
            chart.axisLeft.resetAxisMaximum()
        }
        // Cleared first so repeated binds do not pile up duplicate entries in this list.
        chart.gridLineHide.clear()
        chart.gridLineHide.add(0)

        val labelUnit = chart.resources.getString(R.string.label_million)
        chart.setLabelUnitLeft(labelUnit)
        val labelUnitRight = chart.resources.getString(R.string.label_month)
        chart.setLabelUnitBottomRight(labelUnitRight)

        // Axis labels come from the month list; with 100 or more points the axis steps by at least
        // 5 so labels do not crowd, otherwise by 1 per index.
        chart.xAxis.run {
            valueFormatter = LabelFormatter(listLabel)
            labelCount = listLabel.size
            granularity = if (listLabel.size >= 100) 5f else spaceMinRight
        }

        //setting one dataSet
        val set1 = LineDataSet(listChartData, chart.resources.getString(R.string.perform))
        // All three sets plot against the left axis, whose range was set above.
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.color = Color.parseColor("#e4da4c")
        set1.setLineWidth(1.5f)
        set1.setDrawCircles(true)
        set1.setDrawCircleHole(false)
        // Circle radii shrink from 4 to 3.5 to 3 across the three sets, so where points coincide
        // each later, smaller circle fits inside the earlier one.
        set1.setCircleRadius(4.0f)
        set1.setCircleColor(Color.parseColor("#e4da4c"))
        set1.setDrawValues(false)
        set1.valueTextSize = 10f
        dataSets.add(set1)

        val planDataSet = LineDataSet(listPlanValueData, chart.resources.getString(R.string.plan))
        planDataSet.axisDependency = YAxis.AxisDependency.LEFT
        planDataSet.color = Color.parseColor("#67d4e1")
        planDataSet.setLineWidth(1.5f)
        planDataSet.setDrawCircles(true)
        planDataSet.setDrawCircleHole(false)
        planDataSet.setCircleRadius(3.5f)
        planDataSet.setCircleColor(Color.parseColor("#67d4e1"))
        planDataSet.setDrawValues(false)
        planDataSet.valueTextSize = 10f
        dataSets.add(planDataSet)

        val periodDataSet = LineDataSet(listPeriodValueData, chart.resources.getString(R.string.period))
        periodDataSet.axisDependency = YAxis.AxisDependency.LEFT
        periodDataSet.color = Color.parseColor("#f44d71")
        periodDataSet.setLineWidth(1.5f)
        periodDataSet.setDrawCircles(true)
        periodDataSet.setDrawCircleHole(false)
        periodDataSet.setCircleRadius(3.0f)
        periodDataSet.setCircleColor(Color.parseColor("#f44d71"))
        periodDataSet.setDrawValues(false)
        periodDataSet.valueTextSize = 10f
        dataSets.add(periodDataSet)
        val data = LineData(dataSets)
        data.setValueTextColor(Color.parseColor("#ffffff"))

        // The marker gets this bind's label list, so it is rebuilt each time to match the new x
        // indexes.
        chart.marker = BalloonValue(chart, listLabel)
        chart.data = data
        // refresh
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Balloon for a highlighted point: it shows the series value with its month and, when the
     * signs allow, the performing-to-plan and performing-to-previous-period percentages.
     */
    class BalloonValue(val chart: LineChartUnit, val listLabel: ArrayList<String>) :
        MarkerView(chart.context, R.layout.layout_marker_performing_plan_period) {

        /**
         * Views are looked up once from the marker layout when the marker is built, then reused on
         * every refresh.
         */
        private val lnlContent = findViewById<LinearLayout>(R.id.lnl_content)
        private val imgContent = findViewById<ImageView>(R.id.img_content)
        private val tvValue = findViewById<TextView>(R.id.tv_value)
        private val tvPerformingPlan = findViewById<TextView>(R.id.tv_performing_plan)
        private val tvPerformingPeriod = findViewById<TextView>(R.id.tv_performing_period)

        // runs every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Expects entries built by setLineData, which attach a Profit as data; entries
            // carrying anything else would fail this cast.
            val data = e.data as Profit
            // Balloon background and icon take the colour of the data set that owns the
            // highlighted entry.
            lnlContent.backgroundTintList = ColorStateList.valueOf((chart.data as LineData).getDataSetForEntry(e).color)
            imgContent.imageTintList = ColorStateList.valueOf((chart.data as LineData).getDataSetForEntry(e).color)
            // The series is identified by comparing its label with the same string resources used
            // to name the sets; a label matching none leaves tvValue unchanged.
            when ((chart.data as LineData).getDataSetForEntry(e).label) {
                context.getString(R.string.perform) -> {
                    // The month comes from listLabel at the entry's x index, and the value is
                    // shown with no decimals.
                    tvValue.text = String.format(
                            context.getString(R.string.format_value_performing),
                            listLabel[e.x.toInt()], floatToString(e.y, 0))
                }
                context.getString(R.string.plan) -> {
                    tvValue.text = String.format(
                            context.getString(R.string.format_value_plan),
                            listLabel[e.x.toInt()], floatToString(e.y, 0))
                }
                context.getString(R.string.period) -> {
                    tvValue.text = String.format(
                            context.getString(R.string.format_value_period),
                            listLabel[e.x.toInt()], floatToString(e.y, 0))
                }
            }

            // Both percentages stay empty when either operand is zero or the two have opposite
            // signs.
            var percentPerformingToPlan = ""
            var percentPerformingToPeriod = ""
            // % perform-to-plan
            if (data.performing != 0.0 && data.plan != 0.0) {
                // case performing and plan khac 0
                if (data.plan > 0 && data.performing < 0
                    || data.plan < 0 && data.performing > 0) {
                    // case gio ngược chiều
                    percentPerformingToPlan = ""
                } else if (data.plan > 0) {
                    // With a positive plan this is a plain ratio: performing 120 and plan 100 give
                    // 120.0. With both negative, the branch below gives (2 - performing/plan) *
                    // 100, so plan -100 and performing -50 give 150.0, and a smaller loss scores
                    // higher.
                    percentPerformingToPlan = doubleToString((data.performing * 100 / data.plan), 1)
                } else {
                    // trường hợp kế hoạch âm, thực hiện âm
                    percentPerformingToPlan = doubleToString((2 - data.performing / data.plan) * 100, 1)
                }
            }

            // % perform-to-prev
            if (data.performing != 0.0 && data.period != 0.0) {
                // case performing and period ky truoc khac 0
                if (data.period > 0 && data.performing < 0
                    || data.period < 0 && data.performing > 0) {
                    // case gio ngược chiều
                    percentPerformingToPeriod = ""
                } else if (data.period > 0) {
                    // With a positive previous period this is the relative change: performing 150
                    // and period 100 give 50.0. With both negative, the branch below gives (1 -
                    // performing/period) * 100, so period -100 and performing -50 give 50.0 for a
                    // halved loss.
                    percentPerformingToPeriod = doubleToString(((data.performing - data.period) * 100 / data.period), 1)
                } else {
                    // trường hợp period âm, thực hiện âm
                    percentPerformingToPeriod = doubleToString((1 - data.performing / data.period) * 100, 1)
                }

            }

            // Visibility repeats the conditions used for the percentage, so the line is shown
            // exactly when a percentage was computed.
            tvPerformingPlan.visibility = if (data.performing != 0.0 && data.plan != 0.0) {
                // case performing and plan khac 0
                if (data.plan > 0 && data.performing < 0
                    || data.plan < 0 && data.performing > 0) {
                    // case gio ngược chiều
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.GONE
            }
            // Text is formatted even when the view is hidden, and in that case holds an empty
            // percentage.
            tvPerformingPlan.text = String.format(
                context.getString(R.string.format_value_performing_plan),
                percentPerformingToPlan
            )
            tvPerformingPeriod.visibility = if (data.performing != 0.0 && data.period != 0.0) {
                // case performing and period ky truoc khac 0
                if (data.period > 0 && data.performing < 0
                    || data.period < 0 && data.performing > 0) {
                    // case gio ngược chiều
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.GONE
            }
            tvPerformingPeriod.text = String.format(
                context.getString(R.string.format_value_performing_period),
                percentPerformingToPeriod
            )

            // MarkerView's refreshContent measures and lays out the view, so it comes last; this
            // way the width and height used by getOffset reflect the new text.
            super.refreshContent(e, highlight)
        }

        // center the marker horizontally and place it above the point
        override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())


    }
}
