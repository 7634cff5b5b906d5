package com.aldatra.blockpuzzle.ui.game

import com.aldatra.blockpuzzle.engine.Position

/**
 * One tutorial step: only the hand slot [allowedHandIndex] may be dropped, and only at [target];
 * [highlightCells] are the board cells the piece will cover.
 */
data class TutorialUiState(
    val step: Int,
    @JvmField val allowedHandIndex: Int,
    val target: Position?,
    @JvmField val highlightCells: List<Position>,
    @JvmField val pointerVisible: Boolean,
)
