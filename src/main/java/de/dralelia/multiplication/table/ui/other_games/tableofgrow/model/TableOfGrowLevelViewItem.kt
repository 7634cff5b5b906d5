package de.dralelia.multiplication.table.ui.other_games.tableofgrow.model

/** A table size of the levels list with its best time in milliseconds (0: never finished). */
data class TableOfGrowLevelViewItem(val size: TableOfGrowTableSize, val bestTime: Long)
