/*
 * Plays Table of Grow through its activity under Robolectric. The size list opens and the 3x3 size
 * is picked. The numbers are pressed on the board, and a finished game starts
 * OtherGameOverActivity with an OtherGameOver extra. startGame, press and gameOverOf are shared
 * steps: startGame runs first, press touches cells of the fragment it returned, and gameOverOf
 * reads the next activity that was started. Scores are play times in milliseconds, and a lower
 * time counts as the better one, as the slower-win test shows.
 */
package de.dralelia.multiplication.table.ui.other_games.tableofgrow

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.other_games.core.OtherGameOverActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoActivity
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowTableSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Table of Grow as Home opens it: pick a size, press the numbers, end on the game-over screen. */
@RunWith(RobolectricTestRunner::class)
class Games9TableOfGrowTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Opens the levels list and picks the 3x3 table, as a player does. */
    private fun startGame(): Pair<TableOfGrowActivity, TableOfGrowGamePlayFragment> {
        // Sets the same is_from_home extra that the home tiles put on their intents.
        val intent = Intent(app, TableOfGrowActivity::class.java).putExtra("is_from_home", true)
        val activity = Robolectric.buildActivity(TableOfGrowActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val levels = activity.findViewById<RecyclerView>(R.id.rvLevels)
        // In the size list, the adapter position of SIZE_3 is its enum ordinal.
        val item = levels.findViewHolderForAdapterPosition(TableOfGrowTableSize.SIZE_3.ordinal)!!.itemView
        assertEquals("3x3", item.findViewById<TextView>(R.id.sizeView).text)
        item.performClick()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as TableOfGrowGamePlayFragment
        assertEquals(TableOfGrowTableSize.SIZE_3, fragment.tableSize)
        return activity to fragment
    }

    private fun press(fragment: TableOfGrowGamePlayFragment, number: Int) {
        // game.numbers holds the numbers in board order, so indexOf gives the adapter position of
        // the cell showing that number.
        val position = fragment.game.numbers.indexOf(number)
        val cell = fragment.binding.tableView.findViewHolderForAdapterPosition(position)!!.itemView
        // Only an ACTION_DOWN event at (1, 1) is sent, with no matching ACTION_UP, so the test
        // counts on the cell reacting to touch-down alone.
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    }

    private fun gameOverOf(activity: Activity): OtherGameOver {
        // Fails unless the next started activity is the game-over screen, then returns the
        // OtherGameOver it was given; the !! fails if the extra is missing.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OtherGameOverActivity::class.java.name, next.component?.className)
        return next.getParcelableExtra(OtherGameOverActivity.EXTRA_GAME_OVER)!!
    }

    @Test
    fun homeTilesOpenTableOfGrowAndPowerMemo() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        val recycler = home.findViewById<RecyclerView>(R.id.homeRecycler)
        listOf(OtherGameType.TABLE_OF_GROW to TableOfGrowActivity::class.java, OtherGameType.POWER_MEMO to PowerMemoActivity::class.java)
            .forEach { (type, screen) ->
                val position = home.viewModel.items.value!!.indexOfFirst { it.type == type }
                recycler.scrollToPosition(position)
                ShadowLooper.idleMainLooper()
                recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
                val next = shadowOf(home).nextStartedActivity
                assertEquals(screen.name, next.component?.className)
                assertTrue(next.getBooleanExtra("is_from_home", false))
            }
    }

    @Test
    fun pressingAllNumbersInOrderWinsAndSavesTheBestTime() {
        val (activity, fragment) = startGame()
        // Advances the simulated clock 2 seconds before the first press, so the winning time is at
        // least 2000 ms.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        for (number in 1..9) {
            assertEquals(app.getString(R.string.table_of_grow_next_number, number), fragment.binding.tvNextNumber.text)
            press(fragment, number)
        }
        val gameOver = gameOverOf(activity)
        assertTrue(gameOver.isWin)
        assertTrue(gameOver.score >= 2000)
        // With no earlier best for SIZE_3, the winning time becomes the stored best and is also
        // reported as bestScore.
        assertEquals(gameOver.score, OtherGameType.TABLE_OF_GROW.getBestScore(TableOfGrowTableSize.SIZE_3))
        assertEquals(gameOver.score, gameOver.bestScore)

        // Play again from the game-over screen deals a new table from number 1.
        shadowOf(activity).receiveResult(
            Intent(activity, OtherGameOverActivity::class.java), Activity.RESULT_OK, null
        )
        // Idling lets the fragment handle the RESULT_OK result before its number and lives are
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(1, fragment.currentNumber)
        assertEquals(TableOfGrowGamePlayFragment.LIVES, fragment.binding.livesView.livesAdapter.items.size)
    }

    @Test
    fun aSlowerWinKeepsTheBestTime() {
        // A stored best of 500 ms beats the win below, which takes at least 1000 ms, so the best
        // must stay 500.
        OtherGameType.TABLE_OF_GROW.saveBestScore(500, TableOfGrowTableSize.SIZE_3, true)
        val (activity, fragment) = startGame()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        (1..9).forEach { press(fragment, it) }
        val gameOver = gameOverOf(activity)
        assertEquals(500L, gameOver.bestScore)
        assertEquals(500L, OtherGameType.TABLE_OF_GROW.getBestScore(TableOfGrowTableSize.SIZE_3))
    }

    /** A best time saved while the size list is shown reaches the list through its preference listener. */
    @Test
    fun savedBestTimeReloadsTheOpenSizeList() {
        val activity = Robolectric.buildActivity(TableOfGrowActivity::class.java).setup().get()
        val levels = activity.supportFragmentManager.findFragmentById(R.id.container) as TableOfGrowLevelsFragment
        // Saved while the size list is shown; after one idle, the list's view model holds 700 ms
        // at SIZE_3's ordinal.
        OtherGameType.TABLE_OF_GROW.saveBestScore(700, TableOfGrowTableSize.SIZE_3, true)
        ShadowLooper.idleMainLooper()
        assertEquals(700L, levels.viewModel.levels.value!![TableOfGrowTableSize.SIZE_3.ordinal].bestTime)
    }

    @Test
    fun threeWrongNumbersLoseTheGameWithoutSavingATime() {
        val (activity, fragment) = startGame()
        press(fragment, 1)
        // Pressing 1 is right; 5 is then wrong twice while 2 is next, which leaves one life and
        // keeps the next number at 2.
        press(fragment, 5)
        press(fragment, 5)
        assertEquals(1, fragment.binding.livesView.livesAdapter.items.size)
        assertEquals(2, fragment.currentNumber)
        // No screen has been started yet, so two misses do not end the game.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        // A third wrong number ends the game as lost, and the stored best stays 0, so no time was
        // saved.
        press(fragment, 7)
        val gameOver = gameOverOf(activity)
        assertFalse(gameOver.isWin)
        assertEquals(0L, OtherGameType.TABLE_OF_GROW.getBestScore(TableOfGrowTableSize.SIZE_3))
    }

    @Test
    fun gameOverScreenShowsTimesAndMenuLeaves() {
        // Times are shown as minutes, seconds and hundredths: 125430 ms is 2 min 5.43 s, shown as
        // 02:05:43, and 61000 ms is shown as 01:01:00.
        val gameOver = OtherGameOver(OtherGameType.TABLE_OF_GROW, 125_430, 61_000, true)
        val controller = Robolectric.buildActivity(
            OtherGameOverActivity::class.java, OtherGameOverActivity.createIntent(app, gameOver)
        ).setup()
        val screen = controller.get()
        assertEquals(app.getString(R.string.other_game_over_win), screen.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(app.getString(R.string.other_game_over_score, "02:05:43"), screen.findViewById<TextView>(R.id.tvScore).text)
        assertEquals(app.getString(R.string.other_game_over_best_score, "01:01:00"), screen.findViewById<TextView>(R.id.tvBestScore).text)
        screen.findViewById<android.view.View>(R.id.btnMenu).performClick()
        assertTrue(screen.isFinishing)
        // Menu finishes with RESULT_CANCELED, unlike the RESULT_OK that starts a new game in the
        // winning test.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
