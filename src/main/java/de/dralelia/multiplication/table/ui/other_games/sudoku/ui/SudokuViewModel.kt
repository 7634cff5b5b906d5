/*
 * Owns the whole state of one sudoku game and changes it in response to the screen's callbacks.
 * startGame, run from init, resumes the saved session or builds a solved board with blank cells. A
 * cell click goes through selectSquare, which restyles every field; a digit press goes through
 * onNumberClick, which rewrites the selected field, reselects it and then either finishes or saves
 * the game. A coroutine adds one second per tick while isTimerRunning holds, and onPause and
 * onResume stop and restart it.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.aldatra.utils.Event
import com.google.gson.Gson

import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.sudoku.SudokuMode
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.BaseSudokuField
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuSession
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiField
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiNote
import de.dralelia.multiplication.table.ui.other_games.sudoku.utils.SudokuGenerator
import de.dralelia.multiplication.table.ui.other_games.sudoku.utils.SudokuUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One sudoku game of [sudokuMode]: the 81 fields, the selected cell, notes mode and the timer. Every
 * move is saved under the key SudokuUtils.loadSession reads; a solved board stores the best time.
 */
class SudokuViewModel(application: Application, val sudokuMode: SudokuMode) : BaseViewModel(application) {

    /**
     * The enum name lowercased, so SUDOKU gives "sudoku".
     */
    val gameName: String = OtherGameType.SUDOKU.name.lowercase()
    /**
     * Only SudokuUiField items are put here, 81 in row-major order with each index equal to its
     * position; the casts below and list[field.index] in selectSquare depend on both.
     */
    val fields = MutableLiveData<List<BaseSudokuField>>()
    val isGameActive = MutableLiveData(false)
    val isNotesMode = MutableLiveData(false)
    val elapsedTime = MutableLiveData(0L)
    val closeEvent = MutableLiveData<Event<Unit>>()
    /**
     * The loop condition of the timer coroutine; finishGame and onPause clear it.
     */
    var isTimerRunning = false
    var timerJob: Job? = null

    /**
     * The mode id keeps each mode's saved game apart: a mode with id 2 gives
     * "sudoku2de.dralelia.game_sudoku.fields".
     */
    private val sessionKey = "sudoku" + sudokuMode.id + "de.dralelia.game_sudoku.fields"

    init {
        // The timer starts here, before the first onResume; startTimer cancels the earlier job, so
        // the second call does not double the count.
        startGame(false)
    }

    /** Resumes the saved game of this mode unless [restart]; otherwise deals a new board. */
    fun startGame(restart: Boolean) {
        val session = if (restart) null else SudokuUtils.loadSession(sudokuMode)
        if (session != null) {
            fields.value = session.fields
            elapsedTime.value = session.currentTime
        } else {
            fields.value = newBoard()
            elapsedTime.value = 0L
            // Saving the fresh board at once means leaving and reopening the screen resumes this
            // board instead of dealing another.
            saveSession()
        }
        isNotesMode.value = false
        isGameActive.value = true
        startTimer()
    }

    private fun newBoard(): List<SudokuUiField> {
        val board = Array(9) { IntArray(9) }
        // Shuffled diagonal boxes give each game another solution; the solver fills the rest.
        for (box in 0 until 3) {
            val digits = (1..9).shuffled()
            // Maps the nine digits of box 0, 1 or 2 on the diagonal; for box 1 and i = 5 the cell
            // is row 4, column 5. Diagonal boxes share no row, column or box, so any shuffle is
            // consistent.
            for (i in 0 until 9) board[box * 3 + i / 3][box * 3 + i % 3] = digits[i]
        }
        SudokuGenerator.solveBoard(board)
        // Picks quantityOfEmptyFields distinct cells to blank; asking for more than 81 just blanks
        // all of them.
        val empty = (0 until 81).shuffled().take(sudokuMode.quantityOfEmptyFields).toSet()
        // Index 40 reads board[4][4]; a cell is fixed unless it was picked to be blank.
        return (0 until 81).map { SudokuUiField(it, it !in empty, board[it / 9][it % 9]) }
    }

    private fun startTimer() {
        timerJob?.cancel()
        isTimerRunning = true
        timerJob = viewModelScope.launch {
            while (isTimerRunning) {
                // Time advances only after a whole second, so a pause halfway through a second
                // drops that half.
                delay(1000)
                // viewModelScope runs on the main thread, which setting value requires.
                elapsedTime.value = (elapsedTime.value ?: 0L) + 1000
            }
        }
    }

    fun onFieldClick(field: SudokuUiField) {
        // Clicks do nothing once finishGame has cleared isGameActive.
        if (isGameActive.value == true) selectSquare(field)
    }

    /** Selects [field]; cells of its row, column and box are highlighted and equal digits marked. */
    fun selectSquare(field: SudokuUiField) {
        val list = fields.value ?: return
        // Takes the current copy by index, since the clicked field object may hold stale flags.
        val selected = list[field.index] as SudokuUiField
        fields.value = list.map {
            val f = it as SudokuUiField
            f.copy(
                isSelected = f.index == selected.index,
                isHighlighted = SudokuUtils.isSameUnit(f.index, selected.index),
                isValueHighlighted = f.index != selected.index && SudokuUtils.isSameValue(f, selected),
                notes = f.notes.map { note -> note.copy(isSelected = note.number == selected.value) }.toSet(),
            )
        }
    }

    /** Puts [number] into the selected editable cell, or toggles it as a note in notes mode. */
    fun onNumberClick(number: Int) {
        if (isGameActive.value != true) return
        val list = fields.value ?: return
        // Does nothing when no cell is selected.
        val selected = list.firstOrNull { (it as SudokuUiField).isSelected } as SudokuUiField? ?: return
        if (selected.isFixed) return
        val updated = if (isNotesMode.value == true) {
            // Toggles by number: with notes 2 and 5, pressing 5 leaves 2, pressing 3 gives 2, 3
            // and 5.
            val notes = if (selected.hasNote(number)) selected.notes.filter { it.number != number }.toSet()
            else selected.notes + SudokuUiNote(number, false)
            // Writing a note clears any digit the cell held.
            selected.copy(enteredValue = null, hasError = false, notes = notes)
        } else if (selected.enteredValue == number) {
            // Pressing the digit the cell already holds clears it.
            selected.copy(enteredValue = null, hasError = false)
        } else {
            // A wrong digit stays in the cell, flagged by hasError; any digit removes the cell's
            // notes.
            selected.copy(enteredValue = number, hasError = number != selected.solution, notes = emptySet())
        }
        fields.value = list.map { if (it.index == updated.index) updated else it }
        // Reselecting restyles the board for the cell's new value.
        selectSquare(updated)
        // Fixed cells always equal their solution, so the game ends once every editable cell holds
        // its solution digit; a solved board is not saved.
        if (fields.value!!.all { f -> (f as SudokuUiField).value == f.solution }) finishGame() else saveSession()
    }

    private fun finishGame() {
        // The timer stops before the time is read, so the stored record matches the final clock.
        isTimerRunning = false
        timerJob?.cancel()
        isGameActive.value = false
        val time = elapsedTime.value ?: 0L
        // Every cell gets isCompleted, while isGameActive set to false blocks further input.
        fields.value = fields.value?.map { (it as SudokuUiField).copy(isCompleted = true) }
        sudokuMode.updateRecord(time)
        // Drops this mode's saved game along with the board.
        PreferenceUtils.prefs.edit().remove(sessionKey).apply()
    }

    private fun saveSession() {
        // Selection flags are stripped, so a resumed game starts with nothing selected; values,
        // notes and error flags are kept.
        val list = fields.value?.map { (it as SudokuUiField).copy(isSelected = false, isHighlighted = false, isValueHighlighted = false) } ?: return
        PreferenceUtils.prefs.edit().putString(sessionKey, Gson().toJson(SudokuSession(list, elapsedTime.value ?: 0L))).apply()
    }

    fun onPause() {
        isTimerRunning = false
        timerJob?.cancel()
        // A finished game is not saved again, as finishGame removed its key.
        if (isGameActive.value == true) saveSession()
    }

    fun onResume() {
        // A finished game's clock stays stopped.
        if (isGameActive.value == true) startTimer()
    }
}
