package de.dralelia.multiplication.table.ui.other_games.sudoku.model

/**
 * One of the 81 cells, row-major. A fixed cell shows its solution digit; an editable one what the
 * player entered.
 */
data class SudokuUiField(
    override val index: Int,
    val isFixed: Boolean,
    val solution: Int,
    val enteredValue: Int? = null,
    val notes: Set<SudokuUiNote> = emptySet(),
    val isSelected: Boolean = false,
    val isHighlighted: Boolean = false,
    val isValueHighlighted: Boolean = false,
    val hasError: Boolean = false,
    val isCompleted: Boolean = false,
    val isHintShown: Boolean = false,
) : BaseSudokuField() {
    override val isPlaceholder: Boolean
        get() = false

    val value: Int?
        get() = if (isFixed) solution else enteredValue

    val valueText: String
        get() = value?.toString() ?: ""

    val hintText: String
        get() = solution.toString()

    /** Boxes alternate colours like a chessboard of 3x3 regions. */
    val isOddRegion: Boolean
        get() = (index / 9 / 3 + index % 9 / 3) % 2 == 1

    val hasXLine: Boolean
        get() = index / 9 % 3 == 2 && index / 9 < 8

    val hasYLine: Boolean
        get() = index % 9 % 3 == 2 && index % 9 < 8

    fun hasNote(number: Int): Boolean = notes.any { it.number == number }
}
