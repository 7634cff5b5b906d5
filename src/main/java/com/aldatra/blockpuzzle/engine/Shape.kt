/*
 * A placed template's cells as row/column offsets. Width counts rows and height counts columns, as
 * HandGenerator's scans assume; maxOf throws on an empty cell list.
 */
package com.aldatra.blockpuzzle.engine

data class Shape(
    val colorIndex: Int,
    val templateId: String,
    val cells: List<Position>,
) {
    val width = cells.maxOf { it.row } + 1
    val height = cells.maxOf { it.col } + 1
    val cellCount = cells.size

    /**
     * Combines the same three properties that data-class equality compares.
     */
    override fun hashCode(): Int =
        (templateId.hashCode() * 31 + cells.hashCode()) * 31 + colorIndex.hashCode()

    override fun toString(): String =
        "Shape(templateId=$templateId, cells=$cells, colorIndex=$colorIndex)"
}
