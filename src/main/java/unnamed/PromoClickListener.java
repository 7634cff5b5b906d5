/*
 * Handles a click on a quest promo by logging an open-quest analytics event tagged with the quest
 * id, possibly opening the quest screen, and then closing the promo fragment. The constructor
 * always sets action 1, and onClick has only a default branch, so every click runs the same path.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import de.dralelia.multiplication.table.analytics.monitoring.Screen;
import de.dralelia.multiplication.table.ui.quest.QuestHostActivity;
import de.dralelia.multiplication.table.ui.quest.model.Quest;
import de.dralelia.multiplication.table.ui.quest.ui.promo.QuestPromoFragment;
import de.dralelia.multiplication.table.utils.ext.AnalyticsFragmentExtKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Action 1 handles a quest promo click. Action 0, the cross-promo library's banner click, is
 * not part of this build.
 */
public final class PromoClickListener implements View.OnClickListener {
    public final byte action;
    public final Object source;
    public final boolean flag;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            default:
                QuestPromoFragment questPromoFragment = (QuestPromoFragment) this.source;
                Quest quest = (Quest) this.target;
                String questId = quest.getId();
                // getClass() throws NullPointerException for a null quest id, before anything is
                // logged.
                questId.getClass();
                de.dralelia.multiplication.table.analytics.monitoring.Event event = de.dralelia.multiplication.table.analytics.monitoring.Event.OPEN_QUEST;
                event.setScreen(Screen.QUEST_PROMO);
                event.setType("btn");
                // The event carries screen QUEST_PROMO, type btn and a one-entry map from quest_id
                // to the id, so a quest with id q7 logs quest_id=q7.
                AnalyticsFragmentExtKt.logEvent(questPromoFragment, new de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent.ClickOpenQuestQuestPromo(event, MapsKt.mapOf(new Pair<>("quest_id", questId))).toAnalyticsEvent());
                // The flag suppresses navigation: QuestHostActivity is started with the quest only
                // when it is false, while the event is logged either way.
                if (!this.flag) {
                    Context requiredContext = questPromoFragment.requireContext();
                    requiredContext.getClass();
                    QuestHostActivity.Companion.start(requiredContext, quest);
                }
                // dismiss runs on both paths, after the logging and any navigation.
                questPromoFragment.dismiss();
                return;
        }
    }

    /**
     * The source is the fragment and the target the quest.
     */
    public PromoClickListener(QuestPromoFragment questPromoFragment, Quest quest, boolean z) {
        this.action = (byte) 1;
        this.source = questPromoFragment;
        this.target = quest;
        this.flag = z;
    }
}
