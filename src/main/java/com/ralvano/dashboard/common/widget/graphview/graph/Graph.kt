/*
 * Keeps each node once, in a list ordered by when it was first seen, with successor and
 * predecessor lists per node. addEdge fills both maps together, so the two directions always
 * mirror each other, and it is the only way nodes enter.
 */
package com.ralvano.dashboard.common.widget.graphview.graph

/**
 * Nodes in the order they were first added (the adapter's positions) and directed edges between
 * them.
 */
class Graph {
    private val _nodes = ArrayList<Node>()
    /**
     * Node has no equals override, so nodes match by identity: two Node objects holding equal data
     * are two different nodes.
     */
    private val successors = HashMap<Node, MutableList<Node>>()
    private val predecessors = HashMap<Node, MutableList<Node>>()

    val nodes: List<Node>
        get() = _nodes

    val nodeCount: Int
        get() = _nodes.size

    fun addEdge(source: Node, destination: Node) {
        if (source !in _nodes) _nodes.add(source)
        if (destination !in _nodes) _nodes.add(destination)
        successors.getOrPut(source) { ArrayList() }.add(destination)
        predecessors.getOrPut(destination) { ArrayList() }.add(source)
    }

    fun hasNodes(): Boolean = _nodes.isNotEmpty()

    fun getNodeAtPosition(position: Int): Node = _nodes[position]

    fun successorsOf(node: Node): List<Node> = successors[node] ?: emptyList()

    fun predecessorsOf(node: Node): List<Node> = predecessors[node] ?: emptyList()
}
