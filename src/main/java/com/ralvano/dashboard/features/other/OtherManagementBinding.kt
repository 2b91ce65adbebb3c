/*
 * Provides data-binding adapters that fill text views and combined bar-and-line charts with
 * vehicle cancellation figures. The overloads that share one attribute name are chosen by the type
 * of the bound value: Long or Float for text, and the element type of the list for charts. Each
 * chart adapter places list items at x equal to their index and installs LabelFormatter to map
 * that index back to a label. It then sets a marker view that renders the touched entry and passes
 * both data ranges to setChartYAxisBound before redrawing. XYMarkerViewVehicleCancelReson serves
 * pie charts and keeps its balloon inside the chart's bounds.
 */
package com.ralvano.dashboard.features.other

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.extension.setChartYAxisBound
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.utils.floatToStringDuration
import com.ralvano.dashboard.common.utils.floatToStringNoRound
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.utils.longToString
import com.ralvano.dashboard.common.widget.CombinedChartUnit
import com.ralvano.dashboard.features.data.model.VehicleCancelMonth
import com.ralvano.dashboard.features.data.model.VehicleCancelReason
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
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF

object OtherManagementBinding {

    /**
     * Shares this attribute with the Float overload below; data binding picks the overload by the
     * static type of the bound expression.
     */
    @BindingAdapter("app:OtherManagementBinding_setTextView")
    @JvmStatic
    fun setTextView(textView: TextView, data: Long) {
        textView.text = longToString(data) + textView.resources.getString(R.string.vehicle)
    }

    @BindingAdapter("app:OtherManagementBinding_setTextView")
    @JvmStatic
    fun setTextView(textView: TextView, data: Float) {
        // The text is the formatted number followed by the customer resource, which is used as a
        // format string with the raw float as its argument.
        textView.text = floatToString(data) + String.format(textView.resources.getString(R.string.customer), data)
    }

    @BindingAdapter("app:OtherManagementBinding_setTextViewDurationVehicle")
    @JvmStatic
    fun setTextViewDurationVehicle(textView: TextView, data: Float) {
        textView.text = floatToStringDuration(data) + textView.resources.getString(R.string.vehicle)
    }

    @BindingAdapter("app:OtherManagementBinding_setCombinedData")
    @JvmStatic
    fun setCombinedData1(chart: CombinedChartUnit, response: List<VehicleCancelMonth>?) {
        // On null or empty input the chart is cleared and still animated, and the method returns
        // before any axis setup, so the formatter and marker from an earlier bind stay installed.
        if (response.isNullOrEmpty()) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        val listLabel = ArrayList<Pair<String, Long?>>()
        val data = CombinedData()
        val entriesXY1 = ArrayList<BarEntry>()
        val entriesXY = ArrayList<Entry>()
        // X is the list index, so three days give x values 0, 1 and 2; the line point carries the
        // percentage and the bar carries the count.
        for (i in response.indices) {
            listLabel.add(Pair(response[i].dateProcessCurrent, response[i].totalVehicleCancelBydayCurrent))
            entriesXY.add(Entry(i.toFloat(), response[i].percentageVehicleCancel))
            entriesXY1.add(BarEntry(i.toFloat(), response[i].totalVehicleCancelBydayCurrent.toFloat()))
        }
        val dataSet1 = LineDataSet(entriesXY, "Line DataSet")

        // The percent line uses the right axis and the count bars use the left, matching the unit
        // labels set below.
        dataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT)
        dataSet1.setColor(Color.parseColor("#ffffff"))
        dataSet1.setLineWidth(1.5f)
        dataSet1.circleRadius = 2f
        dataSet1.setDrawCircles(true)
        dataSet1.setCircleColor(Color.parseColor("#ffffff"))
        dataSet1.setDrawValues(false)
        dataSet1.valueTextSize = 10f
        dataSet1.valueTextColor = Color.rgb(240, 238, 70)
        val lineData = LineData(dataSet1 as ILineDataSet)
        data.setData(lineData)
        val dataSet = BarDataSet(entriesXY1, "Bar 1")
        dataSet.setColors(intArrayOf(Color.parseColor("#fbe93b")))
        dataSet.setDrawValues(false)
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT)
        val barData = BarData(dataSet as IBarDataSet)
        // With bars one x unit apart, a width of 0.9 leaves a 0.1 gap between neighbours.
        barData.barWidth = 0.9f
        barData.setValueTextSize(8f)
        barData.setValueTextColor(Color.parseColor("#ffffff"))
        data.setData(barData)

        val formatter = LabelFormatter(listLabel)
        chart.setLabelUnitLeft(chart.resources.getString(R.string.label_vehicle))

        chart.setLabelUnitRight(chart.resources.getString(R.string.label_percent))

        val axis = chart.xAxis

        axis.valueFormatter = formatter

        axis.setLabelCount(listLabel.size)

        // Below 15 labels every index can be labelled and bar values are drawn; at 15 or more the
        // labels step by at least 5, such as 0, 5 and 10, and bar values are hidden.
        axis.granularity = if (listLabel.size < 15) {
            barData.setDrawValues(true)
            1f
        } else {
            barData.setDrawValues(false)
            5f
        }
        axis.setLabelCount(listLabel.size)

        val customLableBar = chart.resources.getString(R.string.quantity_1)
        val customLableLine = chart.resources.getString(R.string.ratio)
        val legend: Legend? = chart.legend
        // A custom legend replaces the automatic entries, which would otherwise show the data set
        // labels "Bar 1" and "Line DataSet".
        legend?.setCustom(arrayListOf(
            LegendEntry(customLableBar, Legend.LegendForm.SQUARE, Float.NaN, Float.NaN, null, Color.parseColor("#fbe93b")),
            LegendEntry(customLableLine, Legend.LegendForm.LINE, Float.NaN, 1.5f, null, Color.parseColor("#ffffff"))))
        // Resets any zoom or pan left from the previous data before the new data is set.
        chart.fitScreen()
        chart.setData(data)
        val mv = BalloonVehicleMarkerView(chart.context)
        chart.marker = mv
        // Passes the bar range and the line range, plus an extra 10f argument, so the extension
        // can size both y axes.
        chart.setChartYAxisBound(chart, barData.yMin, barData.yMax, lineData.yMin, lineData.yMax, 10f)
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    @BindingAdapter("app:OtherManagementBinding_setCombinedData")
    @JvmStatic
    fun setCombinedData(chart: CombinedChartUnit, response: List<VehicleCancelReason>?) {
        if (response.isNullOrEmpty()) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        val listLabel = ArrayList<Pair<String, Long?>>()
        val data = CombinedData()
        val entriesXY1 = ArrayList<BarEntry>()
        val entriesXY = ArrayList<Entry>()
        for (i in response.indices) {
            listLabel.add(Pair(response[i].reasonName, response[i].vehicleCancel))
            // The third argument stores the ratio as the entry's data, which
            // BalloonReasonMarkerView reads back to show the percentage.
            entriesXY1.add(BarEntry(i.toFloat(), response[i].vehicleCancel.toFloat(), response[i].ratioVehicleCancel))
        }
        // entriesXY is never filled here, so the line data set is empty and only bars appear.
        val lineData = LineData(LineDataSet(entriesXY, "Line DataSet") as ILineDataSet)
        data.setData(lineData)
        val dataSet = BarDataSet(entriesXY1, "Bar 1")
        dataSet.setColors(intArrayOf(Color.parseColor("#fbe93b")))
        dataSet.setDrawValues(false)
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT)
        val barData = BarData(dataSet as IBarDataSet)
        barData.barWidth = 0.9f
        barData.setValueTextSize(8f)
        barData.setValueTextColor(Color.parseColor("#ffffff"))
        data.setData(barData)

        chart.setLabelUnitLeft(chart.resources.getString(R.string.label_vehicle))

        chart.setLabelUnitRight(chart.resources.getString(R.string.label_percent))

        val axis = chart.xAxis

        axis.valueFormatter = LabelFormatter(listLabel)

        axis.setLabelCount(listLabel.size)

        // The same threshold as the month chart, but at 15 or more labels the step is 2 instead of
        // 5.
        axis.granularity = if (listLabel.size < 15) {
            barData.setDrawValues(true)
            1f
        } else {
            barData.setDrawValues(false)
            2f
        }
        axis.setLabelCount(listLabel.size)


        val legend: Legend = chart.legend
        // The legend is turned off for this chart, unlike the month chart, which uses a custom
        // legend.
        legend.setEnabled(false)

        chart.fitScreen()
        chart.setData(data)
        chart.marker = BalloonReasonMarkerView(chart.context)
        // Unlike the month chart, no extra bound argument is passed here.
        chart.setChartYAxisBound(chart, barData.yMin, barData.yMax, lineData.yMin, lineData.yMax)
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Balloon for the month chart: bar entries show a vehicle count and line points show a
     * percentage.
     */
    class BalloonVehicleMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker_view) {

        private val tvContent: TextView = findViewById(R.id.tvContent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // BarEntry extends Entry, so this check separates the bars from the plain Entry points
            // of the line.
            if (e is BarEntry) {
                tvContent.text = floatToString(e.y) + context.resources.getString(R.string.vehicle)
            } else tvContent.text = floatToStringNoRound(e.y) + "%"
            super.refreshContent(e, highlight)
        }

        /**
         * Centres the balloon horizontally above the point, for example width 120 and height 60
         * give an offset of (-60, -60).
         */
        override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())

    }

    class BalloonReasonMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker_view_reason) {
        private val tvContent: TextView = findViewById(R.id.tvContent)

        private val tvPercent: TextView = findViewById(R.id.tvPercent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Reads the ratio stored as entry data when the bars were built; the result is null
            // for an entry created without data.
            val percent = e.data as Float?
            tvContent.text = String.format(context.resources.getString(R.string.format_value_chart_vehicle), floatToString(e.y))
            tvPercent.text = String.format(context.resources.getString(R.string.format_value_chart_percent), floatToStringPercentNoPlusMath(percent))
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())

    }

    /**
     * Balloon for a pie chart that shows a count taken from the entry's Long data and a percentage
     * taken from its y value.
     */
    class XYMarkerViewVehicleCancelReson(context: Context, val chart: PieChart) : MarkerView(context, R.layout.custom_marker_view_chart_right) {

        private val tvNumber: TextView = findViewById(R.id.tvNumber)
        private val tvPercent: TextView = findViewById(R.id.tvPercent)
        /**
         * Reused on every call to avoid an allocation per draw, so each returned point is
         * overwritten by the next call.
         */
        private val mOffset2: MPPointF = MPPointF()

        override fun refreshContent(e: Entry, highlight: Highlight) {
            (e.data as Long?)?.let { tvNumber.text = longToString(it) + context.resources.getString(R.string.vehicle) }
            tvPercent.text = floatToStringPercentNoPlusMath(e.y)
            super.refreshContent(e, highlight)
        }

        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            val offset = offset
            mOffset2.x = offset.x
            mOffset2.y = offset.y
            val chart = chartView
            val width = width.toFloat()
            val height = height.toFloat()
            // Example: at posX 10 with offset.x -60 the sum is -50, so x becomes -10 and the left
            // edge sits at 0.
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
            // After clamping, the balloon is lifted by half its height, for example 30 pixels for
            // a height of 60.
            mOffset2.y = mOffset2.y - (height / 2)
            return mOffset2
        }

    }

    /**
     * Turns x-axis values back into labels using the index positions that the chart adapters
     * assigned.
     */
    class LabelFormatter(private val listLabel: List<Pair<String, Long?>>) : ValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            // Values outside the list give an empty label; others are truncated, so 2.7 shows the
            // label at index 2.
            return if (value < 0 || value >= listLabel.size) ""
            else listLabel[value.toInt()].first
        }

    }

}
