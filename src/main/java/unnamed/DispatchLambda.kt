/*
 * Maps one input value to a result, with the branch picked by the byte id given at construction,
 * so one class serves as several unrelated lambdas. The branches turn numbers into text, pick a
 * streak-goal icon, count unsolved Sudoku cells per digit, format a time and check night mode.
 */
package unnamed

import android.content.res.Resources

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.streak.model.domain.StreakType
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.BaseSudokuField
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiField
import de.dralelia.multiplication.table.ui.other_games.sudoku.utils.SudokuUtils

// One function object shared by several lambdas; the id selects which body runs.
class DispatchLambda(private val id: Byte) : (Any?) -> Any? {

    /**
     * Each branch casts value without checking it, so a value of the wrong type for the id throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (id.toInt()) {
            0 -> (value as Int).toString()
            1 -> {
                val streakDays = value as Int
                // Only an exact match with a goal's maxDays picks that goal's icon; any other day
                // count, including one between two goals, gets the fifty-day icon.
                when (streakDays) {
                    StreakType.SEVEN.maxDays -> R.drawable.ic_streak_goal_seven
                    StreakType.FOURTEEN.maxDays -> R.drawable.ic_streak_goal_fourteen
                    StreakType.THIRTY.maxDays -> R.drawable.ic_streak_goal_thirty
                    else -> R.drawable.ic_streak_goal_fifty
                }
            }
            // Cells still to be filled correctly with the given digit
            2 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isFixed && it.solution == 7 && it.enteredValue != it.solution }
            // Ids 2–4 and 6–11 share one rule: count non-fixed Sudoku cells whose solution is the
            // given digit and whose entry differs from it, so ids 2–4 cover digits 7–9 and ids
            // 6–11 cover 1–6. Example: three open cells solved by 8, one already showing 8, makes
            // id 3 return 2.
            3 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isFixed && it.solution == 8 && it.enteredValue != it.solution }
            4 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isFixed && it.solution == 9 && it.enteredValue != it.solution }
            5 -> SudokuUtils.formatTime(value as Long)
            6 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isFixed && it.solution == 1 && it.enteredValue != it.solution }
            7 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isFixed && it.solution == 2 && it.enteredValue != it.solution }
            8 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isFixed && it.solution == 3 && it.enteredValue != it.solution }
            9 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isFixed && it.solution == 4 && it.enteredValue != it.solution }
            10 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isFixed && it.solution == 5 && it.enteredValue != it.solution }
            11 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isFixed && it.solution == 6 && it.enteredValue != it.solution }
            // Whether the configuration is in night mode
            14 -> ((value as Resources).configuration.uiMode and 0x30) == 32
            else -> {
                // Ids with no branch, 12 and 13 among them, only check that the value is a list
                // and return Unit.
                value as List<*>
                Unit
            }
        }
    }
}
