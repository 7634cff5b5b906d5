package com.aldatra.mathsprint

import com.aldatra.mathsprint.config.MathSprintConfig
import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl
import de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintAdsDelegateImpl
import de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintExpressionSource

/**
 * Holds the math sprint game's shared state in one mutable singleton. Any code can read or replace
 * these values, and each nullable collaborator stays null until assigned.
 */
object MathSprint {
    var paused: Boolean = false
    var wireListener: MathSprintListener? = null
    var adsDelegate: MathSprintAdsDelegateImpl? = null
    var analytics: AnalyticsImpl? = null
    var config: MathSprintConfig? = null
    var expressionSource: MathSprintExpressionSource? = null
    /**
     * Defaults are 2 lives, speed multiplier 1 and a time limit of 30.
     */
    var lives: Int = 2
    var speedMultiplier: Float = 1f
    var timeLimit: Int = 30
    /** Draws the correct orb with a heart. */
    var useAlternateOrb: Boolean = false
}
