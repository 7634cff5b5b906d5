package de.dralelia.multiplication.table.ui.other_games.math_crossword

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordContentSet
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordLevelAssets
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordLevelLoader
import de.dralelia.multiplication.table.ui.other_games.math_crossword.model.MathCrosswordLevel
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordGameView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Taps on the shipped level 0 (1 + 2 = 3 across, 1 + 3 = 4 down; rack 1 and 4). */
@RunWith(RobolectricTestRunner::class)
class Games1CrosswordViewTest {

    private lateinit var view: MathCrosswordGameView
    private var completed = 0
    private var lifeLost = 0

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val text = activity.assets.open(MathCrosswordLevelAssets.fileName(0, MathCrosswordContentSet.STANDARD))
            .bufferedReader().use { it.readText() }
        view = MathCrosswordGameView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(500, 700)) })
        view.setLevel(MathCrosswordLevelLoader.gson.fromJson(text, MathCrosswordLevel::class.java))
        view.setOnPuzzleCompleted { completed++ }
        view.setOnWrongDigitCommittedForLives { lifeLost++ }
        ShadowLooper.idleMainLooper()
    }

    private fun tap(x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(now, now, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun tapCell(r: Int, c: Int) = tap((c + 0.5f) * view.cellSize, (r + 0.5f) * view.cellSize)

    /** The rack lies one empty row below the 5-row board. */
    private fun tapRack(index: Int) = tap((index + 0.5f) * view.cellSize, 6.5f * view.cellSize)

    @Test
    fun placingBothAnswersSolvesAndCompletes() {
        tapRack(0)          // tile 1
        tapCell(0, 0)
        tapCell(4, 0)       // select the cell first, then the tile flies in
        tapRack(0)          // tile 4 (the only one left)
        assertTrue(view.isPuzzleSolved)
        assertTrue(view.rackTiles.isEmpty())
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(1, completed)
        assertEquals(0, lifeLost)
    }

    @Test
    fun wrongDigitCostsALifeAndUndoBringsTheTileBack() {
        tapRack(1)          // tile 4 into the cell that needs 1: row 0 reads 4 + 2 = 3
        tapCell(0, 0)
        assertEquals(1, lifeLost)
        assertEquals("4", view.cellValueAt(0, 0))
        assertEquals(1, view.getUndoDepth())
        view.undoLastBoardChange()
        assertEquals("", view.cellValueAt(0, 0))
        assertEquals(listOf(1, 4), view.rackTiles.map { it.digit })
        assertFalse(view.isPuzzleSolved)
        assertEquals(0, completed)
    }
}
