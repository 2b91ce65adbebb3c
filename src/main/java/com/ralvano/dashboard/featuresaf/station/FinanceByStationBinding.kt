/*
 * Turns a FinanceByStation response into line-chart data on a LineChartUnit and picks which series
 * to plot from the chart view's id. For each cost chart it sorts the items by parsed date. Each
 * item becomes an entry whose x is its position after sorting and whose y is its performing value,
 * and a month label is added in the same order. The same label list feeds both the x-axis
 * formatter and the marker popup, so label index i must always match entry x = i. The revenue
 * chart draws performing and plan lines and attaches each source item to its entries, so the
 * revenue marker can compute a performing-to-plan percentage.
 */
package com.ralvano.dashboard.featuresaf.station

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
import com.ralvano.dashboard.featuresaf.data.model.FinanceByStation
import com.ralvano.dashboard.featurescommon.common.LabelFormatter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF
import java.util.Date

object FinanceByStationBinding {

    /**
     * Data binding calls this each time the bound response changes, and the attribute name is what
     * the layout XML uses. Both lists are built fresh on every call. For the five known ids, a
     * null response takes the same early-return path as an empty list. Any other id falls through
     * to an empty line.
     */
    @BindingAdapter("app:FinanceByStationBinding_setLineData")
    @JvmStatic
    fun setLineData(lineChartView: LineChartUnit, response: FinanceByStation?) {
        val listLabel = arrayListOf<String>()
        val listDataset = arrayListOf<ILineDataSet>()
        // One adapter serves several charts, and the view id alone decides which field of the
        // response is read.
        when (lineChartView.id) {
            R.id.lc_named_expenses -> {
                // The safe call makes a null response and an empty list look the same. The chart
                // is unzoomed and its data cleared, and the method returns before the grid, unit
                // labels, x-axis formatter and marker are updated, so whatever marker was set on
                // an earlier bind stays attached.
                if (response?.specificIdentificationCost.isNullOrEmpty()) {
                    lineChartView.fitScreen()
                    lineChartView.data = null
                    lineChartView.invalidate()
                    lineChartView.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
                val entries = arrayListOf<Entry>()
                // The sort key is the parsed date in milliseconds. A missing or unparsable date
                // becomes 0L and sorts first, and sortedBy is stable, so equal keys keep their
                // input order. The label for an unparsable date falls back to the current date's
                // month.
                response?.specificIdentificationCost
                    ?.sortedBy { AppDateUtils.parseStringToDateDDMMYYYY(it.dateProcess ?: "")?.time ?: 0L }
                    ?.forEachIndexed { index, value ->
                        listLabel.add(AppDateUtils.getMonthByDate(AppDateUtils.parseStringToDateDDMMYYYY(value.dateProcess ?: "") ?: Date()).toString())
                        // x is the sorted index, not the date, so points are evenly spaced even
                        // when months are missing. An item listed first but dated later ends up at
                        // x = 1 after an earlier-dated item at x = 0.
                        entries.add(Entry(index.toFloat(), value.performing.toFloat()))
                    }
                // Axis rule by sign. With no negative values, the floor is fixed at 0, for example
                // [3, 5] gives a minimum of 0. With negatives and no positives, the ceiling is
                // fixed at 0, for example [-2, 0]. Mixed values, for example [-2, 4], leave both
                // bounds automatic. The chart view persists across binds, so each branch resets
                // the bound another branch may have fixed earlier.
                if (entries.find { it.y < 0 } == null) {
                    lineChartView.axisLeft.axisMinimum = 0f
                    lineChartView.axisLeft.spaceMin = 0f
                    lineChartView.axisLeft.resetAxisMaximum()
                } else {
                    // At least one value is negative here, so "no positive" means every value is
                    // at most 0.
                    if (entries.find { it.y > 0 } == null) {
                        lineChartView.axisLeft.axisMaximum = 0f
                        lineChartView.axisLeft.resetAxisMinimum()
                    } else {
                        // Both bounds are cleared so that a fixed 0 left from an earlier
                        // single-sign bind cannot clip the mixed range.
                        lineChartView.axisLeft.resetAxisMaximum()
                        lineChartView.axisLeft.resetAxisMinimum()
                        lineChartView.axisLeft.spaceMin = 1f
                    }
                }

                // On draw data line on the line chart
                val setComp = LineDataSet(entries, lineChartView.resources.getString(R.string.perform)).apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                    this.color = Color.parseColor("#fbe93b")
                    this.lineWidth = 1.5F
                    this.setDrawCircles(true)
                    this.circleRadius = 2F
                    this.circleColor = Color.parseColor("#fbe93b")
                    // Point values are not drawn on the line, so values are read only through the
                    // marker popup.
                    this.setDrawValues(false)
                    this.valueTextSize = 10F
                }
                // The list holds one data set here, and it is handed to LineData after the when
                // block.
                listDataset.add(setComp)

                // The marker is given the same listLabel instance, already fully filled, so its
                // lookup by e.x finds the month of the tapped point.
                lineChartView.setMarker(BalloonValue(lineChartView, listLabel)) // Set marker popup info
            }
            // Same steps as the lc_named_expenses branch, but reading
            // profitSpecificIdentificationCost.
            R.id.lc_profit_named_expenses -> {
                if (response?.profitSpecificIdentificationCost.isNullOrEmpty()) {
                    lineChartView.fitScreen()
                    lineChartView.data = null
                    lineChartView.invalidate()
                    lineChartView.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
                val entries = arrayListOf<Entry>()
                response?.profitSpecificIdentificationCost
                    ?.sortedBy { AppDateUtils.parseStringToDateDDMMYYYY(it.dateProcess ?: "")?.time ?: 0L }
                    ?.forEachIndexed { index, value ->
                        listLabel.add(AppDateUtils.getMonthByDate(AppDateUtils.parseStringToDateDDMMYYYY(value.dateProcess ?: "") ?: Date()).toString())
                        entries.add(Entry(index.toFloat(), value.performing.toFloat()))
                    }
                if (entries.find { it.y < 0 } == null) {
                    lineChartView.axisLeft.axisMinimum = 0f
                    lineChartView.axisLeft.spaceMin = 0f
                    lineChartView.axisLeft.resetAxisMaximum()
                } else {
                    if (entries.find { it.y > 0 } == null) {
                        lineChartView.axisLeft.axisMaximum = 0f
                        lineChartView.axisLeft.resetAxisMinimum()
                    } else {
                        lineChartView.axisLeft.resetAxisMaximum()
                        lineChartView.axisLeft.resetAxisMinimum()
                        lineChartView.axisLeft.spaceMin = 1f
                    }
                }

                // On draw data line on the line chart
                val setComp = LineDataSet(entries, lineChartView.resources.getString(R.string.perform)).apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                    this.color = Color.parseColor("#fbe93b")
                    this.lineWidth = 1.5F
                    this.setDrawCircles(true)
                    this.circleRadius = 2F
                    this.circleColor = Color.parseColor("#fbe93b")
                    this.setDrawValues(false)
                    this.valueTextSize = 10F
                }
                listDataset.add(setComp)

                lineChartView.setMarker(BalloonValue(lineChartView, listLabel)) // Set marker popup info
            }
            // Same steps as the lc_named_expenses branch, but reading allocationCost.
            R.id.lc_total_allotment_expenses -> {
                if (response?.allocationCost.isNullOrEmpty()) {
                    lineChartView.fitScreen()
                    lineChartView.data = null
                    lineChartView.invalidate()
                    lineChartView.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
                val entries = arrayListOf<Entry>()
                response?.allocationCost
                    ?.sortedBy { AppDateUtils.parseStringToDateDDMMYYYY(it.dateProcess ?: "")?.time ?: 0L }
                    ?.forEachIndexed { index, value ->
                        listLabel.add(AppDateUtils.getMonthByDate(AppDateUtils.parseStringToDateDDMMYYYY(value.dateProcess ?: "") ?: Date()).toString())
                        entries.add(Entry(index.toFloat(), value.performing.toFloat()))
                    }
                if (entries.find { it.y < 0 } == null) {
                    lineChartView.axisLeft.axisMinimum = 0f
                    lineChartView.axisLeft.spaceMin = 0f
                    lineChartView.axisLeft.resetAxisMaximum()
                } else {
                    if (entries.find { it.y > 0 } == null) {
                        lineChartView.axisLeft.axisMaximum = 0f
                        lineChartView.axisLeft.resetAxisMinimum()
                    } else {
                        lineChartView.axisLeft.resetAxisMaximum()
                        lineChartView.axisLeft.resetAxisMinimum()
                        lineChartView.axisLeft.spaceMin = 1f
                    }
                }

                // On draw data line on the line chart
                val setComp = LineDataSet(entries, lineChartView.resources.getString(R.string.perform)).apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                    this.color = Color.parseColor("#fbe93b")
                    this.lineWidth = 1.5F
                    this.setDrawCircles(true)
                    this.circleRadius = 2F
                    this.circleColor = Color.parseColor("#fbe93b")
                    this.setDrawValues(false)
                    this.valueTextSize = 10F
                }
                listDataset.add(setComp)

                lineChartView.setMarker(BalloonValue(lineChartView, listLabel)) // Set marker popup info
            }
            // Same steps as the lc_named_expenses branch, but reading profitAllocationCost.
            R.id.lc_profit_total_allotment_expenses -> {
                if (response?.profitAllocationCost.isNullOrEmpty()) {
                    lineChartView.fitScreen()
                    lineChartView.data = null
                    lineChartView.invalidate()
                    lineChartView.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
                val entries = arrayListOf<Entry>()
                response?.profitAllocationCost
                    ?.sortedBy { AppDateUtils.parseStringToDateDDMMYYYY(it.dateProcess ?: "")?.time ?: 0L }
                    ?.forEachIndexed { index, value ->
                        listLabel.add(AppDateUtils.getMonthByDate(AppDateUtils.parseStringToDateDDMMYYYY(value.dateProcess ?: "") ?: Date()).toString())
                        entries.add(Entry(index.toFloat(), value.performing.toFloat()))
                    }
                if (entries.find { it.y < 0 } == null) {
                    lineChartView.axisLeft.axisMinimum = 0f
                    lineChartView.axisLeft.spaceMin = 0f
                    lineChartView.axisLeft.resetAxisMaximum()
                } else {
                    if (entries.find { it.y > 0 } == null) {
                        lineChartView.axisLeft.axisMaximum = 0f
                        lineChartView.axisLeft.resetAxisMinimum()
                    } else {
                        lineChartView.axisLeft.resetAxisMaximum()
                        lineChartView.axisLeft.resetAxisMinimum()
                        lineChartView.axisLeft.spaceMin = 1f
                    }
                }

                // On draw data line on the line chart
                val setComp = LineDataSet(entries, lineChartView.resources.getString(R.string.perform)).apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                    this.color = Color.parseColor("#fbe93b")
                    this.lineWidth = 1.5F
                    this.setDrawCircles(true)
                    this.circleRadius = 2F
                    this.circleColor = Color.parseColor("#fbe93b")
                    this.setDrawValues(false)
                    this.valueTextSize = 10F
                }
                listDataset.add(setComp)

                lineChartView.setMarker(BalloonValue(lineChartView, listLabel)) // Set marker popup info
            }
            // Two series share each x index. The emptiness check covers a null response, a null
            // revenue and an empty allData alike.
            R.id.lc_revenue -> {
                if (response?.revenue?.allData.isNullOrEmpty()) {
                    lineChartView.fitScreen()
                    lineChartView.data = null
                    lineChartView.invalidate()
                    lineChartView.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
                val entriesPerform = arrayListOf<Entry>()
                val entriesPlan = arrayListOf<Entry>()
                response?.revenue?.allData
                    ?.sortedBy { AppDateUtils.parseStringToDateDDMMYYYY(it.dateProcess ?: "")?.time ?: 0L }
                    ?.forEachIndexed { index, value ->
                        listLabel.add(AppDateUtils.getMonthByDate(AppDateUtils.parseStringToDateDDMMYYYY(value.dateProcess ?: "") ?: Date()).toString())
                        // The third Entry argument attaches the source item, and
                        // BalloonRevenueValue casts it back to read both performing and plan,
                        // whichever line was tapped.
                        entriesPerform.add(Entry(index.toFloat(), value.performing.toFloat(), value))
                        entriesPlan.add(Entry(index.toFloat(), value.plan.toFloat(), value))
                    }
                // The sign rule applies across both series together. For example, performing [2,
                // 3] with plan [-1, 4] has a negative value and a positive value, so it takes the
                // mixed branch with automatic bounds.
                if (entriesPerform.find { it.y < 0 } == null && entriesPlan.find { it.y < 0 } == null) {
                    lineChartView.axisLeft.axisMinimum = 0f
                    lineChartView.axisLeft.spaceMin = 0f
                    lineChartView.axisLeft.resetAxisMaximum()
                } else {
                    if (entriesPerform.find { it.y > 0 } == null && entriesPlan.find { it.y > 0 } == null) {
                        lineChartView.axisLeft.axisMaximum = 0f
                        lineChartView.axisLeft.resetAxisMinimum()
                    } else {
                        lineChartView.axisLeft.resetAxisMaximum()
                        lineChartView.axisLeft.resetAxisMinimum()
                        lineChartView.axisLeft.spaceMin = 1f
                    }
                }

                // On draw data line on the line chart
                val setComp = LineDataSet(entriesPerform, lineChartView.resources.getString(R.string.perform)).apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                    this.color = Color.parseColor("#fbe93b")
                    this.lineWidth = 1.5F
                    this.setDrawCircles(true)
                    this.circleRadius = 2.5F
                    this.circleColor = Color.parseColor("#fbe93b")
                    this.setDrawValues(false)
                    this.valueTextSize = 10F
                }
                listDataset.add(setComp)

                // The plan label must equal R.string.plan, because BalloonRevenueValue matches a
                // data set's label against that string to choose its text format.
                val setCompPlan = LineDataSet(entriesPlan, lineChartView.resources.getString(R.string.plan)).apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                    this.color = Color.parseColor("#6ce2e5")
                    this.lineWidth = 1.5F
                    this.setDrawCircles(true)
                    this.circleRadius = 2F
                    this.circleColor = Color.parseColor("#6ce2e5")
                    this.setDrawValues(false)
                    this.valueTextSize = 10F
                }
                listDataset.add(setCompPlan)

                // Revenue uses its own marker layout, which also shows the performing-to-plan
                // ratio.
                lineChartView.setMarker(BalloonRevenueValue(lineChartView, listLabel)) // Set marker popup info
            }
            else -> {
                // Any other chart gets an empty performing line
                val entries = arrayListOf<Entry>()
                // An unknown chart id gets the non-negative axis setup and an empty data set.
                // listLabel stays empty, so the x axis has no labels to format.
                lineChartView.axisLeft.axisMinimum = 0f
                lineChartView.axisLeft.spaceMin = 0f
                lineChartView.axisLeft.resetAxisMaximum()

                val setComp = LineDataSet(entries, lineChartView.resources.getString(R.string.perform)).apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                    this.color = Color.parseColor("#fbe93b")
                    this.lineWidth = 1.5F
                    this.setDrawCircles(true)
                    this.circleRadius = 2F
                    this.circleColor = Color.parseColor("#fbe93b")
                    this.setDrawValues(false)
                    this.valueTextSize = 10F
                }
                listDataset.add(setComp)

                // No entries exist in this branch, so the marker has nothing to highlight and
                // never indexes the empty label list.
                lineChartView.setMarker(BalloonValue(lineChartView, listLabel)) // Set marker popup info
            }
        }

        // Set left axis and suffix unit.
        lineChartView.gridLineHide.clear()
        // The list is cleared before 0 is added, so repeated binds on the same view do not pile up
        // duplicate entries.
        lineChartView.gridLineHide.add(0)
        // The left and bottom-right unit texts come from string resources and are set again on
        // every non-empty bind.
        lineChartView.setLabelUnitLeft(lineChartView.resources.getString(R.string.label_million))
        lineChartView.setLabelUnitBottomRight(lineChartView.resources.getString(R.string.label_month))

        // Set bottom axis labels
        val xAxis: XAxis = lineChartView.xAxis
        // The formatter receives the same ordered label list whose indexes match the entries' x
        // values.
        xAxis.valueFormatter = LabelFormatter(listLabel)
        // The label count equals the number of points, so up to one label can appear per index.
        xAxis.labelCount = listLabel.size
        // Below 100 points, labels may appear at every index. From 100 points on, the gap between
        // labels is at least 5, so 120 points show at most about one label per five months.
        xAxis.granularity = if (listLabel.size < 100) 1f else 5f

        val dataLines = LineData(listDataset)
        // This color applies to value text, which the data sets above do not draw.
        dataLines.setValueTextColor(Color.parseColor("#ffffff"))
        // The data is assigned before invalidate so the redraw uses the new sets, and animateY
        // replays the vertical grow-in on every bind.
        lineChartView.data = dataLines
        lineChartView.invalidate()
        lineChartView.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Popup for the single-series charts. It is tinted with the color of the tapped line and shows
     * the month label with the y value formatted by floatToString with 0 as its second argument.
     */
    class BalloonValue(val chart: LineChartUnit, val listLabel: ArrayList<String>) : MarkerView(chart.context, R.layout.custom_marker_view) {
        private val tvContent: TextView = findViewById(R.id.tvContent)
        private val lnlContent: LinearLayout = findViewById(R.id.lnl_content)

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // getDataSetForEntry finds the data set that holds the tapped entry, which gives the
            // line color used for the tint.
            val data = (chart.data as LineData)
                .getDataSetForEntry(e).let { lineDataSet ->
                    lineDataSet as ILineDataSet
                }
            // The background tint follows the line color, so on the revenue chart's sibling charts
            // the popup matches the line it belongs to.
            lnlContent.backgroundTintList = ColorStateList.valueOf(data.color)
            // e.x.toInt() get index form value on graph
            // Dataset.x use for index position use listLabel get position in Month
            tvContent.text = String.format(context.getString(R.string.format_finance_by_station), listLabel[e.x.toInt()], floatToString(e.y, 0))
            // MarkerView measures and lays out the view in its own refreshContent, so this call
            // comes after the text is set, letting the popup size fit the new content.
            super.refreshContent(e, highlight)
        }

        /**
         * The offset centers the popup horizontally and places its bottom on the point. For
         * example, a 200x80 popup is shifted by (-100, -80).
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -height.toFloat());
        }
    }

    /**
     * Popup for the revenue chart. It needs entries whose data is a FinanceByStation.ValueRevenue,
     * and only the lc_revenue branch creates such entries and sets this marker.
     */
    class BalloonRevenueValue(val chart: LineChartUnit, val listLabel: ArrayList<String>) : MarkerView(chart.context, R.layout.layout_marker_performing_plan_period) {
        private val lnlContent: LinearLayout = findViewById(R.id.lnl_content)
        private val imgContent: ImageView = findViewById(R.id.img_content)
        private val tvValue: TextView = findViewById(R.id.tv_value)
        private val tvPerformingPlan: TextView = findViewById(R.id.tv_performing_plan)
        private val tvPerformingPeriod: TextView = findViewById(R.id.tv_performing_period)

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // This cast relies on every entry on the revenue chart carrying its source item, as
            // the entries built in the revenue branch do.
            val data = e.data as FinanceByStation.ValueRevenue
            val lineDataSet = (chart.data as LineData)
                .getDataSetForEntry(e).let { lineDataSet ->
                    lineDataSet as ILineDataSet
                }
            // The background and the icon are both tinted with the color of the tapped line.
            lnlContent.backgroundTintList = ColorStateList.valueOf(lineDataSet.color)
            imgContent.imageTintList = ColorStateList.valueOf((chart.data as LineData)
                .getDataSetForEntry(e).let { lineDataSet ->
                    lineDataSet as ILineDataSet
                }.color)

            // The data set label decides which text format is used, so it must match one of the
            // string resources below.
            val tbName = (chart.data as LineData)
                .getDataSetForEntry(e).let { lineDataSet ->
                    lineDataSet as ILineDataSet
                }.label
            // The tapped line's label picks the format, and the month again comes from listLabel
            // at the entry's x index.
            when (tbName) {
                context.getString(R.string.perform) -> {
                    // e.x.toInt() get index form value on graph
                    // Dataset.x use for index position use listLabel get position in Month
                    tvValue.text = String.format(context.getString(R.string.format_value_performing), listLabel[e.x.toInt()], floatToString(e.y, 0))
                }
                context.getString(R.string.plan) -> {
                    // e.x.toInt() get index form value on graph
                    // Dataset.x use for index position use listLabel get position in Month
                    tvValue.text = String.format(context.getString(R.string.format_value_plan), listLabel[e.x.toInt()], floatToString(e.y, 0))
                }
                context.getString(R.string.period) -> {
                    // e.x.toInt() get index form value on graph
                    // Dataset.x use for index position use listLabel get position in Month
                    tvValue.text = String.format(context.getString(R.string.format_value_period), listLabel[e.x.toInt()], floatToString(e.y, 0))
                }
            }

            // Performing result
            val performingPlan = if (data.performing == 0.0 || data.plan == 0.0){
                ""
            }else {
                // The ratio is left blank when either value is 0 or when the signs differ. With a
                // positive plan it is performing / plan * 100, so 80 against 100 gives 80.0. When
                // both are negative it is (2 - performing / plan) * 100, so -50 against -100 gives
                // 150.0 and -150 against -100 gives 50.0, meaning a smaller loss scores higher.
                if ((data.plan > 0 && data.performing < 0) || (data.plan < 0 && data.performing > 0)) {
                    ""
                } else {
                    if (data.plan > 0) doubleToString(data.performing * 100 / data.plan, 1) else doubleToString((2 - data.performing / data.plan) * 100, 1)
                }
            }
            // These are the same conditions that produce a blank ratio, so the row is hidden
            // exactly when there is no number to show. Keep the two checks in step if either one
            // changes.
            if ((data.performing == 0.0 || data.plan == 0.0) || ((data.plan > 0 && data.performing < 0) || (data.plan < 0 && data.performing > 0))) {
                tvPerformingPlan.visibility = View.GONE
            } else {
                tvPerformingPlan.visibility = View.VISIBLE
            }
            // The text is set even when the row is hidden, in which case it is filled with an
            // empty string.
            tvPerformingPlan.text = String.format(context.getString(R.string.format_value_performing_plan), performingPlan)

            // The period row is hidden on every refresh.
            tvPerformingPeriod.visibility = View.GONE
            // This is called last, as in BalloonValue, so MarkerView measures the popup after all
            // rows and their visibility are final.
            super.refreshContent(e, highlight)
        }

        /**
         * The offset is the same as in BalloonValue: the popup is centered above the tapped point.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -height.toFloat());
        }
    }
}
