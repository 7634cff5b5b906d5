/*
 * Arena actions are reported as ACTION events. The secondary constructor turns an Action into its
 * prefixed name, so ArenaBattleComplete with ARENA_LEVEL_PASSED logs action_arena_level_passed
 * together with the params it is given.
 */
package com.aldatra.arena.analytics

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

internal sealed class MonitoringAction(
    val eventName: String,
    val params: Map<String, String>,
) : Monitoring {

    constructor(
        action: Action,
        params: Map<String, String> = emptyMap(),
    ) : this(action.toString(), params)

    override fun toAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEvent(type = AnalyticsEvent.Type.ACTION, name = eventName, params = params)

    class ArenaBattleComplete(
        action: Action,
        params: Map<String, String>,
    ) : MonitoringAction(action, params)
}
