/*
 * Defines the closed set of click events for the math sprint flow, each a singleton object bound
 * to one Event value. Converting any of them gives an EVENT-typed AnalyticsEvent named by that
 * value's string form. Every event carries an empty parameter map and an empty set.
 */
package com.aldatra.mathsprint.analytics

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

sealed class MonitoringEvent(private val event: Event) : Monitoring {

    /**
     * Never filled, so every subclass reports without parameters; per-event data would have to
     * reach this map through the constructor.
     */
    private val params = mapOf<String, Any>()

    override fun toAnalyticsEvent(): AnalyticsEvent {
        // The name comes from Event.toString(), so changing how Event renders itself renames every
        // tracked click.
        return AnalyticsEvent(type = AnalyticsEvent.Type.EVENT, name = event.toString(), params, setOf())
    }

    /**
     * Data objects give each event a single instance with equality and a readable toString, so
     * callers can compare or log them directly.
     */
    data object ClickMathSprintDifficultyStart :
        MonitoringEvent(Event.CLICK_DIFFICULTY_START)

    data object ClickMathSprintFinishRestart :
        MonitoringEvent(Event.CLICK_FINISH_RESTART)

    data object ClickMathSprintFinishNext :
        MonitoringEvent(Event.CLICK_FINISH_NEXT)

    data object ClickMathSprintAddTimeClose :
        MonitoringEvent(Event.CLICK_ADD_TIME_CLOSE)

    data object ClickMathSprintAddTimeRestart :
        MonitoringEvent(Event.CLICK_ADD_TIME_RESTART)

    data object ClickMathSprintAddTimeReward :
        MonitoringEvent(Event.CLICK_ADD_TIME_REWARD)

    data object ClickMathSprintAddLifeClose :
        MonitoringEvent(Event.CLICK_ADD_LIFE_CLOSE)

    data object ClickMathSprintAddLifeRestart :
        MonitoringEvent(Event.CLICK_ADD_LIFE_RESTART)

    data object ClickMathSprintAddLifeReward :
        MonitoringEvent(Event.CLICK_ADD_LIFE_REWARD)

    data object ClickMathSprintWinClose :
        MonitoringEvent(Event.CLICK_WIN_CLOSE)

    data object ClickMathSprintWinHome :
        MonitoringEvent(Event.CLICK_WIN_HOME)

    data object ClickMathSprintLoseClose :
        MonitoringEvent(Event.CLICK_LOSE_CLOSE)

    data object ClickMathSprintLoseHome :
        MonitoringEvent(Event.CLICK_LOSE_HOME)

}
