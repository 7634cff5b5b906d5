package de.dralelia.multiplication.table.ui.other_games.tableofgrow.model

/**
 * One table: the numbers 1 to size * size in shuffled cells, to be pressed in ascending order.
 */
class TableOfGrowGame(val size: TableOfGrowTableSize, val numbers: List<Int> = (1..size.count).shuffled()) {

    val lastNumber: Int
        get() = size.count
}
