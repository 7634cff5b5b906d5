package de.dralelia.multiplication.table.ui.other_games.memo.model

/** A round's board: grid[row][column] is true for a card to remember. */
data class PowerMemoInfo(val grid: List<List<Boolean>>) {

    val targetCount: Int
        get() = grid.sumOf { row -> row.count { it } }
}
