package de.dralelia.multiplication.table.ui.brainover.data.levels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One level of a JS game: index is its place in the list (0-based), questionNumber the question
 * page it plays ("q<questionNumber>").
 */
@Parcelize
data class GameLevel(
    val index: Int,
    val questionNumber: Int,
    val title: String,
    val trackingName: String,
    val isLevelFinished: Boolean
) : Parcelable {
    val level: Int get() = index
    val levelNumber: Int get() = index
    val number: Int get() = questionNumber
}
