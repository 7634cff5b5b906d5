/*
 * Handles clicks for the 2048 add-diamonds dialog. Each instance is bound to one dialog, and a
 * caseId fixed at construction picks the branch. The video branch runs its steps in a fixed order:
 * log the event, ask the host activity for a video, then dismiss.
 */
package unnamed;

import android.view.View;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity;
import de.dralelia.multiplication.table.ui.other_games.game2048.dialog.DialogAddDiamonds2048;

/**
 * Each button makes the same dismiss() call to close the dialog. The video button first
 * logs analytics and asks the host to show a rewarded video.
 */
public final class DiamondDialogClickListener implements View.OnClickListener {
    // 0: close button, otherwise: watch-video button.
    public final byte caseId;
    public final DialogAddDiamonds2048 dialog;

    public DiamondDialogClickListener(DialogAddDiamonds2048 dialogAddDiamonds2048, byte b) {
        this.caseId = b;
        this.dialog = dialogAddDiamonds2048;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogAddDiamonds2048 dialog = this.dialog;
        switch (this.caseId) {
            case 0:
                DialogAddDiamonds2048.Companion companion = DialogAddDiamonds2048.Companion;
                dialog.dismiss();
                return;
            default:
                DialogAddDiamonds2048.Companion companion2 = DialogAddDiamonds2048.Companion;
                // The event object is built before the null check, so it is created even when no
                // Analytics instance is set. Only the logEvent call is skipped in that case.
                AnalyticsEvent event = MonitoringEvent.ClickAddDiamondsMergeBlocksWatchVideo.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                if (analytics != null) {
                    analytics.logEvent(event);
                }
                // The host activity is cast to Main2048Activity, so the dialog must be attached to
                // that activity type. requireActivity throws if the dialog has no activity, and
                // the cast throws for any other host.
                Main2048Activity main2048Activity = (Main2048Activity) dialog.requireActivity();
                if (main2048Activity != null) {
                    main2048Activity.showRewardedVideo();
                }
                // Dismissal runs last, after the activity has already been obtained while the
                // dialog was still attached.
                dialog.dismiss();
                return;
        }
    }
}
