/*
 * Drives SudokuViewModel directly under Robolectric, with no screen, through a full solve, pencil
 * notes and a resumed session. Each test builds a view model for one SudokuMode and reads the
 * board back as SudokuUiField snapshots. Every entry first selects a cell with onFieldClick and
 * then types a digit with onNumberClick, in that order. The test clock moves only when the main
 * looper is advanced, so elapsed times come out exact.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiField
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuViewModel
import de.dralelia.multiplication.table.ui.other_games.sudoku.utils.SudokuUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SudokuGameTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * PreferenceUtils is set up with the test application before any test builds a view model.
     */
    @Before
    fun setUp() = PreferenceUtils.init(app)

    /**
     * Takes a fresh snapshot of the board on every call; the !! fails the test if the list has not
     * been posted yet.
     */
    private fun fields(vm: SudokuViewModel) = vm.fields.value!!.map { it as SudokuUiField }

    /** A wrong digit shows as an error; the solved board ends the game and keeps the time as best. */
    @Test
    fun solvingTheBoardFinishesAndStoresBestTime() {
        val vm = SudokuViewModel(app, SudokuMode.VERY_EASY)
        val empty = fields(vm).filter { !it.isFixed }
        assertEquals(SudokuMode.VERY_EASY.quantityOfEmptyFields, empty.size)
        assertNotNull(SudokuUtils.loadSession(SudokuMode.VERY_EASY))
        // Robolectric's clock stands still unless it is advanced, so these 3 seconds are the whole
        // play time and become the 3000 ms record checked below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val first = empty.first()
        vm.onFieldClick(first)
        // solution % 9 + 1 is always a different digit from 1 to 9: a solution of 4 gives 5, and a
        // solution of 9 gives 1.
        vm.onNumberClick(first.solution % 9 + 1)
        assertTrue(fields(vm)[first.index].hasError)

        for (f in empty) {
            // Indexes a new snapshot, because the cells held in empty keep their state from before
            // any entry.
            vm.onFieldClick(fields(vm)[f.index])
            vm.onNumberClick(f.solution)
        }
        assertFalse(vm.isGameActive.value!!)
        assertTrue(fields(vm).all { it.isCompleted })
        assertEquals(3000L, SudokuMode.VERY_EASY.record)
        assertNull(SudokuUtils.loadSession(SudokuMode.VERY_EASY))
    }

    /** Notes mode toggles pencil marks instead of entering a value; a given cell takes no input. */
    @Test
    fun notesToggleAndGivenCellsStay() {
        val vm = SudokuViewModel(app, SudokuMode.EASY)
        val editable = fields(vm).first { !it.isFixed }
        vm.onFieldClick(editable)
        vm.isNotesMode.value = true
        // Typing 5, then 7, then 5 toggles 5 on and off again, which leaves only 7 as a note.
        vm.onNumberClick(5)
        vm.onNumberClick(7)
        vm.onNumberClick(5)
        val noted = fields(vm)[editable.index]
        assertEquals(listOf(7), noted.notes.map { it.number })
        assertNull(noted.enteredValue)

        val given = fields(vm).first { it.isFixed }
        vm.isNotesMode.value = false
        vm.onFieldClick(given)
        vm.onNumberClick(given.solution % 9 + 1)
        assertEquals(given.solution, fields(vm)[given.index].value)
    }

    /** Leaving and coming back resumes the same board. */
    @Test
    fun savedGameIsResumed() {
        val vm = SudokuViewModel(app, SudokuMode.MEDIUM)
        val editable = fields(vm).first { !it.isFixed }
        vm.onFieldClick(editable)
        vm.onNumberClick(editable.solution)
        // A second view model for the same mode reads the saved session instead of dealing a new
        // board.
        val resumed = SudokuViewModel(app, SudokuMode.MEDIUM)
        assertEquals(fields(vm).map { it.value }, fields(resumed).map { it.value })
    }
}
