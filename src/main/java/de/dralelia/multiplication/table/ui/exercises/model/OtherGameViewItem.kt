package de.dralelia.multiplication.table.ui.exercises.model

import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType

/**
 * One game in the more-exercises list with its best score (0 when never played).
 */
data class OtherGameViewItem(
    val game: OtherGameType,
    val bestResult: Long,
)
