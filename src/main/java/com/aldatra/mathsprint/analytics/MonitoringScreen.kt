/*
 * Maps each math sprint screen to a singleton that converts into a SCREEN-typed AnalyticsEvent.
 * The name comes from Screen.toString(), which adds the scr_ prefix; for example, MATH_SPRINT_WIN
 * becomes scr_math_sprint_win.
 */
package com.aldatra.mathsprint.analytics

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

sealed class MonitoringScreen(screen: Screen) : Monitoring {

    /**
     * Computed once at construction, so each singleton reuses the same string on every conversion.
     */
    private val screenName = screen.toString()

    override fun toAnalyticsEvent(): AnalyticsEvent {
        // No screen carries params or excluded drivers.
        return AnalyticsEvent(
            type = AnalyticsEvent.Type.SCREEN,
            name = screenName,
            params = mapOf(),
            excluded = setOf()
        )
    }

    /**
     * Each object passes exactly one Screen constant, so a screen without an object here cannot be
     * turned into an event.
     */
    data object MathSprintTutorialScreen : MonitoringScreen(Screen.MATH_SPRINT_TUTORIAL)
    data object MathSprintDifficultyScreen : MonitoringScreen(Screen.MATH_SPRINT_DIFFICULTY)
    data object MathSprintGameplayScreen : MonitoringScreen(Screen.MATH_SPRINT_GAMEPLAY)
    data object MathSprintWinScreen : MonitoringScreen(Screen.MATH_SPRINT_WIN)
    data object MathSprintLoseScreen : MonitoringScreen(Screen.MATH_SPRINT_LOSE)
    data object MathSprintAddTimeScreen : MonitoringScreen(Screen.MATH_SPRINT_ADD_TIME)
    data object MathSprintAddLifeScreen : MonitoringScreen(Screen.MATH_SPRINT_ADD_LIFE)

}
