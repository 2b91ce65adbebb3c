/*
 * Item count and per-position data come from the last submitted Graph, and the layout manager
 * reads the graph property back from here.
 */
package com.ralvano.dashboard.common.widget.graphview

import androidx.recyclerview.widget.RecyclerView
import com.ralvano.dashboard.common.widget.graphview.graph.Graph

/**
 * One item per graph node, in the graph's node order.
 */
abstract class AbstractGraphAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var graph: Graph? = null
        private set

    override fun getItemCount(): Int = graph?.nodeCount ?: 0

    @Suppress("UNCHECKED_CAST")
    fun <T> getNodeData(position: Int): T? = graph?.getNodeAtPosition(position)?.data as T?

    fun submitGraph(graph: Graph?) {
        this.graph = graph
        // A new graph may reorder every node, so the whole list refreshes.
        notifyDataSetChanged()
    }
}
