/*
 * Drives the Power Memo screen from its launching Intent. Each test starts the activity with one
 * fixed complexity and takes the game fragment from the container. It then advances the main
 * looper's fake clock to move the round from showing the cards to letting them be picked. Touches
 * go to cells of the RecyclerView inside the memo view. The view model's grid says which cells are
 * right or wrong, so the tests never depend on where the right cards land. The last test follows a
 * loss to the game-over screen and back through the activity result.
 */
package de.dralelia.multiplication.table.ui.other_games.memo

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.core.OtherGameOverActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.memo.generator.PowerMemoComplexity
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInitialStateGame
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoUIState
import de.dralelia.multiplication.table.ui.other_games.memo.view.PowerMemoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Power Memo as its Intent starts it: remember the shown cards, turn them, win or lose the round. */
@RunWith(RobolectricTestRunner::class)
class Games9PowerMemoTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Every test uses PowerMemoComplexity(3, 3, 3, 2) with two zeros. The expected lives (2),
     * round score (3) and next target count (4) below are tied to these arguments.
     */
    private fun start(): Pair<PowerMemoActivity, PowerMemoGameFragment> {
        val intent = Intent(app, PowerMemoActivity::class.java)
            .putExtra("extra_complexity", PowerMemoInitialStateGame(PowerMemoComplexity(3, 3, 3, 2), 0, 0))
        // setup().visible() attaches and lays out the views, so the RecyclerView has view holders
        // for touchCell and colour to find.
        val activity = Robolectric.buildActivity(PowerMemoActivity::class.java, intent).setup().visible().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as PowerMemoGameFragment
        return activity to fragment
    }

    /** Shown for 2 s after a 0.5 s pause, then turned back: the cards can be picked 0.1 s later. */
    private fun waitForSolving(fragment: PowerMemoGameFragment) {
        // 1000 ms passes the 0.5 s pause and lands inside the 2 s display. The next 2100 ms
        // reaches 3.1 s, past the 2.6 s at which cards become pickable.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertEquals(PowerMemoUIState.MEMORIZING, fragment.viewModel.ui.value!!.state)
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        assertEquals(PowerMemoUIState.SOLVING, fragment.viewModel.ui.value!!.state)
    }

    private fun touchCell(fragment: PowerMemoGameFragment, row: Int, column: Int) {
        val memoView = fragment.requireView().findViewById<PowerMemoView>(R.id.memoView)
        val recycler = memoView.getChildAt(0) as RecyclerView
        // The column count comes from the first grid row, so the grid is taken to be rectangular.
        val columns = fragment.viewModel.currentInfo.grid[0].size
        // The adapter holds the grid row by row: in a three-column grid, cell (1, 2) is position 1
        // × 3 + 2 = 5. A position without a holder fails on !!.
        val cell = recycler.findViewHolderForAdapterPosition(row * columns + column)!!.itemView
        // Only ACTION_DOWN is sent, and the assertions after each touch expect that alone to count
        // as a pick.
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Runs the posts the pick queues, so state and colours are updated when the caller reads
        // them.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns (row, column) for each cell whose grid flag equals correct: true gives the cards to
     * find, false all other cards. Order is row by row.
     */
    private fun cells(fragment: PowerMemoGameFragment, correct: Boolean): List<Pair<Int, Int>> =
        fragment.viewModel.currentInfo.grid.flatMapIndexed { r, row ->
            row.mapIndexedNotNull { c, isCorrect -> if (isCorrect == correct) r to c else null }
        }

    @Test
    fun turningTheShownCardsWinsTheRoundAndDealsAHarderOne() {
        val (_, fragment) = start()
        // Cards can't be turned while they are shown.
        touchCell(fragment, 0, 0)
        waitForSolving(fragment)
        // The hint turns one of the shown cards.
        fragment.requireView().findViewById<TextView>(R.id.tvHint).performClick()
        // The hint counts as one found card in the view model.
        assertEquals(1, fragment.viewModel.foundCount)
        // The loop also touches the card the hint already turned. The round still ends won with a
        // score of 3, so that repeat touch is not expected to score twice.
        cells(fragment, true).forEach { (r, c) -> touchCell(fragment, r, c) }
        val won = fragment.viewModel.ui.value!!
        assertEquals(PowerMemoUIState.ROUND_WON, won.state)
        assertEquals(3, won.score)
        // The next round is dealt only after NEXT_ROUND_DELAY_MS; before that the state stays
        // ROUND_WON.
        ShadowLooper.idleMainLooper(PowerMemoViewModel.NEXT_ROUND_DELAY_MS, TimeUnit.MILLISECONDS)
        // level is zero-based here, while tvLevel shows it plus one: 1 in the UI state is shown as
        // 2.
        assertEquals(1, fragment.viewModel.ui.value!!.level)
        assertEquals(4, fragment.viewModel.currentInfo.targetCount)
        assertEquals(app.getString(R.string.power_memo_level, 2), fragment.requireView().findViewById<TextView>(R.id.tvLevel).text)
    }

    /** The colour a card shows, kept in its image's tag. */
    private fun colour(fragment: PowerMemoGameFragment, cell: Pair<Int, Int>): Any? {
        val recycler = fragment.requireView().findViewById<PowerMemoView>(R.id.memoView).getChildAt(0) as RecyclerView
        val columns = fragment.viewModel.currentInfo.grid[0].size
        // Same row-by-row position as in touchCell.
        return recycler.findViewHolderForAdapterPosition(cell.first * columns + cell.second)!!
            .itemView.findViewById<ImageView>(R.id.image).tag
    }

    @Test
    fun closedShownAndPickedCardsShowTheLayoutsCardCorrectAndWrongColours() {
        val (_, fragment) = start()
        val right = cells(fragment, true)
        val wrong = cells(fragment, false)
        val card = app.getColor(R.color.power_memo_card)
        // At 1000 ms the cards are on show: right cards carry the correct colour and wrong ones
        // the plain card colour.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertEquals(app.getColor(R.color.power_memo_correct), colour(fragment, right[0]))
        assertEquals(card, colour(fragment, wrong[0]))
        // At 3.1 s the right card is turned back to the plain card colour.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        assertEquals(card, colour(fragment, right[0]))
        touchCell(fragment, wrong[0].first, wrong[0].second)
        // 200 ms lets the picked card's colour change be applied before its tag is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(app.getColor(R.color.power_memo_wrong), colour(fragment, wrong[0]))
        touchCell(fragment, right[0].first, right[0].second)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(app.getColor(R.color.power_memo_correct), colour(fragment, right[0]))
    }

    @Test
    fun cardsTouchedWhileShownDoNotCount() {
        val (_, fragment) = start()
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        // Two wrong cards touched during the display phase; afterwards both lives must still be
        // there.
        cells(fragment, false).take(2).forEach { (r, c) -> touchCell(fragment, r, c) }
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        assertEquals(2, fragment.viewModel.ui.value!!.livesLeft)
    }

    @Test
    fun twoWrongCardsEndTheGameOnTheGameOverScreen() {
        // A best score of 7 saved before the game must reach the game-over screen unchanged, since
        // this game scores 0.
        OtherGameType.POWER_MEMO.saveBestScore(7)
        val (activity, fragment) = start()
        waitForSolving(fragment)
        val wrong = cells(fragment, false)
        touchCell(fragment, wrong[0].first, wrong[0].second)
        assertEquals(1, fragment.viewModel.ui.value!!.livesLeft)
        // One wrong card costs a life but must not leave the game yet.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        touchCell(fragment, wrong[1].first, wrong[1].second)
        assertEquals(PowerMemoUIState.GAME_OVER, fragment.viewModel.ui.value!!.state)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OtherGameOverActivity::class.java.name, next.component?.className)
        val gameOver = next.getParcelableExtra<OtherGameOver>(OtherGameOverActivity.EXTRA_GAME_OVER)!!
        // OtherGameOver is compared by equality, so every field must match.
        assertEquals(OtherGameOver(OtherGameType.POWER_MEMO, 0, 7, false), gameOver)

        // The game-over activity is built from the captured Intent, as the platform would start
        // it.
        val screen = Robolectric.buildActivity(OtherGameOverActivity::class.java, next).setup().get()
        assertEquals(app.getString(R.string.other_game_over_lose), screen.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(app.getString(R.string.other_game_over_best_score, "7"), screen.findViewById<TextView>(R.id.tvBestScore).text)
        screen.findViewById<android.view.View>(R.id.btnRestart).performClick()
        // Restart finishes the screen with RESULT_OK, which the game activity must treat as play
        // again.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // Play again starts over from the first round.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null)
        // Runs the work the result handler posts before the state is read.
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)
        // A restart puts the view model back to PREPARING with both lives restored, in the same
        // fragment instance.
        assertEquals(PowerMemoUIState.PREPARING, fragment.viewModel.ui.value!!.state)
        assertEquals(2, fragment.viewModel.ui.value!!.livesLeft)
    }
}
