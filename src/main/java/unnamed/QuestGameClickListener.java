/*
 * Handles clicks on the quest game-play screen: kind 0 spends a hint, and any other kind fires a
 * click event and reapplies the view-model state. Both branches obtain the view model from the
 * fragment at click time.
 */
package unnamed;

import android.view.View;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayFragment;
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayViewModel;

import kotlin.Unit;

public final class QuestGameClickListener implements View.OnClickListener {
    public final byte kind;
    public final QuestGamePlayFragment fragment;

    public QuestGameClickListener(QuestGamePlayFragment questGamePlayFragment, byte kind) {
        this.kind = kind;
        this.fragment = questGamePlayFragment;
    }

    @Override
    public final void onClick(View view) {
        QuestGamePlayFragment questGamePlayFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                QuestGamePlayViewModel questViewModel = questGamePlayFragment.getViewModel();
                // The quest level is read into the monitoring event before useHint runs, so the
                // event carries the level as it stood at the click.
                questViewModel.trackEvent(new MonitoringEvent.ClickHintQuest(questViewModel.getQuestLevel()));
                questViewModel.useHint();
                return;
            }
            default: {
                QuestGamePlayViewModel questViewModel = questGamePlayFragment.getViewModel();
                // A fresh Event wrapping Unit is set on each click, so every click yields a new
                // value even though its payload never changes.
                questViewModel.getClickEvent().setValue(new Event(Unit.INSTANCE));
                questViewModel.applyState(true);
                return;
            }
        }
    }
}
