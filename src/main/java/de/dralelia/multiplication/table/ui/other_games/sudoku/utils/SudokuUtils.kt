/*
 * Helpers shared by the Sudoku screens: reading a saved session from preferences, formatting
 * elapsed milliseconds, and comparing cells by position and by the value they show.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.utils

import com.google.gson.Gson

import de.dralelia.multiplication.table.ui.other_games.sudoku.SudokuMode
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuSession
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiField
import de.dralelia.multiplication.table.utils.PreferenceUtils

import java.util.Locale

object SudokuUtils {

    /**
     * Returns null when nothing is stored under the mode's key. Otherwise Gson parses the stored
     * JSON into a SudokuSession.
     */
    fun loadSession(sudokuMode: SudokuMode): SudokuSession? {
        val session = PreferenceUtils.prefs.getString("sudoku" + sudokuMode.id +
                "de.dralelia.game_sudoku.fields", null)
        return session?.let {
            return@let Gson().fromJson(it, SudokuSession::class.java)
        }
    }

    fun formatTime(milliseconds: Long): String {
        // Milliseconds are truncated to whole seconds. For example, 3,725,000 ms gives 1 h 2 min 5
        // s, printed as 01:02:05, and 125,000 ms prints 02:05.
        val totalSeconds = (milliseconds / 1000).toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return if (hours > 0) {
            String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
        }
    }

    // True when both cell indices share a row, a column or a 3x3 box
    fun isSameUnit(index1: Int, index2: Int): Boolean {
        // Indices run row-major over 81 cells. For example, 10 (row 1, col 1) and 20 (row 2, col
        // 2) share the top-left box.
        val row1 = index1 / 9
        val col1 = index1 % 9
        val row2 = index2 / 9
        val col2 = index2 % 9
        return row1 == row2 || col1 == col2 ||
                row1 / 3 == row2 / 3 && col1 / 3 == col2 / 3
    }

    /**
     * A fixed field is compared by value and a non-fixed one by enteredValue, and an editable
     * uiField with nothing entered never matches.
     */
    fun isSameValue(field: SudokuUiField, uiField: SudokuUiField): Boolean {
        return if (!uiField.isFixed && uiField.enteredValue == null) false else when {
            field.isFixed && uiField.isFixed -> field.value == uiField.value
            !field.isFixed && !uiField.isFixed -> field.enteredValue == uiField.enteredValue
            !field.isFixed && uiField.isFixed -> field.enteredValue == uiField.value
            else -> field.value == uiField.enteredValue
        }
    }
}
