/*
 * Handles the two buttons of the get-life dialog, picked by variant: 0 is the close action and any
 * other value is the watch-video action. Each path logs its own monitoring event through the
 * shared AnalyticsManager. It then calls the parent fragment if that fragment implements
 * DialogGetLifeResultListener. Finally it calls l0(false, false) on the dialog, so the parent
 * always hears of the click before l0 runs.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.other_games.core.dialog.DialogGetLife;
import de.dralelia.multiplication.table.ui.other_games.core.dialog.DialogGetLifeResultListener;

public final class GetLifeDialogClickListener implements View.OnClickListener {
    public final byte variant;
    public final DialogGetLife dialog;

    public GetLifeDialogClickListener(final DialogGetLife dialog, final byte variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    public final void onClick(final View view) {
        switch (this.variant) {
            case 0: {
                final DialogGetLife dialog = this.dialog;
                final DialogGetLife.Companion companion = DialogGetLife.Companion;
                final AnalyticsEvent event = MonitoringEvent.ClickGetLifeClose.INSTANCE.toAnalyticsEvent();
                // Analytics may be unset; logging is then skipped and the click is still handled.
                final Analytics analytics = AnalyticsManager.analytics;
                if (analytics != null) {
                    analytics.logEvent(event);
                }
                final Fragment parentFragment = ((Fragment)dialog).getParentFragment();
                DialogGetLifeResultListener dialogGetLifeResultListener;
                // A null parent, or one that does not implement the listener interface, gets no
                // callback, but the dialog still goes on to l0.
                if (parentFragment instanceof DialogGetLifeResultListener) {
                    dialogGetLifeResultListener = (DialogGetLifeResultListener)parentFragment;
                }
                else {
                    dialogGetLifeResultListener = null;
                }
                if (dialogGetLifeResultListener != null) {
                    // requireArguments throws if the dialog has no arguments bundle, and a missing
                    // delay key yields 0.
                    dialogGetLifeResultListener.onLifeDialogClosed(((Fragment)dialog).requireArguments().getInt("delay"));
                }
                // Runs last in both branches, after logging and the parent callback.
                dialog.l0(false, false);
                return;
            }
            default: {
                final DialogGetLife dialog2 = this.dialog;
                final DialogGetLife.Companion companion2 = DialogGetLife.Companion;
                final AnalyticsEvent event2 = MonitoringEvent.ClickGetLifeWatchVideo.INSTANCE.toAnalyticsEvent();
                final Analytics analytics2 = AnalyticsManager.analytics;
                if (analytics2 != null) {
                    analytics2.logEvent(event2);
                }
                final Fragment parentFragment2 = ((Fragment)dialog2).getParentFragment();
                DialogGetLifeResultListener dialogGetLifeResultListener2;
                // Same parent lookup as the close path, with the same null fallback.
                if (parentFragment2 instanceof DialogGetLifeResultListener) {
                    dialogGetLifeResultListener2 = (DialogGetLifeResultListener)parentFragment2;
                }
                else {
                    dialogGetLifeResultListener2 = null;
                }
                if (dialogGetLifeResultListener2 != null) {
                    // Unlike the close path, this callback passes no delay value.
                    dialogGetLifeResultListener2.onWatchVideoClicked();
                }
                dialog2.l0(false, false);
            }
        }
    }
}
