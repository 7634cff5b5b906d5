/*
 * Plays Sudoku through the real screens under Robolectric. The home list opens SudokuActivity as a
 * level list, and a picked level starts SudokuActivity again as the game. Cells and number buttons
 * are then clicked as a player would. The same activity class serves both roles, told apart by the
 * intent it is started with. Lists are laid out by hand with measure and layout so RecyclerView
 * binds its rows. The main looper is idled or advanced so posted updates and the timer can run.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiField
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuActivity
import de.dralelia.multiplication.table.ui.other_games.sudoku.utils.SudokuUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SudokuScreenTest {

    /**
     * Home opens the level list; picking "very easy" shows its 81 cells; a wrong digit typed into a
     * tapped cell shows in the error colour; typing every answer solves the board and keeps its time.
     */
    @Test
    fun pickLevelAndSolveTheBoard() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        val recycler = home.findViewById<RecyclerView>(R.id.homeRecycler)
        // Finds the Sudoku tile by its type, scrolls to it and idles so its view holder exists
        // before the click.
        val position = home.viewModel.items.value!!.indexOfFirst { it.type == OtherGameType.SUDOKU }
        recycler.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Builds the activity from the intent the home tile sent, which shows the level list.
        val levels = Robolectric.buildActivity(SudokuActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = levels.findViewById<RecyclerView>(R.id.rvLevels)
        list.measure(0, 0)
        // A fixed 1000 by 2000 layout makes the rows bind; position 0 is the very easy level.
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val gameIntent = shadowOf(levels).nextStartedActivity
        assertEquals(SudokuActivity::class.java.name, gameIntent.component!!.className)

        val game = Robolectric.buildActivity(SudokuActivity::class.java, gameIntent).setup().get()
        val vm = game.viewModel
        val numbers = game.findViewById<LinearLayout>(R.id.numbersContainer)
        val board = game.findViewById<RecyclerView>(R.id.rvFields)
        // The board's list updates land on the main looper; each look lays the board out anew.
        fun cell(index: Int): View {
            shadowOf(Looper.getMainLooper()).idle()
            board.measure(0, 0)
            board.layout(0, 0, 1000, 2000)
            // All 81 cells must be bound at this size, so that any index has a view holder to
            // click.
            assertEquals(81, board.childCount)
            return board.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.field)
        }
        // Child digit - 1 of the numbers row is the button for that digit: digit 1 is child 0, and
        // digit 9 is child 8.
        fun type(index: Int, digit: Int) {
            cell(index).performClick()
            (numbers.getChildAt(digit - 1) as Button).performClick()
        }
        val empty = vm.fields.value!!.map { it as SudokuUiField }.filter { !it.isFixed }
        assertEquals(SudokuMode.VERY_EASY.quantityOfEmptyFields, empty.size)
        val first = empty.first()
        val wrong = first.solution % 9 + 1
        type(first.index, wrong)
        val shown = { cell(first.index).findViewById<TextView>(R.id.contentCell) }
        // Polls up to 200 times with 10 ms real sleeps, about 2 seconds, until the cell shows the
        // wrong digit, then asserts.
        repeat(200) { if (shown().text.toString() != "$wrong") Thread.sleep(10) }
        assertEquals("$wrong", shown().text.toString())
        assertEquals(game.getColor(R.color.sudoku_cell_error), shown().currentTextColor)

        // The earlier idle calls move no simulated time, so these 2 seconds make the 2000 ms
        // record expected below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        for (f in empty) type(f.index, f.solution)
        assertFalse(vm.isGameActive.value!!)
        assertTrue(vm.fields.value!!.all { (it as SudokuUiField).isCompleted })
        assertEquals(2000L, SudokuMode.VERY_EASY.record)
    }

    /** The game's timer stands still while the screen is paused and counts again once it resumes. */
    @Test
    fun timerStopsWhilePausedAndCountsAfterResume() {
        val levels = Robolectric.buildActivity(SudokuActivity::class.java).setup().get()
        // start launches the game for HARD from the level list; the intent it records is then
        // built into the game activity.
        SudokuActivity.start(levels, SudokuMode.HARD)
        val game = Robolectric.buildActivity(SudokuActivity::class.java, shadowOf(levels).nextStartedActivity).setup()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(2))
        val time = game.get().viewModel.elapsedTime.value!!
        game.pause()
        // Five paused seconds must leave the elapsed time unchanged, and three resumed seconds
        // must add exactly 3000 ms to it.
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(time, game.get().viewModel.elapsedTime.value)
        game.resume()
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(time + 3000L, game.get().viewModel.elapsedTime.value)
    }

    /** A record saved while the level list is shown reaches the list through its preference listener. */
    @Test
    fun savedRecordShowsInTheOpenLevelList() {
        val levels = Robolectric.buildActivity(SudokuActivity::class.java).setup().get()
        // Saves 65000 ms for EASY while the list is open; the row at position 1 is expected to
        // show it.
        SudokuMode.EASY.updateRecord(65000L)
        val list = levels.findViewById<RecyclerView>(R.id.rvLevels)
        // The list's diff runs off the main thread; each look idles and lays the list out anew.
        fun best(): String {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            return list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvBestTime).text.toString()
        }
        // The expected text uses the same string resource and SudokuUtils.formatTime, so the check
        // does not depend on the time format.
        val shown = levels.getString(R.string.sudoku_best_time_text, SudokuUtils.formatTime(65000L))
        repeat(200) { if (best() != shown) Thread.sleep(10) }
        assertEquals(shown, best())
    }
}
