package com.ralvano.dashboard.common.widget.graphview.tree

/**
 * Spacing in pixels and orientation of the tree: 1 top to bottom, 2 bottom to top, 3 left to
 * right, 4 right to left. subSiblingSeparation is how far a sub node's centre sits before its
 * parent's line.
 */
class BuchheimWalkerConfiguration(
    val siblingSeparation: Int,
    val levelSeparation: Int,
    val subtreeSeparation: Int,
    val orientation: Int,
    val subSiblingSeparation: Int = subtreeSeparation / 2
) {
    class Builder {
        private var siblingSeparation = 100
        private var levelSeparation = 100
        private var subtreeSeparation = 100
        private var orientation = 1

        fun setSiblingSeparation(value: Int) = apply { siblingSeparation = value }
        fun setLevelSeparation(value: Int) = apply { levelSeparation = value }
        fun setSubtreeSeparation(value: Int) = apply { subtreeSeparation = value }
        fun setOrientation(value: Int) = apply { orientation = value }

        fun build() = BuchheimWalkerConfiguration(siblingSeparation, levelSeparation, subtreeSeparation, orientation)
    }
}
