/*
 * Defines the one-shot events the game raises for the UI: placements, clears, crystal spawns,
 * tutorial cues, rewarded-video requests, and the end-of-level win or loss. Each subtype carries
 * only the data its reaction needs, such as affected positions, points, or level and score.
 */
package com.aldatra.blockpuzzle.ui.game

import com.aldatra.blockpuzzle.RewardedBoosterType
import com.aldatra.blockpuzzle.engine.ClearedCell
import com.aldatra.blockpuzzle.engine.LossReason
import com.aldatra.blockpuzzle.engine.Position

sealed class GameEffect {
    data class Placed(val cells: List<Position>, val playPlaceHaptic: Boolean) : GameEffect()

    data class LinesCleared(
        val cells: List<ClearedCell>,
        val damagedCells: List<Position>,
        val lines: Int,
        val streak: Int,
        val points: Int,
    ) : GameEffect()

    /**
     * Points default to 5 when the creator leaves them out.
     */
    data class BombCleared(val cells: List<ClearedCell>, val points: Int = 5) : GameEffect()

    /** Crystals just spawned at [positions]. */
    data class CrystalsSpawned(val positions: List<Position>) : GameEffect()

    data object TutorialLetsGo : GameEffect()

    data class Won(val level: Int, val score: Int, val stars: Int) : GameEffect()

    /** Ask for a rewarded video of [type]. */
    data class ShowRewarded(val type: RewardedBoosterType) : GameEffect()

    data class Lost(
        val level: Int,
        val score: Int, val reason: LossReason,
    ) : GameEffect()
}
