package com.aldatra.blockpuzzle.ui.game

/** Ghost preview of the cells a piece would cover. */
internal data class GhostPreview(
    val cells: List<Int>,
    val colorIndex: Int,
    val valid: Boolean = true,
    val clearHighlight: Set<Int>,
)
