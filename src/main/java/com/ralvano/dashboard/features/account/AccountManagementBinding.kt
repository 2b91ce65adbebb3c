/*
 * Turns account-growth and top-up statistics into MPAndroidChart charts and formatted text through
 * data-binding adapters, and defines the axis formatter and marker popups those charts use. Each
 * chart adapter follows the same path: on null or empty input it clears the chart; otherwise it
 * builds entry lists from the model, wraps them in data sets with fixed styling, configures axes
 * and legend, attaches a marker, then invalidates and animates. Pie entries and bar entries carry
 * an extra payload in their data field (a count, a delta/growth pair, or a label string), and the
 * marker classes read that payload back when a value is highlighted. The combined charts rely on
 * grouped bars that each fill one x unit, so that line points placed at i + 0.5 sit over the
 * middle of bar group i and axis labels can be looked up by truncating x to an index.
 */
package com.ralvano.dashboard.features.account

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.extension.setChartYAxisBound
import com.ralvano.dashboard.common.utils.floatToString
import com.ralvano.dashboard.common.utils.floatToStringDuration
import com.ralvano.dashboard.common.utils.floatToStringPercent
import com.ralvano.dashboard.common.utils.floatToStringPercentNoPlusMath
import com.ralvano.dashboard.common.utils.longToString
import com.ralvano.dashboard.common.widget.CombinedChartUnit
import com.ralvano.dashboard.common.widget.LineChartUnit
import com.ralvano.dashboard.common.widget.PieChartCircle
import com.ralvano.dashboard.features.common.CommonBinding
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.features.data.model.GrowthContract
import com.ralvano.dashboard.features.data.model.GrowthContractDetail
import com.ralvano.dashboard.features.data.model.GrowthContractLoginDetail
import com.ralvano.dashboard.features.data.model.GrowthRatioChargeDaily
import com.ralvano.dashboard.features.data.model.GrowthRatioChargeMonth
import com.ralvano.dashboard.features.data.model.RatioChargeEpass
import com.ralvano.dashboard.features.vehicle.DoubleXLabelAxisRenderer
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.MPPointF

object AccountManagementBinding {

    /**
     * Fills a two-slice pie from a GrowthContract: one slice for the logged-in share and one for
     * the not-logged-in share, with each slice carrying its raw account count for the marker.
     */
    @BindingAdapter("app:AccountManagementBinding_setPieData")
    @JvmStatic
    fun PieChart.setPieData(data: GrowthContract?) {
        val entries = ArrayList<PieEntry>()
        // A missing model and a model whose two percentages are both 0 are treated alike: the
        // chart is cleared rather than drawn as an empty or zero-size pie, and the same
        // invalidate/animate sequence as the normal path still runs.
        if (data == null || (data.percentageProportionContract == 0.0f && data.percentageTotalContract == 0.0f)) {
            this.setData(null)
            this.invalidate()
            this.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        // The fourth PieEntry argument is the slice payload; XYMarkerAccount.refreshContent casts
        // it back to Long? to show the account count, so it must stay a Long or null.
        entries.add(
            PieEntry(
                data.percentageProportionContract,
                this.resources.getString(R.string.percentage_proportio_account_login),
                null,
                data.numContractLogin
            )
        )
        entries.add(
            PieEntry(
                data.percentageTotalContract,
                this.resources.getString(R.string.percentage_proportio_account_not_login),
                null,
                data.numContractNotLogin
            )
        )
        val dataSet = PieDataSet(entries, "")
        dataSet.valueLineColor = Color.parseColor("#7195d3")
        dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
        dataSet.setDrawIcons(false)
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        // Colors are applied to slices by position, so the first color goes with the logged-in
        // entry added first and the second with the not-logged-in entry.
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#f06192"))
        colors.add(Color.parseColor("#00acc1"))

        dataSet.colors = colors

        val pieData = PieData(dataSet)
        // PercentFormatter receives the context and produces the text drawn inside each slice;
        // value text is drawn white and bold inside the slices because yValuePosition is
        // INSIDE_SLICE.
        pieData.setValueFormatter(PercentFormatter(this.context))
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setValueTypeface(Typeface.DEFAULT_BOLD)
        pieData.setDrawValues(true)
        this.data = pieData
        // undo all highlights
        this.highlightValues(null)
        // A new marker is built on every bind and holds this chart; the previous one is simply
        // replaced.
        val marker = XYMarkerAccount(this.context, this)
        // getOffsetForDrawingAtPoint reads chartView to keep the popup inside the chart, and its
        // width/height checks are skipped when chartView is null, so this assignment is what
        // enables that clamping.
        marker.chartView = this
        this.marker = marker
        this.invalidate()
        this.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Fills a PieChartCircle from a RatioChargeEpass with two slices, the monthly charge ratio and
     * the 24-hour charge ratio, each carrying a (delta, growth) Pair for XYMarkerRatioCharge.
     */
    @BindingAdapter("app:AccountManagementBinding_setHalfPieData")
    @JvmStatic
    fun PieChartCircle.setHalfPieData(response: RatioChargeEpass?) {
        // Both percentages at 0 counts as no data, the same as a null response, and leaves the
        // chart cleared.
        if (response == null || (response.percentageContractCharge == 0.0f && response.percentageContractCharge24h == 0.0f)) {
            this.setData(null)
            this.invalidate()
            this.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        val entries = ArrayList<PieEntry>()

        val colors = ArrayList<Int>()

        // The larger ratio is always added first, with ties going to the monthly ratio. For
        // example monthly 60 and 24h 40 adds the monthly slice first; monthly 30 and 24h 70 adds
        // the 24h slice first.
        if (response.percentageContractCharge >= response.percentageContractCharge24h) {
            entries.add(
                PieEntry(
                    response.percentageContractCharge,
                    this.resources.getString(R.string.ratio_topup_money_in_month),
                    null,
                    Pair(
                        response.deltaContractPayByday,
                        response.growthContractPayByday
                    )

                )
            )
            entries.add(
                PieEntry(
                    response.percentageContractCharge24h,
                    this.resources.getString(R.string.ratio_topup_money_in_24h),
                    null,
                    Pair(
                        response.deltaContractCharge24h,
                        response.growthContractCharge24h
                    )
                )
            )
            // Colors are matched to entries by position, so each branch adds them in its own entry
            // order; this keeps each metric paired with the same color whichever slice comes
            // first.
            colors.add(Color.parseColor("#f06192"))
            colors.add(Color.parseColor("#fbe93b"))
        } else {
            entries.add(
                PieEntry(
                    response.percentageContractCharge24h,
                    this.resources.getString(R.string.ratio_topup_money_in_24h),
                    null,
                    Pair(
                        response.deltaContractCharge24h,
                        response.growthContractCharge24h
                    )
                )
            )
            entries.add(
                PieEntry(
                    response.percentageContractCharge,
                    this.resources.getString(R.string.ratio_topup_money_in_month),
                    null,
                    Pair(
                        response.deltaContractPayByday,
                        response.growthContractPayByday
                    )

                )
            )
            // Same two colors as the other branch in reverse order, because the entries here are
            // also reversed.
            colors.add(Color.parseColor("#fbe93b"))
            colors.add(Color.parseColor("#f06192"))
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 0f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        // The value line has a first segment of 0.3 and no second segment; these lengths only take
        // effect for values drawn outside the slices.
        dataSet.valueLinePart1Length = 0.3f
        dataSet.valueLinePart2Length = 0f
        dataSet.colors = colors

        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter(this.context))
        pieData.setValueTextSize(12f)
        // The value text color comes from a color resource resolved through ContextCompat rather
        // than a fixed constant.
        pieData.setValueTextColor(ContextCompat.getColor(this.context, R.color.blue_4860ab))
        pieData.setDrawValues(true)
        this.data = pieData
        // This marker casts each entry's data to Pair<Float, Float>, which matches only the pairs
        // built above.
        val marker = XYMarkerRatioCharge(this.context, this)
        marker.chartView = this
        this.marker = marker
        // undo all highlights
        this.highlightValues(null)

        this.invalidate()
        this.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Fills a combined chart with total-account bars, delta bars and a growth line from a list of
     * GrowthContractDetail. The attribute name is shared with setCombinedData2 and
     * setCombinedData3, and data binding picks the overload from the type of the bound expression.
     */
    @BindingAdapter("AccountManagementBinding_setCombinedData")
    @JvmStatic
    fun CombinedChartUnit.setCombinedData1(response: List<GrowthContractDetail>?) {
        // An empty list is handled like null, so nothing below ever works on zero points.
        if (response == null || response.isEmpty()) {
            this.setData(null)
            this.invalidate()
            this.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        val entriesLine = ArrayList<Entry>()
        val entriesBars1 = ArrayList<BarEntry>()
        val entriesBars2 = ArrayList<BarEntry>()
        // Each pair holds the date label and the total; LabelFormatter reads only the first
        // element.
        val listDate: ArrayList<Pair<String, Float>> = ArrayList()
        val legend1 = this.resources.getString(R.string.number_new_account)
        for (i in response.indices) {
            listDate += Pair(response[i].dateProcessCurrent, response[i].totalContractCurrent)
            val totalContracts = response[i].totalContractCurrent
            val totalContractNew = response[i].deltalContract
            val growth = response[i].percentagegrowthContract
            // The third BarEntry argument is the entry's data. BalloonAccountMarkerView compares
            // it with the delta string, so any value other than that string is shown with the
            // account suffix.
            entriesBars1.add(
                BarEntry(
                    i.toFloat(),
                    totalContracts,
                    this.resources.getString(R.string.number_new_account)
                )
            )
            // The delta bar is tagged with the same delta string the marker looks for, which makes
            // the marker show the plain number without a suffix.
            entriesBars2.add(
                BarEntry(
                    i.toFloat(),
                    totalContractNew,
                    this.resources.getString(R.string.delta)
                )
            )
            // The growth point sits at i + 0.5, the middle of bar group i once groupBars has laid
            // the bars out; see the spacing values below.
            entriesLine.add(Entry(i + 0.5f, growth))
        }
        val groupSpace: Float
        val barSpace: Float
        val barWidth: Float
        val barData: BarData
        val lineData: LineData
        val combinedData = CombinedData()
        val barDataSet1 = BarDataSet(entriesBars1, "Bar 1").apply {
            setColors(
                *intArrayOf(
                    Color.parseColor("#fbe93b")
                )
            )
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }
        // With two data sets the group width is 2 × (0.45 + 0.02) + 0.06 = 1.0, so group i fills
        // exactly [i, i + 1]. For i = 0 the bars are centered at 0.265 and 0.735 and the group's
        // middle is 0.5, which lines up with the line entry and with the truncated label index.
        groupSpace = 0.06f
        barSpace = 0.02f
        barWidth = 0.45f
        val barDataSet2 = BarDataSet(entriesBars2, "Bar 2").apply {
            setColors(
                *intArrayOf(
                    Color.parseColor("#f7931e")
                )
            )
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }
        barData = BarData(barDataSet1, barDataSet2).apply {
            this.barWidth = barWidth
            // groupBars starts at x = 0 and rewrites the x of every bar entry, so the i.toFloat()
            // values given above only decide order; barWidth has to be set before this call
            // because the layout uses it.
            groupBars(0F, groupSpace, barSpace)
            setValueTextSize(8f)
            setValueTextColor(Color.parseColor("#ffffff"))
        }
        // With barWidth 0.45 this gives 0.225 of padding before the first group and 0.45 + 0.06 =
        // 0.51 after the last one, so the outer bars are not cut off at the axis edges.
        this.xAxis.spaceMin = barData.barWidth / 2f
        this.xAxis.spaceMax = barData.barWidth + groupSpace
        combinedData.setData(barData)


        val xAxis = this.xAxis
        xAxis?.valueFormatter = LabelFormatter(listDate)
        // For 7 points the maximum is 7.5. The field is assigned directly, so it does not go
        // through the axis's own setter.
        xAxis?.mAxisMaximum = listDate.size + 0.5f
        xAxis?.labelCount = listDate.size
        // Up to 9 points keeps a label on every unit and draws the bar values. From 10 points on,
        // labels step by 2 and bar values are hidden, for example 12 points labelled at 0, 2, 4
        // and so on.
        if (listDate.size < 10) {
            xAxis?.granularity = 1f
            barData.setDrawValues(true)
        }else{
            barData.setDrawValues(false)
            xAxis?.granularity = 2f
        }


        lineData = LineData()
        val lineDataSet = LineDataSet(entriesLine, "Line DataSet").apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            color = Color.parseColor("#ffffff")
            lineWidth = 1.5f
            setDrawCircles(true)
            circleRadius = 2f
            setCircleColor(Color.parseColor("#ffffff"))
            setDrawValues(false)
            valueTextSize = 10f
            valueTextColor = Color.rgb(240, 238, 70)
        }
        lineData.addDataSet(lineDataSet)
        combinedData.setData(lineData)


        // The renderer gets a second formatter that turns an axis value into the growth of the
        // line entry at that index, using the right-axis transformer that the growth line depends
        // on.
        this.setXAxisRenderer(
            DoubleXLabelAxisRenderer(
                this.viewPortHandler, this.xAxis,
                this.getTransformer(YAxis.AxisDependency.RIGHT),
                object : IAxisValueFormatter {
                    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                        // Out-of-range values give an empty label. For 5 entries, value 4.9 reads
                        // index 4, while 5.0 and −0.5 give "". A value between −1 and 0 cannot get
                        // through because of the value < 0 check.
                        if (entriesLine.size <= value || value < 0) return ""
                        entriesLine[value.toInt()].let {
                            return floatToStringPercentNoPlusMath(it.y)
                        }
                    }
                })
        )

        val labelUnitRightValue = this.resources.getString(R.string.label_account)
        this.setLabelUnitLeft(labelUnitRightValue)

        val labelUnitLeftValue = this.resources.getString(R.string.label_percent)
        this.setLabelUnitRight(labelUnitLeftValue)

        // The custom legend replaces the automatically generated one, which would otherwise show
        // the "Bar 1", "Bar 2" and "Line DataSet" set labels. Two squares and a 1.5-wide line use
        // the same colors as the data sets.
        this.legend?.setCustom(
            arrayListOf(
                LegendEntry(
                    legend1,
                    Legend.LegendForm.SQUARE,
                    Float.NaN,
                    Float.NaN,
                    null,
                    Color.parseColor("#fbe93b")
                )
                ,
                LegendEntry(
                    this.resources.getString(R.string.delta),
                    Legend.LegendForm.SQUARE,
                    Float.NaN,
                    Float.NaN,
                    null,
                    Color.parseColor("#f7931e")
                ),
                LegendEntry(
                    this.resources.getString(R.string.growth),
                    Legend.LegendForm.LINE,
                    Float.NaN,
                    1.5f,
                    null,
                    Color.parseColor("#ffffff")
                )
            ),


            )


        // Resetting the zoom and viewport before new data is set keeps a zoom from the previous
        // data set from carrying over onto a different number of points.
        this.fitScreen()
        this.data = combinedData
        // A fresh BalloonAccountMarkerView is attached on each bind; it tells bar entries from
        // line entries when it formats the popup text.
        this.marker = BalloonAccountMarkerView(this.context)
        // The bar range and the line range are passed separately because the bars use the left
        // axis and the line uses the right axis.
        this.setChartYAxisBound(
            this,
            barData.yMin,
            barData.yMax,
            lineData.yMin,
            lineData.yMax
        )
        this.invalidate()
        this.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Builds the same combined chart as setCombinedData1 from GrowthContractLoginDetail, using
     * login totals and login deltas for the bars; the growth line still reads
     * percentagegrowthContract.
     */
    @BindingAdapter("AccountManagementBinding_setCombinedData")
    @JvmStatic
    fun CombinedChartUnit.setCombinedData2(response: List<GrowthContractLoginDetail>?) {
        if (response == null || response.isEmpty()) {
            this.setData(null)
            this.invalidate()
            this.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        val entriesLine = ArrayList<Entry>()
        val entriesBars1 = ArrayList<BarEntry>()
        val entriesBars2 = ArrayList<BarEntry>()
        val listDate: ArrayList<Pair<String, Float>> = ArrayList()
        val legend1 = this.resources.getString(R.string.number_account_login)
        for (i in response.indices) {
            // Labels pair the date with the login total; only the date is displayed.
            listDate += Pair(response[i].dateProcessCurrent, response[i].totalContractLogin)
            val totalContracts = response[i].totalContractLogin
            val totalContractNew = response[i].deltalContractLogin
            val growth = response[i].percentagegrowthContract
            entriesBars1.add(
                BarEntry(
                    i.toFloat(),
                    totalContracts,
                    this.resources.getString(R.string.number_account_login)
                )
            )
            entriesBars2.add(
                BarEntry(
                    i.toFloat(),
                    totalContractNew,
                    this.resources.getString(R.string.delta)
                )
            )
            entriesLine.add(Entry(i + 0.5f, growth))
        }
        val groupSpace: Float
        val barSpace: Float
        val barWidth: Float
        val barData: BarData
        val lineData: LineData
        val combinedData = CombinedData()

        lineData = LineData()
        val lineDataSet = LineDataSet(entriesLine, "Line DataSet").apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            color = Color.parseColor("#ffffff")
            lineWidth = 1.5f
            setDrawCircles(true)
            circleRadius = 2f
            setCircleColor(Color.parseColor("#ffffff"))
            setDrawValues(false)
            valueTextSize = 10f
            valueTextColor = Color.rgb(240, 238, 70)
        }
        lineData.addDataSet(lineDataSet)
        // Line data is set before bar data here, unlike in setCombinedData1. CombinedData keeps
        // line and bar data in separate slots, so each setData call only fills its own slot.
        combinedData.setData(lineData)



        val barDataSet1 = BarDataSet(entriesBars1, "Bar 1").apply {
            setColors(
                *intArrayOf(
                    Color.parseColor("#fbe93b")
                )
            )
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }
        groupSpace = 0.06f
        barSpace = 0.02f
        barWidth = 0.45f
        val barDataSet2 = BarDataSet(entriesBars2, "Bar 2").apply {
            setColors(
                *intArrayOf(
                    Color.parseColor("#f7931e")
                )
            )
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }
        barData = BarData(barDataSet1, barDataSet2).apply {
            this.barWidth = barWidth
            // Same 0.45/0.02/0.06 spacing as setCombinedData1, so each group spans one x unit and
            // the line points at i + 0.5 stay centered over it.
            groupBars(0F, groupSpace, barSpace)
            setValueTextSize(8f)
            setValueTextColor(Color.parseColor("#ffffff"))
        }
        this.xAxis.spaceMin = barData.barWidth / 2f
        this.xAxis.spaceMax = barData.barWidth + groupSpace
        combinedData.setData(barData)


        val xAxis = this.xAxis
        xAxis?.valueFormatter = LabelFormatter(listDate)
        xAxis?.mAxisMaximum = listDate.size + 0.5f
        xAxis?.labelCount = listDate.size
        // Same 10-point threshold as setCombinedData1 for label step and drawn bar values.
        if (listDate.size < 10) {
            xAxis?.granularity = 1f
            barData.setDrawValues(true)
        }else{
            barData.setDrawValues(false)
            xAxis?.granularity = 2f
        }


        val labelUnitRightValue = this.resources.getString(R.string.label_account)
        this.setLabelUnitLeft(labelUnitRightValue)

        val labelUnitLeftValue = this.resources.getString(R.string.label_percent)
        this.setLabelUnitRight(labelUnitLeftValue)

        this.setXAxisRenderer(
            DoubleXLabelAxisRenderer(
                this.viewPortHandler, this.xAxis,
                this.getTransformer(YAxis.AxisDependency.RIGHT),
                object : IAxisValueFormatter {
                    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                        if (entriesLine.size <= value || value < 0) return ""
                        entriesLine[value.toInt()].let {
                            return floatToStringPercentNoPlusMath(it.y)
                        }
                    }
                })
        )
        this.legend?.setCustom(
            arrayListOf(
                LegendEntry(
                    legend1,
                    Legend.LegendForm.SQUARE,
                    Float.NaN,
                    Float.NaN,
                    null,
                    Color.parseColor("#fbe93b")
                ),
                LegendEntry(
                    this.resources.getString(R.string.delta),
                    Legend.LegendForm.SQUARE,
                    Float.NaN,
                    Float.NaN,
                    null,
                    Color.parseColor("#f7931e")
                ),
                LegendEntry(
                    this.resources.getString(R.string.growth),
                    Legend.LegendForm.LINE,
                    Float.NaN,
                    1.5f,
                    null,
                    Color.parseColor("#ffffff")
                )
            ),


            )

        this.fitScreen()
        this.data = combinedData
        this.marker = BalloonAccountMarkerView(this.context)
        this.setChartYAxisBound(
            this,
            barData.yMin, barData.yMax,
            lineData.yMin,
            lineData.yMax
        )
        this.invalidate()
        this.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * This adapter takes two attributes, the list and a type selector; data binding uses it only
     * when both attributes are present on the view.
     */
    @BindingAdapter(
        "AccountManagementBinding_setCombinedData",
        "AccountManagementBinding_setCombinedDataFilter"
    )
    @JvmStatic
    fun CombinedChartUnit.setCombinedData3(
        response: List<GrowthRatioChargeMonth>?,
        typeContractCharge: Int?
    ) {
        // The lists and the legend label are built before the null check; the legend label is the
        // top-up string whichever type is chosen.
        val entriesLine = ArrayList<Entry>()
        val entriesBars1 = ArrayList<BarEntry>()
        val entriesBars2 = ArrayList<BarEntry>()
        var listDate: ArrayList<Pair<String, Float>> = ArrayList()
        val legend1 = this.resources.getString(R.string.number_account_top_up)
        // A null selector, a null list or an empty list clears the chart, and fitScreen runs first
        // so a stale zoom is not left behind.
        if (typeContractCharge == null || response == null || response.isEmpty()) {
            this.fitScreen()
            this.setData(null)
            this.invalidate()
            this.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        for (i in response.indices) {
            // The selector picks which trio of fields feeds the bars and the line: 1 uses the new
            // pay-in-month fields, 2 the 24h pay fields and 3 the top-up fields. Every branch
            // produces the same chart shape.
            when (typeContractCharge) {
                1 -> {
                    listDate += Pair(
                        response[i].dateProcessCurrent,
                        response[i].totalContractNewPayInMonth
                    )
                    val totalContracts = response[i].totalContractNewPayInMonth
                    val totalContractNew = response[i].deltaContractNewPayInMonth
                    val growth = response[i].growthContractNewPayInMonth
                    entriesBars1.add(
                        BarEntry(
                            i.toFloat(),
                            totalContracts,
                            this.resources.getString(R.string.number_account_top_up)
                        )
                    )
                    entriesBars2.add(
                        BarEntry(
                            i.toFloat(),
                            totalContractNew,
                            this.resources.getString(R.string.delta)
                        )
                    )
                    entriesLine.add(Entry(i + 0.5f, growth))
                }
                2 -> {
                    listDate += Pair(
                        response[i].dateProcessCurrent,
                        response[i].totalContractPay24h
                    )
                    val totalContracts = response[i].totalContractPay24h
                    val totalContractNew = response[i].deltaContractPay24h
                    val growth = response[i].growthContractPay24h
                    // The bar tag here is the new-account string, not the top-up string used in
                    // branch 1. The marker only checks for the delta string, so the popup text is
                    // the same either way.
                    entriesBars1.add(
                        BarEntry(
                            i.toFloat(),
                            totalContracts,
                            this.resources.getString(R.string.number_new_account)
                        )
                    )
                    entriesBars2.add(
                        BarEntry(
                            i.toFloat(),
                            totalContractNew,
                            this.resources.getString(R.string.delta)
                        )
                    )
                    entriesLine.add(Entry(i + 0.5f, growth))
                }

                3 -> {
                    listDate += Pair(
                        response[i].dateProcessCurrent,
                        response[i].totalContractTopup
                    )
                    val totalContracts = response[i].totalContractTopup
                    val totalContractNew = response[i].deltaContractTopup
                    val growth = response[i].growthContractTopup
                    entriesBars1.add(
                        BarEntry(
                            i.toFloat(),
                            totalContracts,
                            this.resources.getString(R.string.number_new_account)
                        )
                    )
                    entriesBars2.add(
                        BarEntry(
                            i.toFloat(),
                            totalContractNew,
                            this.resources.getString(R.string.delta)
                        )
                    )
                    entriesLine.add(Entry(i + 0.5f, growth))
                }

                else -> {
                    this.fitScreen()
                    this.setData(null)
                    this.invalidate()
                    this.animateY(1400, Easing.EaseInOutQuad)
                    return
                }
            }
        }
        val groupSpace: Float
        val barSpace: Float
        val barWidth: Float
        val barData: BarData
        val lineData: LineData
        val combinedData = CombinedData()

        lineData = LineData()
        val lineDataSet = LineDataSet(entriesLine, "Line DataSet").apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            color = Color.parseColor("#ffffff")
            lineWidth = 1.5f
            setDrawCircles(true)
            circleRadius = 2f
            setCircleColor(Color.parseColor("#ffffff"))
            setDrawValues(false)
            valueTextSize = 10f
            valueTextColor = Color.rgb(240, 238, 70)
        }
        lineData.addDataSet(lineDataSet)
        combinedData.setData(lineData)



        val barDataSet1 = BarDataSet(entriesBars1, "Bar 1").apply {
            setColors(
                *intArrayOf(
                    Color.parseColor("#fbe93b")
                )
            )
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }
        groupSpace = 0.06f
        barSpace = 0.02f
        barWidth = 0.45f
        val barDataSet2 = BarDataSet(entriesBars2, "Bar 2").apply {
            setColors(
                *intArrayOf(
                    Color.parseColor("#f7931e")
                )
            )
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }
        barData = BarData(barDataSet1, barDataSet2).apply {
            this.barWidth = barWidth
            groupBars(0F, groupSpace, barSpace)
        }
        this.xAxis.spaceMin = barData.barWidth / 2f
        this.xAxis.spaceMax = barData.barWidth + groupSpace
        // Value text size and color are set after grouping here; they only affect drawing, so this
        // order gives the same result as setting them inside the apply block.
        barData.setValueTextSize(8f)
        barData.setValueTextColor(Color.parseColor("#ffffff"))
        combinedData.setData(barData)


        val xAxis = this.xAxis
        xAxis?.valueFormatter = LabelFormatter(listDate)
        // Same derivation as the other combined charts: list size plus 0.5, for example 12 points
        // give 12.5.
        xAxis?.mAxisMaximum = listDate.size + 0.5f
        xAxis?.labelCount = listDate.size
        if (listDate.size < 10) {
            xAxis?.granularity = 1f
            barData.setDrawValues(true)
        }else{
            barData.setDrawValues(false)
            xAxis?.granularity = 2f
        }


        val labelUnitRightValue = this.resources.getString(R.string.label_account)
        this.setLabelUnitLeft(labelUnitRightValue)

        val labelUnitLeftValue = this.resources.getString(R.string.label_percent)
        this.setLabelUnitRight(labelUnitLeftValue)



        this.setXAxisRenderer(
            DoubleXLabelAxisRenderer(
                this.viewPortHandler, this.xAxis,
                this.getTransformer(YAxis.AxisDependency.RIGHT),
                object : IAxisValueFormatter {
                    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                        if (entriesLine.size <= value || value < 0) return ""
                        entriesLine[value.toInt()].let {
                            return floatToStringPercentNoPlusMath(it.y)
                        }
                    }
                })
        )

        this.legend?.setCustom(
            arrayListOf(
                LegendEntry(
                    legend1,
                    Legend.LegendForm.SQUARE,
                    Float.NaN,
                    Float.NaN,
                    null,
                    Color.parseColor("#fbe93b")
                ),
                LegendEntry(
                    this.resources.getString(R.string.delta),
                    Legend.LegendForm.SQUARE,
                    Float.NaN,
                    Float.NaN,
                    null,
                    Color.parseColor("#f7931e")
                ),
                LegendEntry(
                    this.resources.getString(R.string.growth),
                    Legend.LegendForm.LINE,
                    Float.NaN,
                    1.5f,
                    null,
                    Color.parseColor("#ffffff")
                )
            ),


            )

        this.fitScreen()
        this.data = combinedData
        // Shown over both bar and line entries; bars show an account count or plain delta, and
        // line points show a percent.
        this.marker = BalloonAccountMarkerView(this.context)
        this.setChartYAxisBound(
            this,
            barData.yMin, barData.yMax,
            lineData.yMin,
            lineData.yMax
        )
        this.invalidate()
        this.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Draws three growth-ratio lines on the left axis from daily records, with x set to the record
     * index and labels taken from each record's date.
     */
    @BindingAdapter("app:AccountManagementBinding_setLineData")
    @JvmStatic
    fun LineChartUnit.setLineData(response: List<GrowthRatioChargeDaily>?) {
        // isNullOrEmpty covers both null and an empty list, so the later let on response always
        // runs with a non-empty list.
        if (response.isNullOrEmpty()) {
            this.fitScreen()
            this.setData(null)
            this.invalidate()
            this.animateY(1400, Easing.EaseInOutQuad)
            return
        }
        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        val entriesLines1 = ArrayList<Entry>()
        val entriesLines2 = ArrayList<Entry>()
        val entriesLines3 = ArrayList<Entry>()
        val listDate: ArrayList<Pair<String, Float>> = ArrayList()

        response?.let {
            for (i in it.indices) {
                // Only the date in each pair is displayed by LabelFormatter; the day growth stored
                // beside it is never read for labels.
                listDate += Pair(response[i].dateProcessCurrent, response[i].growthContractByDay)
                // All three series share x = i, so point i of each line lines up under the label
                // for record i.
                entriesLines1.add(Entry(i.toFloat(), response[i].growthContractByMonth))
                entriesLines2.add(Entry(i.toFloat(), response[i].growthContractByDay))
                entriesLines3.add(Entry(i.toFloat(), response[i].growthContractBy24h))
            }
        }

        val labelLeftValue = this.resources.getString(R.string.label_percent)
        this.setLabelUnitLeft(labelLeftValue)

        val xAxis = this.xAxis
        xAxis.valueFormatter = LabelFormatter(listDate)
        // to make sure all labels visible
        xAxis.labelCount = listDate.size
        // Because the list is non-empty at this point, the range check passes for 1 to 99 points
        // and gives one label per point; 100 or more points step labels by 5.
        xAxis.granularity = if (listDate.size in 0..99) 1f else 5f

        // The second constructor argument is the data set label, which appears in the default
        // legend because this chart sets no custom legend.
        val lineDataSet1 = LineDataSet(
            entriesLines1,
            this.resources.getString(R.string.ratio_charge_viettel_pay_in_day)
        ).apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color = Color.parseColor("#0da9bc")
            lineWidth = 1.5f
            setDrawCircles(true)
            // Circle radii shrink from 4 to 3 to 2 across the three sets, so where points coincide
            // the smaller circles are drawn on top of the larger ones and all stay visible.
            circleRadius = 4f
            setCircleColor(Color.parseColor("#0da9bc"))
            setDrawValues(false)
            valueTextSize = 10f
            valueTextColor = Color.rgb(240, 238, 70)
        }
        dataSets.add(lineDataSet1)

        val lineDataSet2 = LineDataSet(
            entriesLines2,
            this.resources.getString(R.string.ratio_charge_khm_viettel_pay_in_month)
        ).apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color = Color.parseColor("#ec8891")
            lineWidth = 1.5f
            setDrawCircles(true)
            circleRadius = 3f
            setCircleColor(Color.parseColor("#ec8891"))
            setDrawValues(false)
            valueTextSize = 10f
            valueTextColor = Color.rgb(240, 238, 70)
        }
        dataSets.add(lineDataSet2)

        val lineDataSet3 = LineDataSet(
            entriesLines3,
            this.resources.getString(R.string.ratio_charge_khm_viettel_pay_in_24h)
        ).apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color = Color.parseColor("#ede046")
            lineWidth = 1.5f
            setDrawCircles(true)
            circleRadius = 2f
            setCircleColor(Color.parseColor("#ede046"))
            setDrawValues(false)
            valueTextSize = 10f
            valueTextColor = Color.rgb(240, 238, 70)
        }
        dataSets.add(lineDataSet3)

        // create a data object with the data sets
        val data = LineData(dataSets)
        // The marker formats non-bar entries as "value%", which fits these growth lines.
        this.marker = BalloonAccountMarkerView(this.context)
        // set data
        this.setData(data)
        this.invalidate()
        this.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * A null value leaves the current text unchanged. Otherwise the count is formatted by
     * longToString and followed by the account string.
     */
    @BindingAdapter("app:AccountManagementBinding_setTextView")
    @JvmStatic
    fun TextView.setTextView(data: Long?) {
        data?.let {
            this.text = "${longToString(data)}${this.resources.getString(R.string.account)}"
        }
    }

    /**
     * Overload for Float values under the same attribute, chosen by the bound type; null is passed
     * straight to floatToStringPercent and the text is always replaced.
     */
    @BindingAdapter("app:AccountManagementBinding_setTextView")
    @JvmStatic
    fun TextView.setTextView(data: Float?) {
        this.text = floatToStringPercent(data)

    }

    /**
     * Unlike the Long overload, this assigns text even for null and leaves the null handling to
     * floatToStringDuration.
     */
    @BindingAdapter("app:AccountManagementBinding_setTextDuration")
    @JvmStatic
    fun TextView.setTextDuration(data: Float?) {
        this.text = "${floatToStringDuration(data)}${this.resources.getString(R.string.account)}"
    }

    /**
     * Maps an x value to a date by truncating it to an index. With labels [A, B, C], 1.5 gives
     * "B", 3.0 gives "" and −0.2 gives "".
     */
    class LabelFormatter(private val listLabel: List<Pair<String, Float>>) :
        ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String =
            if (listLabel.size <= value || value < 0) "" else listLabel[value.toInt()].first
    }

    /**
     * Popup for the half pie that shows the delta and growth percentages, each with an icon, taken
     * from the Pair stored on the highlighted slice.
     */
    @SuppressLint("ViewConstructor")
    class XYMarkerRatioCharge(context: Context, val chart: PieChart) :
        MarkerView(context, R.layout.custom_marker_percent_delta_right) {

        /**
         * The views are looked up once, when the marker inflates its layout, and are reused on
         * every refresh.
         */
        private val tv_delta_value: TextView = findViewById(R.id.tv_delta_value)
        private val ic_delta_value: ImageView = findViewById(R.id.ic_delta_value)
        private val tv_growth_value: TextView = findViewById(R.id.tv_growth_value)
        private val ic_growth_value: ImageView = findViewById(R.id.ic_growth_value)


        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry, highlight: Highlight) {
            e.let {
                // The unchecked cast assumes the entry's data is a Pair of floats; only entries
                // built by setHalfPieData carry that payload.
                val data = it.data as Pair<Float, Float>

                // The icon for each value is set by CommonBinding.setSrcByData from that same
                // value, and the text next to it is the value formatted by floatToStringPercent.
                CommonBinding.setSrcByData(ic_delta_value, data.first)
                tv_delta_value.text = floatToStringPercent(data.first)

                CommonBinding.setSrcByData(ic_growth_value, data.second)
                tv_growth_value.text = floatToStringPercent(data.second)

            }

            // The superclass call comes after the views are updated, so the marker is measured and
            // laid out with the new text.
            super.refreshContent(e, highlight)
        }

        /**
         * Keeps the popup inside the chart, then raises it by half its height. For example, with
         * the chart 500 wide, the marker 200 wide, posX 400 and offset x 0, 400 + 200 > 500 gives
         * x = 500 − 400 − 200 = −100, so the marker spans 300 to 500.
         */
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            mOffset2.x = offset.x
            mOffset2.y = offset.y
            val chart = chartView
            val width = width.toFloat()
            val height = height.toFloat()

            // The left and top edges are checked first. The right and bottom checks need a
            // chartView; without one, only negative positions are corrected.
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
            // The half-height shift is applied after the clamping, so a marker 80 high with offset
            // y 0 has its middle at the touched point.
            mOffset2.y -= (height / 2)

            return mOffset2
        }

        /**
         * This single point is reused and returned on every call instead of allocating a new
         * point. It is initialized at construction, before any drawing can call the method.
         */
        private val mOffset2 = MPPointF()
    }

    /**
     * Popup for the login pie that shows the account count stored on the highlighted slice.
     */
    @SuppressLint("ViewConstructor")
    class XYMarkerAccount(
        context: Context,
        val chart: PieChart,

        ) : MarkerView(context, R.layout.custom_marker_view_chart_right) {

        private val tvNumber: TextView = findViewById(R.id.tvNumber)
        private val tvPercent: TextView = findViewById(R.id.tvPercent)


        override fun refreshContent(e: Entry, highlight: Highlight) {
            // The slice data was stored as a Long count by setPieData. If it is null, tvNumber
            // keeps its previous text.
            val account = e.data as Long?
            val percent = e.y
            account?.let {
                tvNumber.text = "${longToString(account)}${this.context.resources.getString(R.string.account)}"
            }
            tvPercent.text = floatToStringPercentNoPlusMath(percent)
            // The percent text is still computed, but the view is hidden, so only the count is
            // visible.
            tvPercent.visibility = View.GONE
            super.refreshContent(e, highlight)
        }

        /**
         * Same clamping as XYMarkerRatioCharge: the marker is kept inside the chart's width and
         * height when chartView is set, then shifted up by half its own height.
         */
        override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
            mOffset2.x = offset.x
            mOffset2.y = offset.y
            val chart = chartView
            val width = width.toFloat()
            val height = height.toFloat()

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
            mOffset2.y -= (height / 2)

            return mOffset2
        }

        /**
         * Reused result point, initialized at construction before the offset method can run.
         */
        private val mOffset2 = MPPointF()
    }


    /**
     * Balloon popup shared by the combined and line charts; it formats the highlighted value
     * according to the entry's type and its data tag.
     */
    @SuppressLint("ViewConstructor")
    class BalloonAccountMarkerView(context: Context) :
        MarkerView(context, R.layout.custom_marker_view) {

        // widgets
        private val tvContent: TextView = findViewById(R.id.tvContent)


        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Bar entries tagged with the delta string show the plain number, other bar entries
            // show the number followed by the account string, and every non-bar entry, such as a
            // growth-line point, shows the number followed by "%".
            if (e is BarEntry) {
                // equals is called on the data with a safe-call-free receiver; the bar entries
                // built in this object always carry a String tag, so data is non-null for them.
                if (e.data.equals(this.context.resources.getString(R.string.delta))) {
                    tvContent.text =
                        floatToString(e.y)
                } else {
                    tvContent.text =
                        "${floatToString(e.y)}${this.context.resources.getString(R.string.account)}"
                }
            } else {
                tvContent.text =
                    "${floatToString(e.y)}%"
            }

            super.refreshContent(e, highlight)
        }

        /**
         * Centers the balloon horizontally and places it entirely above the point. A marker 120
         * wide and 60 high gets the offset (−60, −60).
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), (-height).toFloat())
        }
    }
}
