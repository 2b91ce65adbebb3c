/*
 * Splash activity that shows its layout, waits about one second, then opens LoginActivity and
 * closes itself. The timer is stored in a field so that onDestroy can cancel it and stop a late
 * launch. The class also holds helpers that style an MPAndroidChart PieChart and fill it from a
 * QuantityByChannel list. A further helper builds a fixed organisation tree in a RecyclerView,
 * laid out by BuchheimWalkerLayoutManager with edges drawn by TreeEdgeDecoration. setupGraphView()
 * finds R.id.recycler, so it needs setContentView to have run first.
 */
package com.ralvano.dashboard

import android.content.Intent
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvano.dashboard.common.base.BaseActivity
import com.ralvano.dashboard.common.extension.initMarginTopToolbar
import com.ralvano.dashboard.common.extension.setSystemBarTheme
import com.ralvano.dashboard.common.utils.formatCenterText
import com.ralvano.dashboard.common.widget.PieMonthEntry
import com.ralvano.dashboard.common.widget.graphview.AbstractGraphAdapter
import com.ralvano.dashboard.common.widget.graphview.graph.Graph
import com.ralvano.dashboard.common.widget.graphview.graph.Node
import com.ralvano.dashboard.common.widget.graphview.tree.BuchheimWalkerConfiguration
import com.ralvano.dashboard.common.widget.graphview.tree.BuchheimWalkerLayoutManager
import com.ralvano.dashboard.common.widget.graphview.tree.TreeEdgeDecoration
import com.ralvano.dashboard.features.common.PercentFormatter
import com.ralvano.dashboard.features.data.model.QuantityByChannel
import com.ralvano.dashboard.featurescommon.login.LoginActivity
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.utils.MPPointF
import kotlin.Pair

class SplashScreen : BaseActivity() {
    /**
     * Null until initView() runs, and reset to null after cancelling in onDestroy.
     */
    private var timer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancelling before super.onDestroy() stops onFinish from starting LoginActivity for an
        // activity that is already being destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        initToolbar()
        initView()
    }
    private fun initView() {
        // The total and the interval are both 1000 ms, so onTick does no work and onFinish fires
        // once after about one second. finish() then takes the splash out of the back stack, so
        // pressing back from login does not return here.
        timer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                startActivity(Intent(this@SplashScreen, LoginActivity::class.java))
                finish()
            }
        }.start()
    }
    private fun initToolbar() {
        initMarginTopToolbar(false)
        // setSystemBarTheme is only called on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSystemBarTheme(true)
        }
    }


    /**
     * Sets appearance only and adds no data. Call it before setPieData so the styling is in place
     * when data arrives.
     */
    fun configPieChart(
        chart: PieChart,
        enableLegend: Boolean = false,
        verticalAlignment: Legend.LegendVerticalAlignment,
        horizontalAlignment: Legend.LegendHorizontalAlignment,
        extraLeftOffset: Float = 0f,
        legendOrientation: Legend.LegendOrientation
    ) {
        // Slices are drawn as shares of the total, which is why PercentFormatter is used in
        // setPieData.
        chart.setUsePercentValues(true)
        chart.getDescription().setEnabled(false)
        chart.setDragDecelerationFrictionCoef(0.7f)
        chart.setDrawHoleEnabled(true)
        chart.setHoleRadius(50f)
        chart.setHoleColor(ContextCompat.getColor(chart.context, R.color.white))

        chart.setDrawCenterText(false)
        chart.setCenterTextColor(ContextCompat.getColor(chart.context, R.color.blue_d3e3f3))
        chart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        chart.setCenterTextSize(10f)

        // The hole covers 50 percent of the radius and the translucent ring reaches 55 percent,
        // which leaves a thin 5 percent band around the hole.
        chart.setTransparentCircleRadius(55f)
        chart.setTransparentCircleColor(Color.WHITE)

        chart.setDrawSlicesUnderHole(true)
        // An angle of 270 degrees makes the first slice start at the top of the chart.
        chart.setRotationAngle(270f)
        chart.setRotationEnabled(true)
        chart.setHighlightPerTapEnabled(true)
        chart.animateY(1400, Easing.EaseInOutQuad)
        chart.setDrawRoundedSlices(true)

        val l = chart.getLegend()
        l.setEnabled(enableLegend)

        chart.setEntryLabelColor(Color.BLUE)
        chart.setEntryLabelTextSize(12f)
        chart.setDrawEntryLabels(true)
        chart.setExtraLeftOffset(extraLeftOffset)

        chart.setNoDataText(chart.resources.getString(R.string.no_data))
        chart.setExtraOffsets(20f, 20f, 20f, 20f)
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.blue_194683))

        // This returns the same Legend object as l above; the remaining legend settings are
        // applied through this second reference.
        val l1 = chart.getLegend()
        l1.verticalAlignment = verticalAlignment
        l1.horizontalAlignment = horizontalAlignment
        l1.orientation = legendOrientation
        l1.setDrawInside(false)
        l1.form = Legend.LegendForm.CIRCLE
        l1.textColor = chart.resources.getColor(R.color.blue_194683)
        l1.xEntrySpace = 7f
        l1.yEntrySpace = 0f
        l1.yOffset = 0f
    }

    fun setPieData(chart: PieChart, response: List<QuantityByChannel>?) {
        // When there is no data, the data is cleared so that the chart shows the noDataText set in
        // configPieChart.
        if (response == null || response.isEmpty()) {
            chart.setData(null)
            chart.invalidate()
            chart.animateY(1400, Easing.EaseInOutQuad)
            return
        }

        val entries = ArrayList<PieMonthEntry>()
        // The real vehicle counts are summed here, but only for the center text. Slice sizes come
        // from the fixed constants in the loop below.
        val sum: Float = response?.sumOf { it.totalVehicle }?.toFloat() ?: 0f
        // MPAndroidChart reuses these five colors in order when there are more than five entries.
        val listColor = arrayListOf<Int>(
            ContextCompat.getColor(chart.context, R.color.green_00b2d0),
            ContextCompat.getColor(chart.context, R.color.red_f34d70),
            ContextCompat.getColor(chart.context, R.color.brown_faaf40),
            ContextCompat.getColor(chart.context, R.color.blue_4472c7),
            ContextCompat.getColor(chart.context, R.color.orange_f86700)
        )
        // Entries fall into three groups by index. Indices 0 to 11 get value 10, with the boolean
        // flags true at 0 and 11. Indices 12 to 15 get value 10, with flags true at 12 and 15.
        // Every later index gets value 20, with all flags true only at 16. For example, 17 items
        // give sixteen slices of 10 and one of 20, so the last slice shows 20/180, about 11
        // percent.
        for (i in response.indices) {
            if (i < 12) {
                entries.add(
                    PieMonthEntry(

                        10f, response[i].channelType, 10f, i == 0, i == 11, i == 0
                    )
                )
            } else
                if (i in 12..15) {
                    entries.add(
                        PieMonthEntry(
                            10f,
                            response[i].channelType,
                            10f,
                            i == 12,
                            i == 15,
                            i == 12
                        )
                    )
                } else {
                    entries.add(
                        PieMonthEntry(
                            20f,
                            response[i].channelType,
                            20f,
                            i == 16,
                            i == 16,
                            i == 16
                        )
                    )
                }
        }
        chart.setCenterText(formatCenterText(sum) + chart.resources.getString(R.string.vehicle))

        // The label is empty because the legend does not need a name for the data set.
        val dataSet = PieDataSet(entries, "")
        dataSet.valueLineColor = 0x112233
        // The first segment is 40 percent of the slice radius, and the second segment has zero
        // length. Together with OUTSIDE_SLICE, this draws each channel name at the end of a short
        // straight leader line.
        dataSet.valueLinePart1Length = 0.4f
        dataSet.valueLinePart2Length = 0.0f
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.setDrawIcons(false)
        dataSet.setIconsOffset(MPPointF(0f, 40f))
        dataSet.selectionShift = 5f

        dataSet.sliceSpace = 10f

        dataSet.setDrawValues(true)
        dataSet.valueTextSize = 12f
        dataSet.valueTextColor = ContextCompat.getColor(chart.context, R.color.blue_4860ab)

        dataSet.colors = listColor
        // The cast selects the PieData constructor that takes a single IPieDataSet.
        val data = PieData(dataSet as IPieDataSet?)

        data.setValueFormatter(
            PercentFormatter(chart.context))
        chart.setData(data)

        // undo all highlights
        chart.highlightValues(null)

        // invalidate() redraws with the new data, and animateY replays the 1.4 second vertical
        // reveal.
        chart.invalidate()
        chart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Both node layouts are bound through this holder. textView is nullable in case the inflated
     * layout has no R.id.text1.
     */
    class NodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView? = itemView.findViewById(R.id.text1)
    }

    /**
     * Builds a hard-coded tree and attaches it to R.id.recycler, replacing any earlier adapter and
     * layout manager on it.
     */
    fun setupGraphView() {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        // The line paint and the point paint are identical: white 1 px strokes with corners
        // rounded at radius 10. TreeEdgeDecoration takes them as separate arguments.
        val lineStyle = Paint(Paint.ANTI_ALIAS_FLAG)
        lineStyle.strokeWidth = 1f
        lineStyle.color = Color.WHITE
        lineStyle.style = Paint.Style.STROKE
        lineStyle.strokeJoin = Paint.Join.ROUND
        lineStyle.pathEffect = CornerPathEffect(10f)

        val pointStyle = Paint(Paint.ANTI_ALIAS_FLAG)
        pointStyle.strokeWidth = 1f
        pointStyle.color = Color.WHITE
        pointStyle.style = Paint.Style.STROKE
        pointStyle.strokeJoin = Paint.Join.ROUND
        pointStyle.pathEffect = CornerPathEffect(10f)


        // Sibling, level and subtree separations are 10, 50 and 300 units.
        val configuration = BuchheimWalkerConfiguration.Builder()
            .setSiblingSeparation(10)
            .setLevelSeparation(50)
            .setSubtreeSeparation(300)
            .setOrientation(1)
            .build()

        recycler.layoutManager = BuchheimWalkerLayoutManager(this, configuration)

        // add the edge decoration
        recycler.addItemDecoration(TreeEdgeDecoration(lineStyle, pointStyle))
        val graph = Graph()

        // Each node carries a Pair of an id and a display label. onBindViewHolder shows only the
        // second part.
        val nodeA = Node("1".to("Hội đồng quản trị"))
        val nodeB = Node("2".to("Ban Kiểm soát")).apply { isSubNode = true }
        val nodeC = Node("3".to("Ban tổng giám đốc"))
        val nodeD = Node("3_1".to("Ban quản\nlý dự án"))
        val nodeE = Node("3_2".to("Phòng kinh\ndoanh"))
        val nodeF = Node("3_3".to("Phòng kỹ\nthuật công\nnghệ"))
        val nodeI = Node("3_4".to("Phòng giám\nsát vận\nhành"))
        val nodeJ = Node("3_5".to("Phòng tài\nchính kế\ntoán"))
        val nodeK = Node("3_6".to("Phòng đầu\n tư"))
        val nodeL = Node("3_7".to("Phòng tổng\nhợp"))
        val nodeM = Node("3_8".to("Phòng tổng\nhợp"))
        val nodeN = Node("3_9".to("Phòng tổng\nhợp"))
        val nodeO = Node("3_10".to("Phòng tổng\nhợp"))
        val nodeP = Node("3_11".to("Phòng tổng\nhợp"))
        val nodeQR =
            Node("3_12".to("Bộ phận \nchăm sóc\n khách hàng"))
        val nodeS = Node("4".to("Trạm"))
        // The isNextNode flag makes getItemViewType return 1 for this node, so it is inflated from
        // item_next_node.
        val nodePlus = Node("3_".to("Trạm")).apply { isNextNode = true }

        // The chain runs A, B, C, and every department node hangs directly under C. nodeS is
        // reached only through nodePlus.
        graph.addEdge(nodeA, nodeB)
        graph.addEdge(nodeB, nodeC)
        graph.addEdge(nodeC, nodeD)
        graph.addEdge(nodeC, nodeE)
        graph.addEdge(nodeC, nodeF)
        graph.addEdge(nodeC, nodeI)
        graph.addEdge(nodeC, nodeJ)
        graph.addEdge(nodeC, nodeK)

        graph.addEdge(nodeC, nodePlus)
        graph.addEdge(nodePlus, nodeS)

        graph.addEdge(nodeC, nodeL)
        graph.addEdge(nodeC, nodeM)
        graph.addEdge(nodeC, nodeN)
        graph.addEdge(nodeC, nodeO)
        graph.addEdge(nodeC, nodeP)
        graph.addEdge(nodeC, nodeQR)

        val adapter: AbstractGraphAdapter<NodeViewHolder> = object : AbstractGraphAdapter<NodeViewHolder>() {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): NodeViewHolder {
                // View type 1 comes only from getItemViewType for nodes with isNextNode; every
                // other node uses item_text_graph.
                if (viewType == 1) {
                    return NodeViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_next_node, parent, false)
                    )
                } else
                    return NodeViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_text_graph, parent, false)
                    )
            }

            override fun getItemViewType(position: Int): Int {
                return if (graph.getNodeAtPosition(position).isNextNode)
                    1
                else
                    0
            }

            override fun onBindViewHolder(holder: NodeViewHolder, position: Int) {
                // The unchecked cast holds because every node built above stores a Pair of two
                // Strings. A node with other data would throw ClassCastException here.
                holder.textView?.text = (getNodeData<Any>(position) as Pair<String, String>).second
            }
        }
        // The graph is submitted before the adapter is attached, so the layout manager has nodes
        // as soon as it starts.
        adapter.submitGraph(graph)
        recycler.adapter = adapter
    }
}
