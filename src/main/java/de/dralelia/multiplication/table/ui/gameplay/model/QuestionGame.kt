package de.dralelia.multiplication.table.ui.gameplay.model

import android.content.Context

/**
 * A question of the other games: produceQuestion draws it, buildHtmlQuestion shows it answered.
 */
abstract class QuestionGame {
    abstract fun produceQuestion(gameId: Int, levelId: Int): String
    abstract val questionText: String
    abstract val correctAnswer: Int
    open val operations: ArrayList<Int> get() = arrayListOf()
    abstract fun buildHtmlQuestion(context: Context): CharSequence
}
