/*
 * onLayoutChildren binds a view for every graph position and writes each measured size into its
 * node. place() then runs firstWalk post-order to give each node a centre relative to its left
 * sibling; apportion pushes overlapping subtrees apart along contour threads, and secondWalk sums
 * the mods into absolute centres. Levels are then stacked by depth for the chosen orientation and
 * moved to the padding and the current scroll. Scrolling moves the child views and the node
 * coordinates together.
 */
package com.ralvano.dashboard.common.widget.graphview.tree

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvano.dashboard.common.widget.graphview.AbstractGraphAdapter
import com.ralvano.dashboard.common.widget.graphview.graph.Graph
import com.ralvano.dashboard.common.widget.graphview.graph.Node
import kotlin.math.max

/**
 * Lays the adapter's graph out as a tidy tree with the Buchheim-Walker algorithm: each parent
 * centred over its children, subtrees as close as the separations allow. Node positions are kept
 * in view coordinates (scrolling moves them too), so TreeEdgeDecoration can draw between them.
 */
class BuchheimWalkerLayoutManager(
    private val context: Context,
    private val configuration: BuchheimWalkerConfiguration
) : RecyclerView.LayoutManager() {

    /**
     * Working state for one layout: prelim is the centre along the level, and mod is an offset
     * added to every descendant in secondWalk. thread is the next contour node for a childless
     * node, and ancestor, change and shift record subtree moves. number is the 1-based index among
     * siblings.
     */
    private class Data(var node: Node) {
        var ancestor = node
        var thread: Node? = null
        var prelim = 0f
        var mod = 0f
        var change = 0f
        var shift = 0f
        var number = 0
        var depth = 0
    }

    private var recyclerView: RecyclerView? = null
    /**
     * Rebuilt by each place() call; its keys are also the nodes that scrolling moves.
     */
    private val data = HashMap<Node, Data>()
    /**
     * Set only when a layout finds nodes, so the tree helpers must not run before that.
     */
    private lateinit var graph: Graph
    private var scrollX = 0
    private var scrollY = 0
    private var contentWidth = 0
    private var contentHeight = 0

    fun getConfiguration(): BuchheimWalkerConfiguration = configuration

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val tree = (recyclerView?.adapter as? AbstractGraphAdapter<*>)?.graph
        // Views are scrapped first, so an empty or missing graph leaves nothing on screen.
        if (tree == null || !tree.hasNodes() || state.itemCount == 0) return
        graph = tree
        // Every position is laid out, not just the visible ones, because no position is known
        // until all sizes are. Adapter positions equal graph positions because
        // AbstractGraphAdapter counts graph nodes.
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            graph.getNodeAtPosition(i).width = getDecoratedMeasuredWidth(view).toFloat()
            graph.getNodeAtPosition(i).height = getDecoratedMeasuredHeight(view).toFloat()
        }
        place()
        for (i in 0 until childCount) {
            val node = graph.getNodeAtPosition(getPosition(getChildAt(i)!!))
            layoutDecorated(getChildAt(i)!!, node.x.toInt(), node.y.toInt(),
                (node.x + node.width).toInt(), (node.y + node.height).toInt())
        }
    }

    override fun canScrollHorizontally() = true

    override fun canScrollVertically() = true

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Example: contentWidth 1500, width 1000, scrollX 400 and dx 300 give bounds -400..100, so
        // 100 is consumed and scrollX becomes 500.
        val consumed = dx.coerceIn(-scrollX, max(0, contentWidth - width) - scrollX)
        scrollX += consumed
        offsetChildrenHorizontal(-consumed)
        // Nodes move with the views, so they stay in view coordinates; place() subtracts scrollX
        // again when it rebuilds them.
        data.keys.forEach { it.x -= consumed }
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val consumed = dy.coerceIn(-scrollY, max(0, contentHeight - height) - scrollY)
        scrollY += consumed
        offsetChildrenVertical(-consumed)
        data.keys.forEach { it.y -= consumed }
        return consumed
    }

    /**
     * Orientations 1 and 2 stack levels vertically, so breadth runs along x; 3 and 4 swap the
     * axes.
     */
    private val vertical get() = configuration.orientation == 1 || configuration.orientation == 2

    /** The node's extent along a level (its breadth) and across levels (its depth). */
    private fun breadth(node: Node) = if (vertical) node.width else node.height

    private fun extent(node: Node) = if (vertical) node.height else node.width

    /**
     * Only the first incoming edge counts as the parent.
     */
    private fun parent(node: Node) = graph.predecessorsOf(node).firstOrNull()

    private fun children(node: Node) = graph.successorsOf(node)

    /**
     * Both the first child and the root get null.
     */
    private fun leftSibling(node: Node): Node? {
        val siblings = parent(node)?.let { children(it) } ?: return null
        return siblings.getOrNull(siblings.indexOf(node) - 1)
    }

    /**
     * Gap between centres: widths 80 and 120 as siblings with siblingSeparation 100 give 40+60+100
     * = 200. Nodes with different parents use subtreeSeparation.
     */
    private fun distance(left: Node, right: Node) = (breadth(left) + breadth(right)) / 2f +
            if (parent(left) == parent(right)) configuration.siblingSeparation else configuration.subtreeSeparation

    private fun place() {
        data.clear()
        graph.nodes.forEach { node ->
            data[node] = Data(node).apply { number = parent(node)?.let { children(it).indexOf(node) + 1 } ?: 1 }
        }
        // first() throws if every node has a predecessor.
        val root = graph.nodes.first { parent(it) == null }
        firstWalk(root, 0)
        secondWalk(root, -data.getValue(root).prelim)
        // Level offsets: each level is as deep as its deepest node.
        val levels = FloatArray((data.values.maxOf { it.depth }) + 1)
        data.values.forEach { levels[it.depth] = max(levels[it.depth], extent(it.node)) }
        val levelStart = FloatArray(levels.size)
        // Example: level extents 60, 80 and 40 with levelSeparation 100 give starts 0, 160 and
        // 340, and a total of 380.
        for (i in 1 until levels.size) levelStart[i] = levelStart[i - 1] + levels[i - 1] + configuration.levelSeparation
        val total = levelStart.last() + levels.last()
        graph.nodes.forEach { node ->
            // prelim now holds the centre along the level; sub nodes step aside from their parent's line.
            val centre = data.getValue(node).prelim - if (node.isSubNode) configuration.subSiblingSeparation else 0
            val depth = data.getValue(node).depth
            val start = when (configuration.orientation) {
                // Mirrors the depth: a root of extent 60 starts at 380-0-60 = 320, at the far end.
                2, 4 -> total - levelStart[depth] - extent(node)
                else -> levelStart[depth]
            }
            if (vertical) {
                node.x = centre - node.width / 2f
                node.y = start
            } else {
                node.x = start
                node.y = centre - node.height / 2f
            }
        }
        val minX = graph.nodes.minOf { it.x }
        val minY = graph.nodes.minOf { it.y }
        graph.nodes.forEach {
            // The leftmost and topmost edges land on the padding, then the current scroll is
            // applied, so a re-layout keeps the scrolled view.
            it.x += paddingLeft - minX - scrollX
            it.y += paddingTop - minY - scrollY
        }
        contentWidth = (graph.nodes.maxOf { it.x + it.width } + scrollX + paddingRight).toInt()
        contentHeight = (graph.nodes.maxOf { it.y + it.height } + scrollY + paddingBottom).toInt()
    }

    private fun firstWalk(node: Node, depth: Int) {
        val d = data.getValue(node)
        d.depth = depth
        val left = leftSibling(node)
        val kids = children(node)
        if (kids.isEmpty()) {
            // A leaf sits one distance past its left sibling, or at 0 when it is the first child.
            d.prelim = left?.let { data.getValue(it).prelim + distance(it, node) } ?: 0f
            return
        }
        var defaultAncestor = kids.first()
        kids.forEach {
            firstWalk(it, depth + 1)
            defaultAncestor = apportion(it, defaultAncestor)
        }
        // Shifts left pending by apportion must reach the children before their midpoint is read.
        executeShifts(node)
        val midpoint = (data.getValue(kids.first()).prelim + data.getValue(kids.last()).prelim) / 2f
        if (left != null) {
            d.prelim = data.getValue(left).prelim + distance(left, node)
            // Example: a left sibling at prelim 0 with distance 200 gives prelim 200. With a
            // children midpoint of 50, mod is 150, which secondWalk adds to the whole subtree so
            // it centres under this node.
            d.mod = d.prelim - midpoint
        } else {
            d.prelim = midpoint
        }
    }

    private fun nextLeft(node: Node) = children(node).firstOrNull() ?: data.getValue(node).thread

    private fun nextRight(node: Node) = children(node).lastOrNull() ?: data.getValue(node).thread

    /**
     * Walks down level by level, comparing the right contour of the subtrees to the left (vim,
     * plus vom from the leftmost sibling) with node's left contour (vip, vop). The s values sum
     * the mods along each contour.
     */
    private fun apportion(node: Node, defaultAncestor: Node): Node {
        val left = leftSibling(node) ?: return defaultAncestor
        var vip = node
        var vop = node
        var vim = left
        var vom = children(parent(node)!!).first()
        var sip = data.getValue(vip).mod
        var sop = data.getValue(vop).mod
        var sim = data.getValue(vim).mod
        var som = data.getValue(vom).mod
        var ancestor = defaultAncestor
        while (nextRight(vim) != null && nextLeft(vip) != null) {
            vim = nextRight(vim)!!
            vip = nextLeft(vip)!!
            vom = nextLeft(vom)!!
            vop = nextRight(vop)!!
            data.getValue(vop).ancestor = node
            // Example: vim at 300 (prelim plus sim), vip at 250 and distance 120 give a shift of
            // 170.
            val shift = data.getValue(vim).prelim + sim - (data.getValue(vip).prelim + sip) + distance(vim, vip)
            if (shift > 0) {
                val a = data.getValue(vim).ancestor
                moveSubtree(if (parent(a) == parent(node)) a else ancestor, node, shift)
                sip += shift
                sop += shift
            }
            sim += data.getValue(vim).mod
            sip += data.getValue(vip).mod
            som += data.getValue(vom).mod
            sop += data.getValue(vop).mod
        }
        // A thread joins the shorter subtree's contour onto the deeper one, and the mod makes up
        // the difference in sums, so later walks continue past it.
        if (nextRight(vim) != null && nextRight(vop) == null) {
            data.getValue(vop).thread = nextRight(vim)
            data.getValue(vop).mod += sim - sop
        }
        if (nextLeft(vip) != null && nextLeft(vom) == null) {
            data.getValue(vom).thread = nextLeft(vip)
            data.getValue(vom).mod += sip - som
            ancestor = node
        }
        return ancestor
    }

    private fun moveSubtree(wm: Node, wp: Node, shift: Float) {
        val dm = data.getValue(wm)
        val dp = data.getValue(wp)
        // wm is left of wp, so this is positive. For numbers 1 and 4 with shift 90 it gives 3, and
        // executeShifts then moves the two middle siblings by 30 and 60.
        val subtrees = dp.number - dm.number
        dp.change -= shift / subtrees
        dp.shift += shift
        dm.change += shift / subtrees
        dp.prelim += shift
        dp.mod += shift
    }

    private fun executeShifts(node: Node) {
        var shift = 0f
        var change = 0f
        // Goes right to left; each child moves by the shifts gathered to its right plus a change
        // that builds up each step.
        children(node).asReversed().forEach {
            val d = data.getValue(it)
            d.prelim += shift
            d.mod += shift
            change += d.change
            shift += d.shift + change
        }
    }

    /** Turns each prelim into the node's final centre along its level. */
    private fun secondWalk(node: Node, m: Float) {
        val d = data.getValue(node)
        d.prelim += m
        // Passing m + mod applies the mod to the descendants but not to the node itself.
        children(node).forEach { secondWalk(it, m + d.mod) }
    }
}
