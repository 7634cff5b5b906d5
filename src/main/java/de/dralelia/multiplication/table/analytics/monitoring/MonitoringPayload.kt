/*
 * Builds the string parameter maps that analytics calls send for game levels and quest questions,
 * and tells whether a level number is a milestone.
 */
package de.dralelia.multiplication.table.analytics.monitoring

import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi

object MonitoringPayload {
    /**
     * Adds one to level.level, so level 0 is sent as "1"; buildLevelParams does the same, while
     * buildQuestParams sends item.level unchanged.
     */
    fun buildGameLevelParams(game: JsGame, level: GameLevel): Map<String, String> = mapOf(
        "game" to game.name.lowercase(),
        "level" to (level.level + 1).toString(),
        "levelTrackingName" to level.trackingName
    )

    fun buildLevelParams(level: GameLevel): Map<String, String> = mapOf(
        "level" to (level.level + 1).toString(),
        "levelTrackingName" to level.trackingName
    )

    fun buildQuestParams(item: QuestQuestionItemUi): Map<String, String> = mapOf(
        "level" to item.level.toString(),
        "question_number" to item.orderNum.toString(),
        "quest_id" to item.questId
    )

    fun isMilestoneLevel(levelNum: Int): Boolean {
        // Plain membership in a fixed list: 10 gives true, 11 gives false.
        return levelNum in listOf(1, 2, 3, 10, 20, 30, 50, 100, 200)
    }
}
