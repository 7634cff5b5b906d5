package com.aldatra.mathsprint.analytics

import com.aldatra.analytics.AnalyticsDriverType
import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

/**
 * Wraps each math sprint analytics event as a Monitoring that has a name and string parameters,
 * and turns it into an ACTION AnalyticsEvent. Subclasses differ only in how the name is supplied.
 * Action-based ones take it from Action.toString, milestone ones take a ready id with no
 * parameters, and the tutorial ones are parameterless singletons.
 */
internal sealed class MonitoringAction(
	val eventName: String,
	val params: Map<String, String>,
) : Monitoring {

	constructor(
		action: Action,
		params: Map<String, String> = emptyMap(),
	) : this(action.toString(), params)

	constructor(eventName: String) : this(eventName, emptyMap())

	/**
	 * labels is fixed to an empty set here, so every event is built with nothing in excluded.
	 */
	val labels: Set<AnalyticsDriverType> = emptySet()

	class LevelStart(
		action: Action,
		params: Map<String, String>,
	) : MonitoringAction(action, params)

	class LevelComplete(
		action: Action,
		params: Map<String, String>,
	) : MonitoringAction(action, params)

	class LevelFailed(
		action: Action,
		params: Map<String, String>,
	) : MonitoringAction(action, params)

	class DifficultyLevelStart(
		action: Action,
		params: Map<String, String>,
	) : MonitoringAction(action, params)

	class DifficultyLevelComplete(
		action: Action,
		params: Map<String, String>,
	) : MonitoringAction(action, params)

	class DifficultyLevelFailed(
		action: Action,
		params: Map<String, String>,
	) : MonitoringAction(action, params)

	class MilestoneLevelStart(
		actionId: String,
	) : MonitoringAction(actionId)

	class MilestoneLevelFailed(
		actionId: String,
	) : MonitoringAction(actionId)

	class MilestoneLevelComplete(
		actionId: String,
	) : MonitoringAction(actionId)

	/**
	 * data object gives the singleton a readable toString and equality by type.
	 */
	data object TutorialStart : MonitoringAction(Action.TUTORIAL_START)

	data object TutorialEnd : MonitoringAction(Action.TUTORIAL_END)

	/**
	 * Passes the name and parameters through unchanged.
	 */
	override fun toAnalyticsEvent(): AnalyticsEvent {
		return AnalyticsEvent(
			type = AnalyticsEvent.Type.ACTION,
			name = eventName,
			params = params,
			excluded = labels,
		)
	}
}
