/*
 * Builds the analytics event lists for a level start, completion or failure. Each list holds a
 * general event and a difficulty-specific event, both carrying the level number as a string under
 * level_number. A third per-level event is added when LevelAnalytics marks the level as a
 * milestone. Callers receive only the list and send it themselves.
 */
package com.aldatra.mathsprint.analytics

import com.aldatra.analytics.Monitoring
import com.aldatra.mathsprint.MathSprintDifficulty

internal object LevelMonitoring {

	fun levelCompleteEvents(
		level: Int,
		difficulty: MathSprintDifficulty,
	): List<Monitoring> {
		// For level 7 on HARD this returns action_math_sprint_level_complete, then
		// action_math_sprint_hard_level_complete, both with level_number=7, then
		// action_math_sprint_level_complete_7.
		return buildList {
			add(
				MonitoringAction.LevelComplete(
					action = Action.LEVEL_COMPLETE,
					params = mapOf(PARAM_LEVEL_NUMBER to level.toString()),
				),
			)
			add(
				MonitoringAction.DifficultyLevelComplete(
					action = when (difficulty) {
						MathSprintDifficulty.EASY -> Action.EASY_LEVEL_COMPLETE
						MathSprintDifficulty.MEDIUM -> Action.MEDIUM_LEVEL_COMPLETE
						MathSprintDifficulty.HARD -> Action.HARD_LEVEL_COMPLETE
					},
					params = mapOf(PARAM_LEVEL_NUMBER to level.toString()),
				),
			)

			if (LevelAnalytics.isMilestoneLevel(level)) {
				// The milestone name is written out with the level appended and carries no
				// parameters, so it does not change when an Action id changes.
				add(MonitoringAction.MilestoneLevelComplete(actionId = "action_math_sprint_level_complete_$level"))
			}

		}
	}

	/**
	 * Builds the same three-part list as levelCompleteEvents, using the failed actions.
	 */
	fun levelFailedEvents(
		level: Int,
		difficulty: MathSprintDifficulty,
	): List<Monitoring> {
		return buildList {
			add(
				MonitoringAction.LevelFailed(
					action = Action.LEVEL_FAILED,
					params = mapOf(PARAM_LEVEL_NUMBER to level.toString()),
				),
			)
			add(
				MonitoringAction.DifficultyLevelFailed(
					action = when (difficulty) {
						MathSprintDifficulty.EASY -> Action.EASY_LEVEL_FAILED
						MathSprintDifficulty.MEDIUM -> Action.MEDIUM_LEVEL_FAILED
						MathSprintDifficulty.HARD -> Action.HARD_LEVEL_FAILED
					},
					params = mapOf(PARAM_LEVEL_NUMBER to level.toString()),
				),
			)

			if (LevelAnalytics.isMilestoneLevel(level)) {
				// For level 100 this adds action_math_sprint_level_failed_100.
				add(MonitoringAction.MilestoneLevelFailed(actionId = "action_math_sprint_level_failed_$level"))
			}

		}
	}

	/**
	 * Builds the same three-part list using the start actions. Level 16 on EASY gives only two
	 * events, because 16 is not a milestone.
	 */
	fun levelStartEvents(
		level: Int,
		difficulty: MathSprintDifficulty,
	): List<Monitoring> {
		return buildList {
			add(
				MonitoringAction.LevelStart(
					action = Action.LEVEL_START,
					params = mapOf(PARAM_LEVEL_NUMBER to level.toString()),
				),
			)
			add(
				MonitoringAction.DifficultyLevelStart(
					action = when (difficulty) {
						MathSprintDifficulty.EASY -> Action.EASY_LEVEL_START
						MathSprintDifficulty.MEDIUM -> Action.MEDIUM_LEVEL_START
						MathSprintDifficulty.HARD -> Action.HARD_LEVEL_START
					},
					params = mapOf(PARAM_LEVEL_NUMBER to level.toString()),
				),
			)

			if (LevelAnalytics.isMilestoneLevel(level)) {
				add(MonitoringAction.MilestoneLevelStart(actionId = "action_math_sprint_level_start_$level"))
			}

		}
	}

	/**
	 * The shared parameter key used by each general and difficulty event.
	 */
	private const val PARAM_LEVEL_NUMBER = "level_number"
}
