/*
 * Declares a read-only list of twelve PromoGame constants in a fixed order, as a top-level
 * property, so code anywhere in the module can use it without creating an instance.
 */
package de.dralelia.multiplication.table.ui.brainover.levelscompleted.models

import com.aldatra.utils.games.PromoGame

val promoGames = listOf(
    PromoGame.CROSSWORD,
    PromoGame.MOTO_BIKE,
    PromoGame.WORD_PUZZLE,
    PromoGame.BRAINY,
    PromoGame.FIND_DIFFERENCES,
    PromoGame.MERGE_DRAGONS,
    PromoGame.JIGSAW_PUZZLE,
    PromoGame.PUZZLE_2048,
    PromoGame.SPLIT_AREA,
    PromoGame.QUICK_BRAIN,
    PromoGame.SCREW_PUZZLES,
    PromoGame.OFFLINE_GAMES
)
