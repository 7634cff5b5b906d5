/*
 * Checks GameEngine's star rating and its placement rule on engines built by engine() from one
 * fixed config, in which only the level can change.
 */
package com.aldatra.blockpuzzle

import android.app.Application
import com.aldatra.blockpuzzle.engine.Cell
import com.aldatra.blockpuzzle.engine.GameEngine
import com.aldatra.blockpuzzle.engine.Outcome
import com.aldatra.blockpuzzle.engine.ShapeCatalog
import com.aldatra.blockpuzzle.level.LevelConfig
import com.aldatra.blockpuzzle.level.Objective
import com.aldatra.blockpuzzle.level.WeightedShape
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Under Robolectric: kotlin.random.Random reads android.os.Build once, which plain JVM tests must not touch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockPuzzleEngineTest {

    private fun engine(level: Int = 1) = GameEngine.create(
        LevelConfig(
            level, 8, Objective.ReachScore(100), emptyList(),
            listOf("DOT", "I2_H", "I2_V", "I3_H", "SQUARE_2").map { WeightedShape(it, 1) },
            false, 12, 0, 0, 42L
        )
    )

    /** Stars: clean run 3, one mistake 2, two mistakes 1; from level 12 no boost costs one. */
    @Test
    fun starsFollowMistakesAndBoostRule() {
        // updateOutcome(true) sets a Won outcome whose stars come from the current mistakes count,
        // so the field is changed between calls and the outcome is computed again each time.
        val e = engine()
        e.updateOutcome(true)
        assertEquals(Outcome.Won(3), e.outcome)
        e.mistakes = 1
        e.updateOutcome(true)
        assertEquals(Outcome.Won(2), e.outcome)
        e.mistakes = 2
        e.updateOutcome(true)
        assertEquals(Outcome.Won(1), e.outcome)
        // The same clean run as the first check, with only the level different: the stars drop
        // from 3 to 2.
        val late = engine(level = 12)
        late.updateOutcome(true)
        assertEquals(Outcome.Won(2), late.outcome)
    }

    @Test
    fun placementNeedsEmptyCellsInsideTheBoard() {
        val e = engine()
        val square = ShapeCatalog.createShape(0, "SQUARE_2")
        assertTrue(e.canPlaceShape(square, 6, 6))
        // Shifted by one along the first coordinate, the 2x2 square no longer fits on the board.
        assertFalse(e.canPlaceShape(square, 7, 6))
        // (6, 7) is one of the four cells the square at (6, 6) covers, so one occupied cell is
        // enough to refuse it.
        e.board.setCell(6, 7, Cell.Block(1))
        assertFalse(e.canPlaceShape(square, 6, 6))
    }
}
