/*
 * Maps a touch to one ring of the concentric pie drawn by PieChartRenderCircle. A touch beyond the
 * radius gives null; otherwise the distance from the centre picks the ring, and the angle must
 * fall in the half the renderer leaves uncovered. The index found becomes a Highlight on the
 * chart's single dataset.
 */
package com.ralvano.dashboard.common.widget

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.highlight.PieHighlighter
import com.github.mikephil.charting.utils.Utils
import kotlin.math.pow

class PieHighlighterCircle(chart: PieChart) : PieHighlighter(chart) {
    override fun getHighlight(x: Float, y: Float): Highlight? {
        val touchDistanceToCenter = mChart.distanceToCenter(x, y)
        if (touchDistanceToCenter > mChart.radius) {
            return null
        }

        var angle = mChart.getAngleForPoint(x, y)

        if (mChart is PieChart) {
            angle /= mChart.animator.phaseY
        }
        val touchDistanceToCircleBoxCenter = Math.sqrt((x - mChart.centerCircleBox.x).toDouble().pow(2.0) +
                (y - mChart.centerCircleBox.y).toDouble().pow(2.0))
        // For radius 300 and 3 entries, a distance of 250 gives index 0 and 150 gives 1; a
        // distance on a shared edge such as 200 matches the outer ring first.
        val index = getIndexForAngle(touchDistanceToCircleBoxCenter.toFloat(), angle, mChart)

        return if (index < 0 || index >= mChart.data
                .maxEntryCountSet.entryCount
        ) null else getClosestHighlight(index, x, y)
    }

    // each entry is a ring of equal width; only the upper half of the circle is touchable
    private fun getIndexForAngle(r: Float, angle: Float, chart: PieChart): Int {

        // The angle measured from the rotation, normalised to 0..360; only 0..180 is accepted.
        val a = Utils.getNormalizedAngle(angle - chart.rotationAngle)

        val data = chart.data
        val entryCount = data.entryCount

        for (i in 0..entryCount) {
            if (r >= (mChart.radius - (i + 1) * mChart.radius / entryCount) && r <= (mChart.radius - i * mChart.radius / entryCount) && a <= 180) {
                return i
            }
        }
        return -1
    }

    override fun getClosestHighlight(index: Int, x: Float, y: Float): Highlight {
        val data = mChart.data
        val set = data.dataSet
        val e = set.getEntryForIndex(index)
        // The entry index serves as x and the entry value as y, the touch point is the pixel
        // position, and the dataset index is 0.
        return Highlight(index, e.y, x, y, 0, set.axisDependency)
    }
}
