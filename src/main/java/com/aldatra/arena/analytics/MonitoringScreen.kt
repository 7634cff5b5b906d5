/*
 * Arena screens are reported as SCREEN records. A view model sets one as its screenToMonitor, and
 * it is logged when its fragment's init event fires.
 */
package com.aldatra.arena.analytics

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

sealed class MonitoringScreen(private val screenName: String) : Monitoring {

    override fun toAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEvent(type = AnalyticsEvent.Type.SCREEN, name = screenName)

    data object ArenaBattleScreen : MonitoringScreen("scr_arena_battle")
    data object ArenaGameOverScreen : MonitoringScreen("scr_arena_game_over")
}
