package de.dralelia.multiplication.table.ui.quest.ui.quest.list.view

/**
 * A level on the quest map: played, the one to play next, or not reached yet.
 */
class EventQuestViewItem {
    enum class QuestState {
        ACTIVE,
        FINISHED,
        LOCKED
    }
}
