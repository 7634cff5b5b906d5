/*
 * Sudoku difficulty levels, each with a numeric id, a string resource for its label and how many
 * cells are left empty. The best time for each level is read from and saved to the SUDOKU game
 * type's score storage, keyed by the level itself.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameMode
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType

enum class SudokuMode(
    val id: Int,
    private val pseudo: Int,
    val quantityOfEmptyFields: Int
) : OtherGameMode {
    VERY_EASY(1, R.string.sudoku_very_easy, 20),
    EASY(2, R.string.sudoku_easy, 35),
    MEDIUM(3, R.string.sudoku_medium, 45),
    HARD(4, R.string.sudoku_hard, 55),
    EXTRA_HARD(5, R.string.sudoku_extra_hard, 65);


    override val idAsString: String
        get() = id.toString()

    val record: Long
        get() = OtherGameType.SUDOKU.getBestScore(this)

    val pseudoValue: Int
        get() = pseudo

    fun updateRecord(time: Long) {
        val record = record
        // A lower time is better. A stored record of 0 means no record yet, so the first finished
        // game always saves.
        if (time < record || record == 0L) {
            OtherGameType.SUDOKU.saveBestScore(time, this, true)
        }
    }
}
