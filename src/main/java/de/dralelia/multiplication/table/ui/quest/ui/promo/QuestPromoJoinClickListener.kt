package de.dralelia.multiplication.table.ui.quest.ui.promo

import android.view.View
import de.dralelia.multiplication.table.analytics.monitoring.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.ui.quest.QuestHostActivity
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.utils.ext.logEvent

/**
 * Join on the quest promo: logs the click, opens the quest unless the sheet was shown inside it,
 * and closes the sheet.
 */
class QuestPromoJoinClickListener(
    private val fragment: QuestPromoFragment,
    private val quest: Quest,
    private val fromQuest: Boolean
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.logEvent(
            MonitoringEvent.ClickOpenQuestQuestPromo(
                Event.OPEN_QUEST.apply {
                    setScreen(Screen.QUEST_PROMO)
                    setType("btn")
                },
                mapOf("quest_id" to quest.id)
            ).toAnalyticsEvent()
        )
        if (!fromQuest) {
            QuestHostActivity.start(fragment.requireContext(), quest)
        }
        fragment.dismiss()
    }
}
