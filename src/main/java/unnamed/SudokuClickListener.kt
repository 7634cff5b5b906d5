/*
 * Handles the Sudoku screen's buttons, with kind choosing close, notes toggle, autofill or
 * restart, each acting on the activity's viewModel. Every branch except close does something only
 * while isGameActive is exactly true. Autofill and restart first log a MonitoringEvent built from
 * an Event constant tagged with the Sudoku play screen and type "btn". Autofill then replaces
 * fields.value with a new list and reselects the selected square, while restart stops the timer
 * and starts a new game.
 */
package unnamed

import android.view.View
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.BaseSudokuField
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiField
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiNote
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuActivity

class SudokuClickListener(val activity: SudokuActivity, val kind: Byte) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind.toInt()) {
            0 -> {
                activity.viewModel.closeEvent.value = Event(Unit)
            }
            1 -> {
                activity.viewModel.run {
                    if (isGameActive.value == true) {
                        val notes = isNotesMode
                        // A null value counts as off, so the first click turns notes mode on.
                        notes.value = notes.value != true
                    }
                }
            }
            2 -> { // CLICK_AUTOFILL
                activity.viewModel.run {
                    if (isGameActive.value == true) {
                        // setScreen and setType are called on Event.CLICK_AUTOFILL itself before
                        // it is wrapped and logged.
                        val event = de.dralelia.multiplication.table.analytics.monitoring.Event.CLICK_AUTOFILL
                        event.setScreen(Screen.GAME_PLAY_SUDOKU)
                        event.setType("btn")
                        logEvent(
                            MonitoringEvent.ClickAutofillSudoku(
                                event,
                                mapOf("game" to gameName)
                            )
                        )
                        // Every empty field without notes gets the digits not yet used in its column, row and box.
                        fields.value?.let { list ->
                            fun conflicts(field: BaseSudokuField, digit: Int): Boolean =
                                if ((field as SudokuUiField).isFixed) field.value == digit else field.enteredValue == digit
                            fields.value = list.map { f0 ->
                                val f = f0 as SudokuUiField
                                if (!f.isFixed && f.enteredValue == null && f.notes.isEmpty()) {
                                    val idx = f.index
                                    // For index idx, column cells are it*9 + idx%9 and row cells
                                    // are (idx/9)*9 + it. The box starts at row idx/9/3*3 and
                                    // column idx%9/3*3, so idx 40 checks rows and columns 3 to 5.
                                    // The scan reads the old list, so notes added in this pass
                                    // never affect other fields, and an idx outside the list gets
                                    // no notes.
                                    val c = if (idx in list.indices)
                                        (1..9).filter { digit ->
                                            (0..8).none { conflicts(list[it * 9 + idx % 9], digit) } &&
                                                    (0..8).none { conflicts(list[(idx / 9) * 9 + it], digit) } &&
                                                    (0..2).all { br -> (0..2).all { bc ->
                                                        !conflicts(list[((idx / 9) / 3 * 3 + br) * 9 + (idx % 9) / 3 * 3 + bc], digit)
                                                    } }
                                        }.toSet()
                                    else mutableSetOf<Int>()
                                    // map builds a whole new list that is assigned once to
                                    // fields.value; fixed, filled or already-noted fields are kept
                                    // unchanged.
                                    f.copy(
                                        notes = c.map { SudokuUiNote(it, false) }.toSet())
                                } else f
                            }
                        }
                        // selectSquare receives the selected field from the updated list,
                        // including its new notes.
                        fields.value?.firstOrNull { (it as SudokuUiField).isSelected }?.let { selectSquare(it as SudokuUiField) }
                    }
                }
            }
            else -> { // CLICK_RESTART
                activity.viewModel.run {
                    if (isGameActive.value == true) {
                        val event = de.dralelia.multiplication.table.analytics.monitoring.Event.CLICK_RESTART
                        event.setScreen(Screen.GAME_PLAY_SUDOKU)
                        event.setType("btn")
                        logEvent(
                            MonitoringEvent.ClickRestartSudoku(
                                event,
                                mapOf("game" to gameName)
                            )
                        )
                        // The timer flag is cleared, the job cancelled and the time zeroed, all
                        // before startGame(true) runs.
                        isTimerRunning = false
                        timerJob?.cancel()
                        elapsedTime.value = 0L
                        startGame(true)
                    }
                }
            }
        }
    }

}
