/*
 * Data-binding adapters that turn maintenance and insurance summaries into MPAndroidChart charts:
 * a two-slice pie for the totals and a stacked bar per station. Each adapter clears the chart when
 * the input is null or empty, or when both pie values are zero; otherwise it builds entries, a
 * data set, colors and formatters, then assigns the data, invalidates and animates for 1400 ms.
 * The pie adapters attach XYMarkerAccount, which reads the raw count back from each entry's data
 * and its share from the chart's current data. Both bar adapters label the x axis through
 * PostControlBinding.LabelFormatter, indexed by bar position. Each attribute name is declared
 * twice, and the two adapters differ only in the type of value they take.
 */
package com.ralvano.dashboard.featurestd.maintain

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.widget.CombinedChartUnit
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.featurestd.data.model.InsuranceSubSystem
import com.ralvano.dashboard.featurestd.data.model.InsuranceSubSystemByStation
import com.ralvano.dashboard.featurestd.data.model.MaintainSubSystem
import com.ralvano.dashboard.featurestd.data.model.MaintainSubSystemByStation
import com.ralvano.dashboard.featurestd.postcontrol.PostControlBinding
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.StackedValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.util.ArrayList

object MaintainBinding {

    /**
     * Marker shown when a pie slice is tapped. The top line is the count stored in the entry's
     * data, and the bottom line is the entry's share of the pie total formatted as a percent.
     */
    class XYMarkerAccount(val chart: PieChart) :
        MarkerView(chart.context, R.layout.custom_marker_view_chart_right) {
        /**
         * Both views come from the custom_marker_view_chart_right layout, which MarkerView
         * inflates in its constructor.
         */
        private val tvNumber: TextView = findViewById(R.id.tvNumber)
        private val tvPercent: TextView = findViewById(R.id.tvPercent)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // The pie adapters store the slice value as a Float in the entry's data, so this cast
            // expects that type.
            val number = e.data as Float?
            val percent = e.y / chart.data.yValueSum * 100f
            // If the entry has no data, the top line keeps whatever text it last showed.
            number?.let {
                tvNumber.text = String.format(
                    context.getString(R.string.format_s_space_s),
                    floatToString(it),
                    context.getString(R.string.station)
                )
            }
            tvPercent.text = floatToStringPercentNoPlusMath(percent)
            // The text is set before super.refreshContent, which measures and lays out the marker,
            // so its size fits the new text.
            super.refreshContent(e, highlight)
        }

    }

    /**
     * Builds two slices, maintained first and unmaintained second. That order is what gives each
     * slice its color below.
     */
    @JvmStatic
    @BindingAdapter("app:MaintainBinding_setPieData")
    fun setPieData(chart: PieChart, data: MaintainSubSystem?) {
        val entries = ArrayList<PieEntry>()

        // Two zero values would make an empty pie and a zero sum for the marker's percent, so the
        // chart is cleared instead and shows its no-data text.
        if (data == null || (data.maintained == 0f && data.unMaintained == 0f)) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        // The same value is stored both as the slice size and as the entry data; XYMarkerAccount
        // reads the data to show the count.
        entries.add(
            PieEntry(
                data.maintained,
                chart.resources.getString(R.string.maintained),
                null,
                data.maintained
            )
        )

        entries.add(
            PieEntry(
                data.unMaintained,
                chart.resources.getString(R.string.un_maintained),
                null,
                data.unMaintained
            )
        )


        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_1a4783))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)
        // The center text is fixed and does not depend on the values.
        chart.setCenterText("100%")

        val dataSet = PieDataSet(entries, "")
        dataSet.apply {
            yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
            setDrawIcons(false)
            iconsOffset = MPPointF(0f, 40f)
            selectionShift = 5f
        }
        // Colors are applied by entry index: teal for maintained and red for unmaintained. These
        // match the colors used in setCombinedData.
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#16cabd"))
        colors.add(Color.parseColor("#f16667"))
        dataSet.colors = colors

        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter(chart.context))
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setValueTypeface(Typeface.DEFAULT_BOLD)
        pieData.setDrawValues(true)

        // Resolves to the PieChart overload, because the static type of chart is PieChart.
        configColorChartBackgroundWhite(chart)

        //Update data PieChart
        chart.data = pieData

        // undo all highlights
        chart.highlightValues(null)
        // A new marker is created on each bind and tied to this chart, both for the percent
        // calculation and for keeping it inside the chart's bounds.
        val mv = XYMarkerAccount(chart)
        mv.chartView = chart // For bounds control
        chart.marker = mv
        chart.invalidate()

        chart.animateY(1400, Easing.EaseInOutQuad)

        return
    }

    /**
     * Gives the legend, the left axis and the x axis one blue color. The right axis is left
     * unchanged.
     */
    private fun configColorChartBackgroundWhite(chart: CombinedChartUnit) {
        chart.setNoDataTextColor(Color.parseColor("#396196"))

        chart.legend.apply {
            textColor = Color.parseColor("#396196")
        }

        chart.axisLeft.apply {
            textColor = Color.parseColor("#396196")
            axisLineColor = Color.parseColor("#396196")
            zeroLineColor = Color.parseColor("#396196")
        }

        chart.xAxis.apply {
            textColor = Color.parseColor("#396196")
            axisLineColor = Color.parseColor("#396196")
        }
    }

    /**
     * A pie has no axes, so only the no-data text and the legend are restyled.
     */
    private fun configColorChartBackgroundWhite(chart: PieChart) {
        chart.setNoDataTextColor(Color.parseColor("#396196"))

        chart.legend.apply {
            textColor = Color.parseColor("#396196")
        }

    }

    /**
     * Builds one stacked bar per station and applies the same blue styling as the pie.
     */
    @JvmStatic
    @BindingAdapter("app:MaintainBinding_setCombinedData")
    fun setCombinedData(chart: CombinedChartUnit, response: List<MaintainSubSystemByStation>?) {
        if (response.isNullOrEmpty()) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        val listLabel = ArrayList<String>()
        val data = CombinedData()
        val entriesBar = ArrayList<BarEntry>()

        // The x value is the list index, so the label formatter can look up the station name at
        // that position. Each stack puts unMaintained at the bottom and maintained above it, and
        // the station object is attached to the entry as its data.
        for (index in response.indices) {
            listLabel.add(response[index].stationName)
            entriesBar.add(
                BarEntry(
                    index.toFloat(),
                    floatArrayOf(response[index].unMaintained.toFloat(), response[index].maintained.toFloat()),
                    response[index]
                )
            )

        }

        val set1 = BarDataSet(entriesBar, "Bar 1").apply {
            // Colors follow stack order: red for unMaintained and teal for maintained. This
            // matches the custom legend below.
            colors = listOf(Color.parseColor("#f16667"), Color.parseColor("#16cabd"))

            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }

        val barDataSet = BarData(set1)

        // With bars one unit apart, a width of 0.9 leaves a gap of 0.1 between neighbors.
        barDataSet.barWidth = 0.9f // set custom bar width
        data.setData(barDataSet)
        barDataSet.setValueTextSize(8f)
        barDataSet.setValueTextColor(Color.parseColor("#396196"))
        // With drawWholeStack set to false, only the stack total is drawn above each bar, with no
        // suffix and no decimals; for example, 30 and 12 show as 42.
        barDataSet.setValueFormatter(StackedValueFormatter(false, "", 0))

        configColorChartBackgroundWhite(chart)

        chart.xAxis.apply {
            valueFormatter = PostControlBinding.LabelFormatter(listLabel)
            setLabelCount(10)
            // Below 15 stations, values are drawn and every label can show. At 15 or more, values
            // are hidden and labels appear at most every second bar; the twenty stations from
            // MaintainViewModel take this branch. BarData.setDrawValues applies to every set, so
            // it overrides the set-level false.
            if (listLabel.size < 15) {
                barDataSet.setDrawValues(true)
                granularity = 1f
            } else {
                barDataSet.setDrawValues(false)
                granularity = 2f
            }
        }

        chart.legend.apply {
            // A custom legend replaces the automatic one, which would otherwise use the set label.
            setCustom(
                arrayListOf(
                    LegendEntry(
                        chart.resources.getString(R.string.maintained),
                        Legend.LegendForm.SQUARE,
                        Float.NaN,
                        Float.NaN,
                        null,
                        Color.parseColor("#16cabd")
                    ),
                    LegendEntry(
                        chart.resources.getString(R.string.un_maintained),
                        Legend.LegendForm.SQUARE,
                        Float.NaN,
                        Float.NaN,
                        null,
                        Color.parseColor("#f16667")
                    )
                )
            )
        }
        chart.labelUnitLeft = chart.resources.getString(R.string.label_number)
        // Resets any zoom or pan from the previous data before the new data is shown.
        chart.fitScreen()
        chart.data = data
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Same flow as setPieData, using the insurance fields and green and orange colors. This
     * adapter does not call configColorChartBackgroundWhite.
     */
    @JvmStatic
    @BindingAdapter("app:MaintainBinding_setPieData")
    fun setPieData1(chart: PieChart, data: InsuranceSubSystem?) {
        val entries = ArrayList<PieEntry>()

        if (data == null || (data.insurance == 0f && data.unInsurance == 0f)) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        entries.add(
            PieEntry(
                data.insurance,
                chart.resources.getString(R.string.insurance),
                null,
                data.insurance
            )
        )

        entries.add(
            PieEntry(
                data.unInsurance,
                chart.resources.getString(R.string.un_insurance),
                null,
                data.unInsurance
            )
        )


        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_1a4783))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)
        chart.setCenterText("100%")

        val dataSet = PieDataSet(entries, "")
        dataSet.apply {
            yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
            setDrawIcons(false)
            iconsOffset = MPPointF(0f, 40f)
            selectionShift = 5f
        }
        val colors = ArrayList<Int>()
        // Green goes to the insured slice and orange to the uninsured slice, by entry order.
        colors.add(Color.parseColor("#63be6a"))
        colors.add(Color.parseColor("#faaf40"))
        dataSet.colors = colors

        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter(chart.context))
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setValueTypeface(Typeface.DEFAULT_BOLD)
        pieData.setDrawValues(true)

        //Update data PieChart
        chart.data = pieData

        // undo all highlights
        chart.highlightValues(null)
        val mv = XYMarkerAccount(chart)
        mv.chartView = chart // For bounds control
        chart.marker = mv
        chart.invalidate()

        chart.animateY(1400, Easing.EaseInOutQuad)

        return
    }

    /**
     * Mirrors setCombinedData for insurance counts. It does not call
     * configColorChartBackgroundWhite, so the axes keep the colors they already have.
     */
    @JvmStatic
    @BindingAdapter("app:MaintainBinding_setCombinedData")
    fun setCombinedData1(
        chart: CombinedChartUnit,
        response: List<InsuranceSubSystemByStation>?
    ) {
        if (response.isNullOrEmpty()) {
            chart.data = null
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        val listLabel = ArrayList<String>()
        val data = CombinedData()
        val entriesBar = ArrayList<BarEntry>()

        for (index in response.indices) {
            listLabel.add(response[index].stationName)
            entriesBar.add(
                BarEntry(
                    index.toFloat(),
                    floatArrayOf(response[index].unInsurance.toFloat(), response[index].insurance.toFloat()),
                    response[index]
                )
            )

        }

        val set1 = BarDataSet(entriesBar, "Bar 1").apply {
            // Yellow marks unInsurance at the bottom of each stack and green marks insurance above
            // it. The legend below uses the same two colors.
            colors = listOf(Color.parseColor("#fbe93b"), Color.parseColor("#63be6a"))

            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }

        val barDataSet = BarData(set1)

        barDataSet.barWidth = 0.9f // set custom bar width
        data.setData(barDataSet)
        barDataSet.setValueTextSize(8f)
        // The stack totals are drawn in white.
        barDataSet.setValueTextColor(Color.parseColor("#ffffff"))
        barDataSet.setValueFormatter(StackedValueFormatter(false, "", 0))

        chart.xAxis.apply {
            valueFormatter = PostControlBinding.LabelFormatter(listLabel)
            setLabelCount(10)
            if (listLabel.size < 15) {
                barDataSet.setDrawValues(true)
                granularity = 1f
            } else {
                barDataSet.setDrawValues(false)
                granularity = 2f
            }
        }

        chart.legend.apply {
            setCustom(
                arrayListOf(
                    LegendEntry(
                        chart.resources.getString(R.string.insurance),
                        Legend.LegendForm.SQUARE,
                        Float.NaN,
                        Float.NaN,
                        null,
                        Color.parseColor("#63be6a")
                    ),
                    LegendEntry(
                        chart.resources.getString(R.string.un_insurance),
                        Legend.LegendForm.SQUARE,
                        Float.NaN,
                        Float.NaN,
                        null,
                        Color.parseColor("#fbe93b")
                    )
                )
            )
        }
        chart.labelUnitLeft = chart.resources.getString(R.string.label_number)
        chart.fitScreen()

        chart.data = data
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }
}
