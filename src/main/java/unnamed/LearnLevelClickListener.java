/*
 * Click handler on the level details screen that logs a monitoring event and then launches
 * GameActivity for one level. Both kinds follow the same steps: log the event through
 * AnalyticsManager.analytics when it is set, build a Complication from the stored level and the
 * activity's currently selected number, set its type, and start the game with
 * GameType.MULTIPLICATION_TABLE. The kinds differ only in the event logged and the complication
 * type.
 */
package unnamed;

import android.view.View;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.gameplay.GameActivity;
import de.dralelia.multiplication.table.ui.gameplay.model.Complication;
import de.dralelia.multiplication.table.ui.gameplay.model.game.GameType;
import de.dralelia.multiplication.table.ui.learn.details.MultiplicationTableDetailsLearnActivity;

/**
 * Starts a learning game for the chosen level; kind 0 is multiplication, otherwise division.
 */
public final class LearnLevelClickListener implements View.OnClickListener {
    public final MultiplicationTableDetailsLearnActivity activity;
    /**
     * Fixed when the listener is made, while the selected number is read from the activity on each
     * click.
     */
    public final int level;
    public final byte kind;

    public LearnLevelClickListener(MultiplicationTableDetailsLearnActivity multiplicationTableDetailsLearnActivity, int level, byte kind) {
        this.kind = kind;
        this.activity = multiplicationTableDetailsLearnActivity;
        this.level = level;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int level = this.level;
                MultiplicationTableDetailsLearnActivity activity = this.activity;
                MultiplicationTableDetailsLearnActivity.Companion companion = MultiplicationTableDetailsLearnActivity.Companion;
                AnalyticsEvent event = MonitoringEvent.ClickLevelDetailMultiply.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                // When analytics is null, the event is dropped but the game still starts.
                if (analytics != null) {
                    analytics.logEvent(event);
                }
                int requestCode = GameActivity.REQUEST_CODE;
                GameType gameType = GameType.MULTIPLICATION_TABLE;
                // For level 3 with 7 selected, this builds Complication(3, 7, 0). The third
                // argument is 0 in both kinds.
                Complication complication = new Complication(level, activity.getSelectedNumber(), 0);
                // Set after construction and before start, so the launched game receives the learn
                // type.
                complication.type = Complication.ComplicationType.MULTIPLICATION_TABLE_LEARN;
                GameActivity.Companion.start(activity, gameType, complication);
                return;
            }
            default: {
                int level = this.level;
                MultiplicationTableDetailsLearnActivity activity = this.activity;
                MultiplicationTableDetailsLearnActivity.Companion companion = MultiplicationTableDetailsLearnActivity.Companion;
                AnalyticsEvent event = MonitoringEvent.ClickLevelDetailDivision.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                if (analytics != null) {
                    analytics.logEvent(event);
                }
                int requestCode = GameActivity.REQUEST_CODE;
                // The division path still passes MULTIPLICATION_TABLE, and only complication.type
                // below marks it as division.
                GameType gameType = GameType.MULTIPLICATION_TABLE;
                Complication complication = new Complication(level, activity.getSelectedNumber(), 0);
                complication.type = Complication.ComplicationType.MULTIPLICATION_TABLE_DIVISION_LEARN;
                GameActivity.Companion.start(activity, gameType, complication);
                return;
            }
        }
    }
}
