/*
 * Builds the quest map as one flat list. A header comes first; each level adds a node row and a
 * divider; each section ends with a reward row; a finish row closes the list. Levels are counted
 * across all sections and compared with the saved finished count to mark each level finished,
 * active or locked. The list index of the active row is saved so listCommitCallback can scroll to
 * it after the list is shown. loadQuestData also shows the promo once for each quest.
 */
package de.dralelia.multiplication.table.ui.quest.ui.quest

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.base.abstracts.BaseNavigationViewModel
import de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepository
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import de.dralelia.multiplication.table.ui.quest.ui.quest.list.model.QuestItemModel
import de.dralelia.multiplication.table.ui.quest.ui.quest.list.model.QuestLineType
import de.dralelia.multiplication.table.ui.quest.ui.quest.list.view.EventQuestViewItem.QuestState
import de.dralelia.multiplication.table.ui.quest.uitl.QuestUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The quest map: one row per level of every section, the next unplayed level active, the ones
 * before it finished; a section's reward follows its levels.
 */
class QuestViewModel(
    private val app: Application,
    @JvmField val quest: Quest
) : BaseNavigationViewModel(app) {

    /**
     * The same singleton as the gameplay screen, so finished levels and keys written there appear
     * here on the next load.
     */
    private val repository = QuestDataSourceRepository.getInstance(app)

    val questItems = MutableLiveData<List<QuestItemModel>>()
    val isFinished = MutableLiveData(false)
    val title = MutableLiveData(QuestUtils.getEventTitle(app, quest.id))
    val description = MutableLiveData<String>()
    val scrollPosition = MutableLiveData<Int>()
    val startQuestionsEvent = MutableLiveData<Event<List<QuestQuestionItemUi>>>()
    val showPromoEvent = MutableLiveData<Event<Unit>>()

    /**
     * This is an index into the items list, not a level number. It stays 0, the header, when no
     * level is active, for example once every level is finished.
     */
    private var activePosition = 0

    /** After the list is shown, it scrolls to the level to play. */
    val listCommitCallback = Runnable { scrollPosition.value = activePosition }

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.QuestScreen(
        Screen.QUEST, mapOf("quest_id" to quest.id)
    )

    fun loadQuestData() {
        viewModelScope.launch {
            // Both values are one-time snapshots, so the map changes only when loadQuestData runs
            // again.
            val finished = repository.getFinishedLevelsFlow(quest.id).first()
            val keys = repository.getKeysFlow(quest.id).first()
            description.value = app.getString(R.string.quest_keys_count, keys)
            val items = arrayListOf<QuestItemModel>(
                QuestItemModel.Header(
                    QuestUtils.getEventImageUrl(quest, "ic_quest_header"),
                    QuestUtils.parseDateToMillis(quest.dateUntil)
                )
            )
            // Counts levels across sections: sections with 3 and 2 items give levels 0 to 4.
            var level = 0
            quest.sections.forEachIndexed { sectionIndex, section ->
                section.items.forEachIndexed { itemIndex, _ ->
                    val state = when {
                        // With 2 levels finished, levels 0 and 1 are FINISHED, level 2 is ACTIVE
                        // and the rest are LOCKED. If every level is finished, none is ACTIVE.
                        level < finished -> QuestState.FINISHED
                        level == finished -> QuestState.ACTIVE
                        else -> QuestState.LOCKED
                    }
                    // Taken before the row is added, so it is the index the row will get.
                    if (state == QuestState.ACTIVE) activePosition = items.size
                    items += QuestItemModel.QuestItem(
                        QuestItemModel.QuestItem.Data(
                            viewState = state,
                            eventId = quest.id,
                            eventName = quest.subId,
                            eventImage = quest.baseUrl,
                            level = level,
                            title = (level + 1).toString(),
                            color = quest.getBackgroundColor()
                        )
                    )
                    // The divider is coloured only after a finished level. Its type comes from
                    // sectionIndex + itemIndex, so section 1 item 0 and section 0 item 1 get the
                    // same type.
                    items += QuestItemModel.QuestLineDivider(
                        QuestItemModel.QuestLineDivider.Data(
                            hasColor = level < finished,
                            color = quest.getBackgroundColor(),
                            type = QuestLineType.fromIndex(sectionIndex + itemIndex)
                        )
                    )
                    level++
                }
                // Here level counts every level up to the end of this section, so the reward
                // unlocks once all of them are finished: levels 0 to 2 give 3, and finished 3
                // unlocks it. The title sums the level rewards, so 1 + 2 + 2 gives "5".
                items += QuestItemModel.QuestSectionRewardItem(
                    QuestItemModel.QuestSectionRewardItem.Data(
                        image = QuestUtils.getEventImageUrl(quest, "ic_quest_reward"),
                        isLocked = level > finished,
                        title = section.items.sumOf { it.reward }.toString()
                    )
                )
            }
            // True only if there is at least one level and every level is finished, so a quest
            // without levels never counts as finished.
            val allFinished = level in 1..finished
            items += QuestItemModel.QuestFinishItem(
                QuestItemModel.QuestFinishItem.Data(
                    shouldDisplayCheckResultButton = allFinished,
                    title = QuestUtils.getEventImageUrl(quest, "ic_quest_item_finished")
                )
            )
            isFinished.value = allFinished
            questItems.value = items
            // The flag is saved before the event is sent, so the promo is not shown again on later
            // loads.
            if (!repository.isPromoShown(quest.id)) {
                repository.setPromoShown(quest.id)
                showPromoEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Only the active level opens: all its questions, to be played in turn.
     */
    fun onStartQuestClick(item: QuestItemModel.QuestItem) {
        // Taps on finished or locked levels do nothing.
        if (item.data.viewState != QuestState.ACTIVE) return
        // The level number here counts across all sections, as in loadQuestData.
        startQuestionsEvent.value = Event(QuestUtils.buildLevelQuestions(quest, item.data.level))
    }

    fun onActionCheckResult() {
        onRewardsClick()
    }

    fun onRewardsClick() {
        // isFinished stays false until loadQuestData has finished, so an earlier tap passes false.
        navigate(
            QuestFragmentDirections.actionQuestFragmentToQuestRewardsFragment(quest, isFinished.value == true)
        )
    }
}
