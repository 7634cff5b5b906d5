/*
 * Click listener for ProgressTestGameOverActivity with two actions selected by kind. Kind 0 logs
 * the result-OK click, then either closes the activity in test mode or opens the exam preview. Any
 * other kind starts a new game with the activity's complication, difficulty and test-mode values.
 */
package unnamed;

import android.view.View;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.exampreview.ExamPreviewActivity;
import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel;
import de.dralelia.multiplication.table.ui.gameplay.GameActivity;
import de.dralelia.multiplication.table.ui.gameplay.model.Complication;
import de.dralelia.multiplication.table.ui.test.ProgressTestGameOverActivity;

public final class ProgressTestGameOverClickListener implements View.OnClickListener {
    public final byte kind;

    public ProgressTestGameOverClickListener(ProgressTestGameOverActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final ProgressTestGameOverActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ProgressTestGameOverActivity.Companion companion = ProgressTestGameOverActivity.Companion;
                AnalyticsEvent event = MonitoringEvent.ClickGameResultOk.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                // The static analytics instance may be null, in which case the event is built but
                // dropped without logging.
                if (analytics != null) {
                    analytics.logEvent(event);
                }

                if (this.activity.isTestMode()) {
                    this.activity.finish();
                } else {
                    ExamPreviewActivity.Companion.getClass();
                    // Outside test mode the preview is started but this activity is not finished,
                    // so it stays on the back stack.
                    ExamPreviewActivity.Companion.start(this.activity);
                }
                break;
            }
            default: {
                ProgressTestGameOverActivity.Companion companion = ProgressTestGameOverActivity.Companion;
                Complication complication = this.activity.getComplicationType();
                ExamplePreviewViewModel.TestDifficulty testDifficulty = this.activity.getTestDifficulty();
                boolean testMode = this.activity.isTestMode();
                GameActivity.Companion.startGame(this.activity, complication, testDifficulty, testMode);
                // Test mode is read again after startGame. Only in test mode is the result
                // activity closed; otherwise it remains beneath the new game.
                if (this.activity.isTestMode()) {
                    this.activity.finish();
                }
            }
        }

    }
}
