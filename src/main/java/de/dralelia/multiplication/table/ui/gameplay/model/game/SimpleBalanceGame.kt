/*
 * Balance defaults on top of BrainGame: both counts start at zero, the texts and the label are
 * empty, and both type codes are 1, so a subclass overrides only what it shows.
 */
package de.dralelia.multiplication.table.ui.gameplay.model.game

import android.content.Context
import de.dralelia.multiplication.table.ui.gameplay.model.game.base.BrainGame

/**
 * Two expressions to compare; firstCount and secondCount are their values.
 */
open class SimpleBalanceGame : BrainGame() {
    var firstCount: Int = 0
    var secondCount: Int = 0

    open val comparisonText: String get() = ""
    open val leftExpression: String get() = ""
    open val rightExpression: String get() = ""
    open val answerType: Int get() = 1
    open val questionType: Int get() = 1

    open fun questionLabel(context: Context): String = ""
}
