package com.aldatra.blockpuzzle.ui.game

import com.aldatra.blockpuzzle.engine.Position

/** Ghost preview of the cells a piece would cover and the lines it would clear. */
data class GhostPreview(
    val cells: List<Position>,
    val colorIndex: Int,
    val clearHighlight: Set<Position>,
    val valid: Boolean = true,
)
