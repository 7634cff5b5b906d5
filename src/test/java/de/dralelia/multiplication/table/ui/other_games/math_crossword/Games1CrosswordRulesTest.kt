/*
 * Checks MathCrosswordEquationEvaluator against the shipped standard level at index 1, read from
 * assets and parsed with MathCrosswordLevelLoader's Gson. Inputs are given as a lookup from (row,
 * column) to the typed digit, with null for an empty cell. Each test builds such a lookup and
 * asserts one of three things: whole-board validity, the set of wrong cells, or the per-"="
 * correctness marks.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordContentSet
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordLevelAssets
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordLevelLoader
import de.dralelia.multiplication.table.ui.other_games.math_crossword.logic.MathCrosswordEquationEvaluator
import de.dralelia.multiplication.table.ui.other_games.math_crossword.model.MathCrosswordLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shipped level 1 (index 1): 6 - 2 = 4 across, 6 / 3 = 2 down; inputs at (0,0), (0,4), (4,0). */
@RunWith(RobolectricTestRunner::class)
class Games1CrosswordRulesTest {

    /**
     * The level is loaded lazily once per test instance through the Robolectric application
     * context's assets.
     */
    private val level: MathCrosswordLevel by lazy {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val text = context.assets.open(MathCrosswordLevelAssets.fileName(1, MathCrosswordContentSet.STANDARD))
            .bufferedReader().use { it.readText() }
        MathCrosswordLevelLoader.gson.fromJson(text, MathCrosswordLevel::class.java)
    }

    /**
     * A key of (0 to 4) means row 0, column 4. Any cell not listed returns null.
     */
    private fun inputs(vararg cells: Pair<Pair<Int, Int>, String>): (Int, Int) -> String? {
        val map = cells.toMap()
        return { r, c -> map[r to c] }
    }

    @Test
    fun solvedBoardSatisfiesEveryLine() {
        val solved = inputs((0 to 0) to "6", (0 to 4) to "4", (4 to 0) to "2")
        assertTrue(MathCrosswordEquationEvaluator.allSegmentsValid(level, solved))
        assertTrue(MathCrosswordEquationEvaluator.findWrongInputs(level, solved).isEmpty())
    }

    @Test
    fun wrongDigitIsFlaggedOnlyOnceTheLineIsFull() {
        // Row 0 is 6 - 2 = 5: false, and only the cell that differs from the expected digit is marked.
        val wrong = inputs((0 to 0) to "6", (0 to 4) to "5")
        assertFalse(MathCrosswordEquationEvaluator.allSegmentsValid(level, wrong))
        assertEquals(setOf(0 to 4), MathCrosswordEquationEvaluator.findWrongInputs(level, wrong))
        // A half-filled line is not judged yet.
        assertTrue(MathCrosswordEquationEvaluator.findWrongInputs(level, inputs((0 to 4) to "5")).isEmpty())
    }

    @Test
    fun divisionLineIsEvaluated() {
        // The result maps cell positions to whether the line through them is correct. Here (3, 0)
        // is column 0's "=" and (0, 3) is row 0's.
        val marks = MathCrosswordEquationEvaluator.aggregateLineCorrectMarks(
            level, inputs((0 to 0) to "6", (0 to 4) to "4", (4 to 0) to "3"),
        )
        // Column 0 reads 6 / 3 = 3, so its "=" is marked wrong while row 0's "=" is right.
        assertEquals(false, marks[3 to 0])
        assertEquals(true, marks[0 to 3])
    }
}
