package de.dralelia.multiplication.table.ui.other_games.core.model

/**
 * A mode of an other game (a sudoku difficulty, a table size). Each mode keeps its own best score:
 * its prefix is put in front of the game's score name.
 */
interface OtherGameMode {
    val idAsString: String

    val scorePrefix: String
        get() = "mode_${idAsString}_"
}
