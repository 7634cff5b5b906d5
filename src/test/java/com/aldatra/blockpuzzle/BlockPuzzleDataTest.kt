/*
 * Exercises BlockPuzzleRepository under Robolectric in two ways: progress rules read back through
 * its flows, and a SavedGame captured from one engine and restored into a second engine built from
 * the same level config.
 */
package com.aldatra.blockpuzzle

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.aldatra.blockpuzzle.data.BlockPuzzleRepository
import com.aldatra.blockpuzzle.data.SavedGame
import com.aldatra.blockpuzzle.engine.Cell
import com.aldatra.blockpuzzle.engine.GameEngine
import com.aldatra.blockpuzzle.level.LevelConfig
import com.aldatra.blockpuzzle.level.Objective
import com.aldatra.blockpuzzle.level.WeightedShape
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockPuzzleDataTest {

    /**
     * Obtained once per test instance through getInstance with the test application context; both
     * tests read and write through it.
     */
    private val repository = BlockPuzzleRepository.getInstance(ApplicationProvider.getApplicationContext())

    /**
     * The played engine and the restoring engine come from this one config, so after a restore any
     * difference between them can only come from the saved game.
     */
    private fun engine() = GameEngine.create(
        LevelConfig(
            4, 8, Objective.ReachScore(100), emptyList(),
            listOf("DOT", "I2_H", "I2_V", "I3_H", "SQUARE_2").map { WeightedShape(it, 1) },
            false, 12, 0, 0, 7L
        )
    )

    /** A new player starts at level 1; a worse star rating never replaces a better one; boosters run out. */
    @Test
    fun progressIsStoredByTheGameRules() = runBlocking {
        assertEquals(1, repository.currentLevelFlow.first())
        // Level 3 gets 2 stars, then 1, which must not replace the 2; level 4 gets 3, so the total
        // is 2 + 3 = 5.
        repository.saveStars(3, 2)
        repository.saveStars(3, 1)
        repository.saveStars(4, 3)
        assertEquals(2, repository.starsFlow.first()[3])
        assertEquals(5, repository.totalStarsFlow.first())
        // The first use of one back booster succeeds and the second finds none left.
        assertTrue(repository.consumeBack(1))
        assertFalse(repository.consumeBack(1))
        // The high score keeps the larger value, so 50 stays after a lower 20.
        repository.updateHighScore(50)
        repository.updateHighScore(20)
        assertEquals(50, repository.highScoreFlow.first())
    }

    /** A saved game comes back with its board, hand, score and random state. */
    @Test
    fun savedGameRestoresTheBoard() = runBlocking {
        val played = engine()
        // Two set cells of different kinds, so a restore that loses the cell type or its number
        // fails.
        played.board.setCell(2, 3, Cell.Block(4))
        played.board.setCell(5, 5, Cell.Ice(2))
        played.score = 42
        repository.saveGame(SavedGame.capture(played))
        val restored = engine()
        SavedGame.restore(repository.loadSavedGame()!!, restored)
        assertEquals(Cell.Block(4), restored.board.getCell(2, 3))
        assertEquals(Cell.Ice(2), restored.board.getCell(5, 5))
        // An untouched cell must come back Empty, not as one of the set cells.
        assertEquals(Cell.Empty, restored.board.getCell(0, 0))
        assertEquals(42, restored.score)
        // Hands are compared slot by slot by templateId only, with null standing for an empty
        // slot.
        assertEquals(played.currentHand.map { it?.templateId }, restored.currentHand.map { it?.templateId })
        assertEquals(played.random.seed, restored.random.seed)
    }
}
