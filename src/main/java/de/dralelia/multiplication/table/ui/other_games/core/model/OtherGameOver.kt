package de.dralelia.multiplication.table.ui.other_games.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an other game hands to its game-over screen: the game, the score of this run, the best
 * score after it was saved, and whether the run was won.
 */
@Parcelize
data class OtherGameOver(
    val gameType: OtherGameType,
    val score: Long,
    val bestScore: Long,
    val isWin: Boolean,
) : Parcelable
