package com.aldatra.blockpuzzle.ui.game

import com.aldatra.blockpuzzle.engine.Cell
import com.aldatra.blockpuzzle.engine.Shape

/** Everything the game view needs. */
data class GameUiState(
    val isLoading: Boolean,
    val level: Int,
    val boardSize: Int,
    val cells: List<List<Cell>>,
    val hand: List<Shape?>,
    val handPlaceable: List<Boolean>,
    val score: Int,
    val objective: ObjectiveUi?,
    val movesLeft: Int?,
    val streak: Int,
    val tutorial: TutorialUiState?,
    val backsCount: Int,
    val setsCount: Int,
    val bombsCount: Int,
    /** A rewarded video is loaded and ready to show. */
    val isRewardedAvailable: Boolean,
    val areBoostersVisible: Boolean,
    val isBombMode: Boolean,
    val canUndo: Boolean,
    /** Input is ignored while true. */
    val inputLocked: Boolean,
    /** Hides the booster badges; independent of [areBoostersVisible]. */
    val hideBoosterBadges: Boolean,
)
