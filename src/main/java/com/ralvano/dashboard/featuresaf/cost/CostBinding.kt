/*
 * Turns a pair of filter and cost response into a line chart on a LineChartUnit, choosing which
 * cost series to plot from the chart's view id. The series is sorted by date and drawn as three
 * lines for performing, plan and period, with a month label at each point. A BalloonValue marker
 * built from the same label list shows the tapped value and two percentages comparing performing
 * with plan and with period. Adapter and marker share two conventions: an entry's x is its index
 * into the label list, and each dataset's label is the localized string the marker matches to pick
 * its text format.
 */
package com.ralvano.dashboard.featuresaf.cost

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
import com.ralvano.dashboard.featuresaf.data.model.Costs
import com.ralvano.dashboard.featurescommon.common.LabelFormatter
import com.ralvano.dashboard.featurescommon.data.model.FilterCostModel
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

object CostBinding {
    @BindingAdapter("app:CostBinding_setLineData")
    @JvmStatic
    fun setLineData(chart: LineChartUnit, dataAll: Pair<FilterCostModel, Costs>?) {
        val response = dataAll?.second
        val filter = dataAll?.first
        // An id not listed here yields null, so that chart is cleared below like one with no data.
        val listData = when (chart.id) {
            R.id.lc_bank_costs -> response?.regularlyBank
            R.id.lc_opex_costs -> response?.opexCost
            R.id.lc_total_cost -> response?.totalCost
            R.id.lc_tv_costs -> response?.regularlyTVKT
            R.id.lc_vp_costs -> response?.regularlyVPP
            R.id.lc_call_center_support_cots -> response?.costForSupport
            R.id.lc_card_development_cots -> response?.cardDevelopmentCosts
            R.id.lc_cost_of_capital -> response?.capitalPrice
            R.id.lc_costs_electric_operate_station -> response?.operateElectric
            R.id.lc_costs_other -> response?.regularlyOther
            R.id.lc_depreciation_costs -> response?.depreciationCost
            R.id.lc_device_swap_cots -> response?.regularlyVTTB
            R.id.lc_engine_fuel_costs -> response?.operateFuelDynamo
            R.id.lc_finance_costs -> response?.financialExpenses
            R.id.lc_fix_maintain_costs -> response?.regularlyFixMantain
            R.id.lc_go_on_business_costs -> response?.regularlyGoOnBussiness
            R.id.lc_hc_costs -> response?.regularlyAdministrative
            R.id.lc_maintain_device_cots -> response?.operateDevice
            R.id.lc_media_advertisement -> response?.costAdvAndMedia
            R.id.lc_rent_line -> response?.operateRentLine
            R.id.lc_rent_office_ware_hours_car_costs -> response?.regularlyOfficeWarehouseCar
            R.id.lc_rent_ttdl_costs -> response?.operateRentTTDL
            R.id.lc_sales_service_costs -> response?.costForSell
            R.id.lc_sms_connection_cots -> response?.connectMess
            R.id.lc_tools_costs -> response?.regularlyTools
            else -> null
        }
        // Null or empty series: reset any zoom, drop the old data and redraw, so a previous
        // response's lines do not linger; the Y animation at the end still runs.
        if (listData.isNullOrEmpty()) {
            chart.fitScreen()
            chart.data = null
            chart.invalidate()
        } else {
            val lineDataSets = ArrayList<ILineDataSet>()
            val entries = ArrayList<Entry>()
            val entries2 = ArrayList<Entry>()
            val entries3 = ArrayList<Entry>()
            val listLabel = ArrayList<String>()
            // Dates that are null or fail to parse compare as 0L and so sort before all parsed
            // ones; Kotlin's sortedWith is stable, so equal dates keep their input order.
            val listSorted = listData.sortedWith { o1, o2 ->
                compareValues(
                    AppDateUtils.parseStringToDateDDMMYYYY(o1.dateProcess ?: "")?.time ?: 0L,
                    AppDateUtils.parseStringToDateDDMMYYYY(o2.dateProcess ?: "")?.time ?: 0L,
                )
            }
            // X is the position in the sorted list, not a time value, so points are evenly spaced
            // and x doubles as the index into listLabel that the formatter and marker use; each
            // entry also carries its Costs.Value for the marker.
            for (i in listSorted.indices) {
                // An unparseable date falls back to the current date, so that point is labelled
                // with the current month.
                val date =
                    AppDateUtils.parseStringToDateDDMMYYYY(listSorted[i].dateProcess ?: "") ?: Date()
                listLabel.add(AppDateUtils.getMonthByDate(date).toString())
                entries.add(
                    Entry(
                        i.toFloat(),
                        listSorted[i].performing.toFloat(),
                        listSorted[i],
                    )
                )
                entries2.add(
                    Entry(
                        i.toFloat(),
                        listSorted[i].plan.toFloat(),
                        listSorted[i],
                    )
                )
                entries3.add(
                    Entry(
                        i.toFloat(),
                        listSorted[i].period.toFloat(),
                        listSorted[i],
                    )
                )
            }
            // All three series non-negative pins the axis floor at zero with no extra bottom
            // space; all non-positive pins the ceiling at zero; mixed signs let both ends scale
            // automatically. A series of only zeros meets the first test, so it takes the first
            // branch.
            if ((entries.all { it.y >= 0 }) && (entries2.all { it.y >= 0 }) && (entries3.all { it.y >= 0 })) {
                chart.axisLeft.axisMinimum = 0f
                chart.axisLeft.spaceMin = 0f
                chart.axisLeft.resetAxisMaximum()
            } else if ((entries.all { it.y <= 0 }) && (entries2.all { it.y <= 0 }) && (entries3.all { it.y <= 0 })) {
                chart.axisLeft.axisMaximum = 0f
                chart.axisLeft.resetAxisMinimum()
            } else {
                chart.axisLeft.resetAxisMaximum()
                chart.axisLeft.resetAxisMinimum()
                chart.axisLeft.spaceMin = 1f
            }
            // The list is cleared before adding 0 so repeated binds on the same chart do not pile
            // up entries.
            chart.gridLineHide.clear()
            chart.gridLineHide.add(0)
            chart.setLabelUnitLeft(chart.resources.getString(R.string.label_million))
            chart.setLabelUnitBottomRight(chart.resources.getString(R.string.label_month))
            val xAxis = chart.xAxis
            // The formatter receives the same label list the marker is given, so axis text and
            // marker text agree for each x index.
            xAxis.valueFormatter = LabelFormatter(listLabel)
            xAxis.labelCount = listLabel.size
            // Step between labels: 120 points gives 5, showing every fifth label; 12 points gives
            // 1.
            xAxis.granularity =
                if (listLabel.size >= 100) 5f
                else 1f


            // This label string must match the first branch of the marker's when, or the marker
            // will not format the value for this line.
            val set2 = LineDataSet(
                entries,
                chart.resources.getString(R.string.perform)
            )
            set2.axisDependency = YAxis.AxisDependency.LEFT
            set2.color = Color.parseColor("#e4da4c")
            set2.lineWidth = 1.5f
            set2.setDrawCircles(true)
            set2.setDrawCircleHole(false)
            set2.circleRadius = 4f
            set2.setCircleColor(Color.parseColor("#e4da4c"))
            set2.setDrawValues(false)
            set2.valueTextSize = 10f
            lineDataSets.add(set2)

            // Plan line; its label is matched by the marker's second branch.
            val setCompare1 = LineDataSet(
                entries2,
                chart.resources.getString(R.string.plan)
            )
            setCompare1.axisDependency = YAxis.AxisDependency.LEFT
            setCompare1.color = Color.parseColor("#67d4e1")
            setCompare1.lineWidth = 1.5f
            setCompare1.setDrawCircles(true)
            setCompare1.setDrawCircleHole(false)
            // Radii shrink from 4 to 3.5 to 3 across the three sets, so where points coincide the
            // later, smaller circle sits inside the earlier one instead of covering it.
            setCompare1.circleRadius = 3.5f
            setCompare1.setCircleColor(Color.parseColor("#67d4e1"))
            setCompare1.setDrawValues(false)
            setCompare1.valueTextSize = 10f
            lineDataSets.add(setCompare1)

            // Period line; its label is matched by the marker's third branch.
            val setCompare2 = LineDataSet(
                entries3,
                chart.resources.getString(R.string.period)
            )
            setCompare2.axisDependency = YAxis.AxisDependency.LEFT
            setCompare2.color = Color.parseColor("#f44d71")
            setCompare2.lineWidth = 1.5f
            setCompare2.setDrawCircles(true)
            setCompare2.setDrawCircleHole(false)
            setCompare2.circleRadius = 3f
            setCompare2.setCircleColor(Color.parseColor("#f44d71"))
            setCompare2.setDrawValues(false)
            setCompare2.valueTextSize = 10f
            lineDataSets.add(setCompare2)


            // create a data object with the data sets
            val data = LineData(lineDataSets)

            data.setValueTextColor(Color.parseColor("#ffffff"))
            // A new marker is attached on every bind so it indexes the label list that belongs to
            // the data set just below.
            chart.marker = BalloonValue(
                chart,
                listLabel,
            )

            // set data
            chart.data = data
            chart.invalidate()
        }
        // Runs in both branches, including after clearing.
        chart.animateY(1400, Easing.EaseInOutQuad)
    }


    /**
     * Marker shown on highlight. It reads the chart's current LineData to find the dataset of the
     * tapped entry, so it relies on setLineData having set matching data and labels.
     */
    class BalloonValue(
        val chart: LineChartUnit,
        val listLabel: ArrayList<String>,
    ) : MarkerView(chart.context, R.layout.layout_marker_performing_plan_period) {
        /**
         * Child views of the marker layout, looked up once when the marker is built.
         */
        private val lnlContent: LinearLayout = findViewById(R.id.lnl_content)
        private val imgContent: ImageView = findViewById(R.id.img_content)
        private val tvValue: TextView = findViewById(R.id.tv_value)
        private val tvPerformingPlan: TextView = findViewById(R.id.tv_performing_plan)
        private val tvPerformingPeriod: TextView = findViewById(R.id.tv_performing_period)

        // runs every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Every entry built in setLineData carries a Costs.Value as its data, so this cast
            // holds for those entries; any other data would throw.
            val v = e.data as Costs.Value
            // Background and icon take the tapped line's colour.
            lnlContent.backgroundTintList =
                ColorStateList.valueOf((chart.data as LineData).getDataSetForEntry(e).color)
            imgContent.imageTintList =
                ColorStateList.valueOf((chart.data as LineData).getDataSetForEntry(e).color)
            // If no label matches, tvValue keeps the text from the previous refresh.
            when (((chart.data as LineData).getDataSetForEntry(e) as ILineDataSet).label) {
                context.getString(R.string.perform) -> {
                    tvValue.text = context.getString(R.string.format_value_performing)
                        .format(listLabel[e.x.toInt()], floatToString(e.y, 0))
                }
                context.getString(R.string.plan) -> {
                    tvValue.text = context.getString(R.string.format_value_plan)
                        .format(listLabel[e.x.toInt()], floatToString(e.y, 0))
                }
                context.getString(R.string.period) -> {
                    tvValue.text = context.getString(R.string.format_value_period)
                        .format(listLabel[e.x.toInt()], floatToString(e.y, 0))

                }
            }

            //<<------- tvPerformingPlan ------------------------------------------------>>
            val performingPlan =
                if (v.performing != .0 && v.plan != .0) {
                    // Opposite signs give no meaningful ratio, so the text is left empty and the
                    // view is hidden further down.
                    if (((v.plan > 0) && (v.performing < 0))
                        || ((v.plan < 0) && (v.performing > 0))
                    ) {
                        ""
                    } else {
                        if (v.plan > 0) {
                            // Positive plan: percent of plan achieved, e.g. performing 80 and plan
                            // 100 give 80.0.
                            doubleToString((v.performing * 100) / v.plan, 1)
                        } else {
                            // Both negative: plan -100 and performing -80 give (2 - 0.8) * 100 =
                            // 120.0.
                            doubleToString((2 - (v.performing / v.plan)) * 100, 1)

                        }
                    }
                } else {
                    ""
                }
            //<<------- tvPerformingPeriod ------------------------------------------------>>
            val performingPeriod =
                if (v.performing != .0 && v.period != .0) {
                    // Same sign rule as for plan: opposite signs leave the text empty.
                    if (((v.period > 0) && (v.performing < 0))
                        || ((v.period < 0) && (v.performing > 0))
                    ) {
                        ""
                    } else {
                        if (v.period > 0) {
                            // Positive period: change over the period in percent, e.g. performing
                            // 120 and period 100 give 20.0.
                            doubleToString(((v.performing - v.period) * 100) / v.period, 1)
                        } else {
                            // Period and performing have the same sign here. For example, period
                            // -100 and performing -80 give (1 - 0.8) * 100 = 20.0.
                            doubleToString((1 - (v.performing / v.period)) * 100, 1)
                        }
                    }
                } else {
                    ""
                }

            // <<------- tvPerformingPlan ------------------------------------------------>>
            tvPerformingPlan.visibility =
                if (v.performing == .0 || v.plan == .0) {
                    View.GONE
                } else {
                    // Visibility uses the same zero and sign tests as the text above, so the view
                    // is hidden in exactly the cases where the text is empty.
                    if (((v.plan > 0) && (v.performing < 0))
                        || ((v.plan < 0) && (v.performing > 0))
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE

                    }
                }
            // Text is still formatted when hidden, with the empty string as argument.
            tvPerformingPlan.text = context.getString(R.string.format_value_performing_plan)
                .format(performingPlan)
            // <<------- tvPerformingPeriod ------------------------------------------------>>
            tvPerformingPeriod.visibility =
                if (v.performing == .0 || v.period == .0) {
                    View.GONE
                } else {
                    // Same zero and sign tests as for performingPeriod above.
                    if (((v.period > 0) && (v.performing < 0))
                        || ((v.period < 0) && (v.performing > 0))
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            tvPerformingPeriod.text = context.getString(R.string.format_value_performing_period)
                .format(performingPeriod)
            // The base call measures and lays out the marker, so it must come after the text and
            // visibility changes for the new size to be used.
            super.refreshContent(e, highlight)
        }


        /**
         * Shifts the marker left by half its width and up by its full height, centring it
         * horizontally just above the highlighted point.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(
                -(width / 2).toFloat(),
                -height.toFloat()
            )
        }
    }
}
