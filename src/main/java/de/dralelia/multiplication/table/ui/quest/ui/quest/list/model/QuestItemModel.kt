/*
 * Sealed set of row models for one list; every subtype except Header keeps its fields in a nested
 * Data class. All six subtypes are data classes, so two rows with equal fields compare equal, and
 * a `when` over QuestItemModel must handle all six to be exhaustive.
 */
package de.dralelia.multiplication.table.ui.quest.ui.quest.list.model

import de.dralelia.multiplication.table.ui.quest.ui.quest.list.view.EventQuestViewItem.QuestState

/**
 * The rows of the quest map, top to bottom.
 */
sealed class QuestItemModel {

    /**
     * A level row; viewState is one of the three QuestState values, and eventName is the only
     * nullable field among these rows.
     */
    data class QuestItem(val data: Data) : QuestItemModel() {
        data class Data(
            val viewState: QuestState,
            val eventId: String,
            val eventName: String?,
            val eventImage: String,
            val level: Int,
            val title: String,
            val color: String
        )
    }

    data class QuestLineDivider(val data: Data) : QuestItemModel() {
        data class Data(val hasColor: Boolean, val color: String, val type: QuestLineType)
    }

    /**
     * Unlike the other rows, Header holds its fields directly instead of in a Data class.
     */
    data class Header(val backgroundImage: String, val timestamp: Long) : QuestItemModel()

    data class QuestSectionRewardItem(val data: Data) : QuestItemModel() {
        data class Data(val image: String, val isLocked: Boolean, val title: String)
    }

    data class QuestSectionBigRewardItem(val data: Data) : QuestItemModel() {
        data class Data(val image: String, val color: String)
    }

    data class QuestFinishItem(val data: Data) : QuestItemModel() {
        data class Data(val shouldDisplayCheckResultButton: Boolean, val title: String)
    }
}
