/*
 * Bundles the board's drawing state: sticky blocked and hint arrows, revealed cells, pan and zoom,
 * and the magic-line and level-complete animation flags.
 */
package com.aldatra.arrows.ui.gameplay

import com.aldatra.arrows.ui.gameplay.model.ArrowConfig

data class GamePlayBoardVisualState(
    val stickyBlockedArrows: Set<ArrowConfig>,
    val revealedCellIndices: Set<Int>,
    val boardScale: Float,
    val boardTranslateX: Float,
    val boardTranslateY: Float,
    val hintExitArrows: Set<ArrowConfig>,
    val hintPulsingArrow: ArrowConfig?,
    val isMagicLinesShowing: Boolean,
    val isLevelCompleteAnimating: Boolean,
    val levelCompleteAnimStartMs: Long,
)
