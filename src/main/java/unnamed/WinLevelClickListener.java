/*
 * Handles the two buttons of the sock-to-sock win-level screen, chosen by the byte given at
 * construction. Both paths log a monitoring event through the activity's view model and then
 * finish the activity. The non-zero path also starts SockToSockActivity in between, so the player
 * moves on instead of returning.
 */
package unnamed;

import android.view.View;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockActivity;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel.SockToSockWinLevelActivity;

public final class WinLevelClickListener implements View.OnClickListener {
    /**
     * Zero selects the home path, and any other value selects the next-level path.
     */
    public final byte action;
    public final SockToSockWinLevelActivity activity;

    public WinLevelClickListener(SockToSockWinLevelActivity sockToSockWinLevelActivity, byte action) {
        this.action = action;
        this.activity = sockToSockWinLevelActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                SockToSockWinLevelActivity.Companion companion = SockToSockWinLevelActivity.Companion;
                // Logging happens before finish, so the event is recorded while the activity and
                // its view model are still live.
                this.activity.getViewModel().logEvent(MonitoringEvent.ClickStsWinLevelHome.INSTANCE);
                this.activity.finish();
                return;
            default:
                SockToSockWinLevelActivity.Companion companion2 = SockToSockWinLevelActivity.Companion;
                this.activity.getViewModel().logEvent(MonitoringEvent.ClickStsWinLevelNext.INSTANCE);
                // The new activity is started from the current one before finish is called, so the
                // launch does not depend on a finishing context.
                SockToSockActivity.Companion.start(this.activity);
                this.activity.finish();
                return;
        }
    }
}
