/*
 * Draws the connector lines between each graph node and its successors onto the RecyclerView
 * canvas, beneath the item views. onDraw takes the graph from the adapter and the spacing settings
 * from the layout manager. For each parent–successor pair it rebuilds one shared Path as an elbow:
 * a stub out of the successor, a crossbar halfway across the level gap, and a stub into the node.
 * Which box edges are joined depends on config.orientation, and case 1 also draws a dot-and-ring
 * marker with pointPaint. Node x, y, width and height are read as they stand at draw time.
 */
package com.ralvano.dashboard.common.widget.graphview.tree

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path

import androidx.recyclerview.widget.RecyclerView

import com.ralvano.dashboard.common.widget.graphview.AbstractGraphAdapter

class TreeEdgeDecoration(
    private val linePaint: Paint =  Paint(Paint.ANTI_ALIAS_FLAG).apply {
        /**
         * Stroke width and colour for every connector; callers can pass their own Paint to change
         * them.
         */
        strokeWidth = 5f
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND // set the join to round you want
        pathEffect = CornerPathEffect(10f) // set the path effect when they join.
    },
    private val pointPaint: Paint =  Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Width 1 is the value the marker code restores after each dot, so the ring is always
        // stroked at this width.
        strokeWidth = 1f
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND // set the join to round you want
        setPathEffect(CornerPathEffect(10f)) // set the path effect when they join.
    }
): RecyclerView.ItemDecoration()  {

    // One Path reused for every edge, so no Path is allocated per edge on each frame.
    private val linePath = Path()


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // While the adapter or layout manager is null, nothing is drawn and no exception is
        // raised.
        parent.adapter?.let { adapter ->
            parent.layoutManager?.let { layoutManager ->

                if (adapter !is AbstractGraphAdapter<*>)
                    // Any other adapter type throws on every frame instead of being skipped.
                    throw RuntimeException("TreeEdgeDecoration only works with ${AbstractGraphAdapter::class.simpleName}")

                if (layoutManager !is BuchheimWalkerLayoutManager)
                    throw RuntimeException("TreeEdgeDecoration only works with ${BuchheimWalkerLayoutManager::class.simpleName}")

                // Supplies orientation, levelSeparation and subSiblingSeparation, which fix where
                // each elbow bends.
                val config = layoutManager.getConfiguration()
                val tree = adapter.graph

                // A null or empty graph draws no edges, but super.onDraw below is still reached.
                if (tree != null && tree.hasNodes()) {

                    val nodes = tree.nodes
                    for (node in nodes) {
                        val successors = tree.successorsOf(node)
                        for (successor in successors) {
                            // Clears the previous edge's segments so each drawPath strokes only
                            // the current edge.
                            linePath.reset()
                            when (config.orientation) {
                                // Runs from the successor's bottom edge down half the level gap.
                                // For example, with successor.y=100, height=50 and
                                // levelSeparation=40 the crossbar lies at y=170.
                                2 -> {
                                    linePath.moveTo(successor.x + successor.width / 2f, successor.y + successor.height)
                                    linePath.lineTo(successor.x + successor.width / 2f, successor.y + successor.height + config.levelSeparation / 2f)
                                    linePath.lineTo(node.x + node.width / 2f, successor.y + successor.height + config.levelSeparation / 2f)
                                    // This moveTo lands on the point just reached and starts a new
                                    // contour, so the corner where the crossbar meets the node
                                    // stub is not joined or rounded.
                                    linePath.moveTo(node.x + node.width / 2f, successor.y + successor.height + config.levelSeparation / 2f)
                                    linePath.lineTo(node.x + node.width / 2f, node.y + node.height)
                                }

                                3 -> {
                                    // Joins the successor's left edge to the node's right edge
                                    // through a vertical bar placed levelSeparation/2 left of the
                                    // successor.
                                    linePath.moveTo(successor.x, successor.y + successor.height / 2f)
                                    linePath.lineTo(successor.x - config.levelSeparation / 2f, successor.y + successor.height / 2f)
                                    linePath.lineTo(successor.x - config.levelSeparation / 2f, node.y + node.height / 2f)
                                    linePath.moveTo(successor.x - config.levelSeparation / 2f, node.y + node.height / 2f)
                                    linePath.lineTo(node.x + node.width, node.y + node.height / 2f)
                                }

                                1 -> {
                                    // Sub-node successor: the marker sits 7px right of its right
                                    // edge at mid-height. The line starts at +12, where the ring
                                    // of radius 5 ends.
                                    if (successor.isSubNode()) {
                                        // The dot is drawn wide, then the width goes back to 1 for
                                        // the ring.
                                        pointPaint.strokeWidth = 5f
                                        c.drawPoint(successor.x + successor.width + 7f , successor.y + successor.height / 2f, pointPaint)
                                        pointPaint.strokeWidth = 1f
                                        c.drawCircle(successor.x + successor.width + 7f , successor.y + successor.height / 2f, 5f,pointPaint)
                                        linePath.moveTo(successor.x + successor.width + 12f, successor.y + successor.height / 2f)
                                        linePath.lineTo(node.x + node.width / 2f , successor.y + successor.height / 2f)
                                        linePath.moveTo(node.x + node.width / 2f , successor.y + successor.height / 2f)
                                        linePath.lineTo(node.x + node.width / 2f, node.y + node.height)
                                    } else if (node.isSubNode()) {
                                        linePath.moveTo(successor.x + successor.width / 2f, successor.y)
                                        linePath.lineTo(successor.x + successor.width / 2f, successor.y - config.levelSeparation / 2f)
                                        linePath.lineTo(node.x + node.width / 2f + config.subSiblingSeparation, successor.y - config.levelSeparation / 2f)
                                        linePath.moveTo(node.x + node.width / 2f + config.subSiblingSeparation, successor.y - config.levelSeparation / 2f)
                                        linePath.lineTo(node.x + node.width / 2f + config.subSiblingSeparation, node.y + node.height / 2)
                                    } else {
                                        // Successors that are not next nodes get a marker 7px
                                        // above their top. The line starts at y−12, the ring's
                                        // top.
                                        if (!successor.isNextNode()) {
                                            pointPaint.strokeWidth = 5f
                                            c.drawPoint(successor.x + successor.width / 2f , successor.y - 7f, pointPaint)
                                            pointPaint.strokeWidth = 1f
                                            c.drawCircle(successor.x + successor.width / 2f , successor.y - 7f, 5f,pointPaint)
                                            linePath.moveTo(successor.x + successor.width / 2f, successor.y - 12f)                                            
                                        } else {
                                            // Next nodes get no marker, so the line starts right
                                            // at the successor's top edge.
                                            linePath.moveTo(successor.x + successor.width / 2f, successor.y)
                                        }                                        
                                        // For example, with successor.y=200 and levelSeparation=40
                                        // the crossbar lies at y=180, halfway up the gap.
                                        linePath.lineTo(successor.x + successor.width / 2f, successor.y - config.levelSeparation / 2f)
                                        linePath.lineTo(node.x + node.width / 2f, successor.y- config.levelSeparation / 2f)
                                        linePath.moveTo(node.x + node.width / 2f, successor.y- config.levelSeparation / 2f)
                                        linePath.lineTo(node.x + node.width / 2f, node.y + node.height)
                                    }                                    
                                }

                                4 -> {
                                    // Mirrors case 3: the connector leaves the successor's right
                                    // edge and bends levelSeparation/2 further right.
                                    linePath.moveTo(successor.x + successor.width, successor.y + successor.height / 2f)
                                    linePath.lineTo(successor.x + successor.width + config.levelSeparation / 2f, successor.y + successor.height / 2f)
                                    linePath.lineTo(successor.x + successor.width + config.levelSeparation / 2f, node.y + node.height / 2f)
                                    linePath.moveTo(successor.x + successor.width + config.levelSeparation / 2f, node.y + node.height / 2f)
                                    linePath.lineTo(node.x + node.width, node.y + node.height / 2f)
                                }
                            }

                            // An orientation value outside 1 to 4 leaves the path empty, so this
                            // draws nothing for that edge.
                            c.drawPath(linePath, linePaint)

                        }
                    }
                }

                super.onDraw(c, parent, state)
            }

        }
    }
}
