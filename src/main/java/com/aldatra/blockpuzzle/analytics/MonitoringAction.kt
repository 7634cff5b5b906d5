/*
 * Builds analytics action events from an event name and parameters. Each subclass or object fixes
 * its name, either from an Action through its toString or from a raw string. toAnalyticsEvent
 * packs the name, the params and the tag set into an ACTION event, and BlockPuzzle.logEvent
 * forwards that event to analytics.
 */
package com.aldatra.blockpuzzle.analytics

import com.aldatra.analytics.AnalyticsDriverType
import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

abstract class MonitoringAction(val eventName: String, val params: Map<String, Any?>) : Monitoring {

    /**
     * Always empty here, so no driver tags are attached to any event.
     */
    val tags: Set<AnalyticsDriverType> = emptySet()

    constructor(action: Action, params: Map<String, Any?> = emptyMap()) :
            this(action.toString(), params)

    constructor(eventName: String) :
            this(eventName, emptyMap())

    override fun toAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEvent(
            AnalyticsEvent.Type.ACTION,
            eventName,
            params,
            tags
        )
    }

    companion object

    class LevelStart(action: Action, params: Map<String, Any?> = emptyMap()) :
        MonitoringAction(action, params)

    class LevelComplete(action: Action, params: Map<String, Any?> = emptyMap()) :
        MonitoringAction(action, params)

    class LevelFailed(action: Action, params: Map<String, Any?> = emptyMap()) :
        MonitoringAction(action, params)

    /**
     * Milestone variants take the event name as given, with no "action_" prefix and no params.
     */
    class MilestoneLevelStart(eventName: String) : MonitoringAction(eventName)

    class MilestoneLevelComplete(eventName: String) : MonitoringAction(eventName)

    class MilestoneLevelFailed(eventName: String) : MonitoringAction(eventName)

    /**
     * Each data object is a single shared instance with a fixed name and no params.
     */
    data object BlockPuzzleBackUsed : MonitoringAction(Action.BLOCK_PUZZLE_BACK_USED)

    data object BlockPuzzleBackRewardEarned : MonitoringAction(Action.BLOCK_PUZZLE_BACK_REWARD_EARNED)

    data object BlockPuzzleSetUsed : MonitoringAction(Action.BLOCK_PUZZLE_SET_USED)

    data object BlockPuzzleSetRewardEarned : MonitoringAction(Action.BLOCK_PUZZLE_SET_REWARD_EARNED)

    data object BlockPuzzleBombUsed : MonitoringAction(Action.BLOCK_PUZZLE_BOMB_USED)

    data object BlockPuzzleBombRewardEarned : MonitoringAction(Action.BLOCK_PUZZLE_BOMB_REWARD_EARNED)

    data object BlockPuzzleTutorialStart : MonitoringAction(Action.BLOCK_PUZZLE_TUTORIAL_START)

    data object BlockPuzzleTutorialEnd : MonitoringAction(Action.BLOCK_PUZZLE_TUTORIAL_END)
}
