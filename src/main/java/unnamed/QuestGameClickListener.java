package unnamed;

import android.view.View;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayFragment;
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayViewModel;

import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * Click handler for the quest gameplay screen. Kind 0 uses a hint, and other kinds raise the click
 * event.
 */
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
                KProperty[] properties = QuestGamePlayFragment.delegatedProperties;
                QuestGamePlayViewModel questViewModel = questGamePlayFragment.viewModel();
                // The hint is tracked before useHint runs, so the event carries the level read
                // beforehand.
                questViewModel.trackEvent(new MonitoringEvent.ClickHintQuest(questViewModel.questLevel));
                questViewModel.useHint();
                return;
            }
            default: {
                KProperty[] properties = QuestGamePlayFragment.delegatedProperties;
                QuestGamePlayViewModel questViewModel = questGamePlayFragment.viewModel();
                // The event goes out before the state is applied.
                questViewModel.clickEvent.j(new Event(Unit.INSTANCE));
                questViewModel.applyState(true);
                return;
            }
        }
    }
}
