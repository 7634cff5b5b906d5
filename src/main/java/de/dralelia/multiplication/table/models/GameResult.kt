package de.dralelia.multiplication.table.models

import android.os.Parcelable
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import kotlinx.parcelize.Parcelize

/** One answered question: the question with "%s" for the answer, what was given, what is right. */
@Parcelize
data class GameAnswer(
    val question: String,
    val userAnswer: String,
    val correctAnswer: String,
) : Parcelable

@Parcelize
data class GameResult(
    val complication: Complication,
    val answers: List<GameAnswer>,
) : Parcelable
