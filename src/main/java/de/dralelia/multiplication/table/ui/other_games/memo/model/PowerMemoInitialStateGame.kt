package de.dralelia.multiplication.table.ui.other_games.memo.model

import android.os.Parcelable
import de.dralelia.multiplication.table.ui.other_games.memo.generator.PowerMemoComplexity
import kotlinx.parcelize.Parcelize

/** Where a Power Memo game starts: the first round's board, the score and the round number. */
@Parcelize
data class PowerMemoInitialStateGame(
    val complexity: PowerMemoComplexity,
    val score: Int,
    val level: Int,
) : Parcelable
