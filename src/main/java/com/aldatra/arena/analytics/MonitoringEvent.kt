/*
 * Arena button clicks are reported as EVENT records. Each object fixes only a name, so
 * toAnalyticsEvent always sends empty params and no excluded drivers.
 */
package com.aldatra.arena.analytics

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

sealed class MonitoringEvent(private val eventName: String) : Monitoring {

    override fun toAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEvent(type = AnalyticsEvent.Type.EVENT, name = eventName)

    /**
     * As data objects, these have equality by type and print their own name.
     */
    data object ClickArenaChangeAvatar : MonitoringEvent("click_arena_change_avatar")
    data object ClickArenaDoubleReward : MonitoringEvent("click_arena_double_reward")
    data object ClickArenaEndBattle : MonitoringEvent("click_arena_end_battle")
    data object ClickArenaStartBattle : MonitoringEvent("click_arena_start_battle")
    data object ClickArenaAvatars : MonitoringEvent("click_arena_avatars")
    data object ClickArenaUnlockAvatarWatchVideo : MonitoringEvent("click_arena_unlock_avatar_watch_video")
}
