package de.dralelia.multiplication.table.ui.quest.model.ui

import android.os.Parcelable
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import kotlinx.parcelize.Parcelize

/**
 * One question of a quest level with its place: section and item of the quest, level on the map
 * and question within the level.
 */
@Parcelize
data class QuestQuestionItemUi(
    val questionItem: QuestQuestionItem,
    val questId: String,
    val sectionIndex: Int,
    val itemIndex: Int,
    val levelIndex: Int,
    val questionIndex: Int,
    val questionsCount: Int
) : Parcelable {
    /** The level as shown, from 1. */
    val level: Int get() = levelIndex + 1

    /** The question as shown, from 1. */
    val orderNum: Int get() = questionIndex + 1
}
