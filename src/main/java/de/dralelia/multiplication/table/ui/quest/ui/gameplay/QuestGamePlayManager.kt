/*
 * Decrements a quest's stored hint count by taking the first value of the repository's count flow
 * and writing back one less, unless that is negative: 3 stores 2, 0 stores nothing.
 */
package de.dralelia.multiplication.table.ui.quest.ui.gameplay

import de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepository
import de.dralelia.multiplication.table.ui.quest.model.Quest
import kotlinx.coroutines.flow.first

class QuestGamePlayManager(
    private val repository: QuestDataSourceRepository
) {
    suspend fun decreaseHintCount(quest: Quest) {
        val id = quest.id
        val defaultHints = quest.defaultHints
        val hintsCount = repository.getUserHintsCountFlow(defaultHints, id).first() - 1
        if (hintsCount >= 0) repository.decreaseUserHintsCount(quest.id, hintsCount)
    }
}
