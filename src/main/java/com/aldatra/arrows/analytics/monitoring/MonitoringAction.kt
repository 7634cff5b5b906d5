/*
 * Defines the closed set of analytics actions that implement Monitoring, each with a name and a
 * parameter map. toAnalyticsEvent turns these into an AnalyticsEvent of type ACTION. Level
 * subclasses take an Action and params, the booster and language subclasses are fixed singletons,
 * and the milestone subclasses take a raw name.
 */
package com.aldatra.arrows.analytics.monitoring

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

sealed class MonitoringAction(
    val actionName: String,
    val params: Map<String, Any> = emptyMap()
) : Monitoring {

    /**
     * Names the event by Action.toString, so LEVEL_START becomes action_arrows_level_start.
     */
    constructor(action: Action, params: Map<String, Any> = emptyMap()) : this(
        actionName = action.toString(),
        params = params
    )

    val tags: Set<String> = emptySet()

    /**
     * Each call builds a new AnalyticsEvent from actionName and params as given.
     */
    override fun toAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        type = AnalyticsEvent.Type.ACTION,
        name = actionName,
        params = params
    )

    companion object


    class LevelStart(action: Action, params: Map<String, Any> = emptyMap()) : MonitoringAction(action = action, params = params)

    class LevelFailed(action: Action, params: Map<String, Any> = emptyMap()) : MonitoringAction(action = action, params = params)

    class LevelComplete(action: Action, params: Map<String, Any> = emptyMap()) : MonitoringAction(action = action, params = params)


    /**
     * A data object gives one instance with a generated toString and equality by type.
     */
    data object BoosterHintUsed : MonitoringAction(action = Action.BOOSTER_HINT_USED)

    data object BoosterClearUsed : MonitoringAction(action = Action.BOOSTER_CLEAR_USED)

    data object BoosterMagicUsed : MonitoringAction(action = Action.BOOSTER_MAGIC_USED)


    data object LanguageChanged : MonitoringAction(Action.LANGUAGE_CHANGED)

    /**
     * These pass the string straight through as the event name, without the action_ formatting.
     */
    class MilestoneLevelStart(s: String) : MonitoringAction(s)
    class MilestoneLevelFailed(s: String) : MonitoringAction(s)
    class MilestoneLevelComplete(s: String) : MonitoringAction(s)

    class BuyingCompleted protected constructor() : MonitoringAction("")

}
