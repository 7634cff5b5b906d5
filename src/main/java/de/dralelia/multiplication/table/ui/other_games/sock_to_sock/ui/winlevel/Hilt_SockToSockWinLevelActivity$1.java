/*
 * Listener that, once the activity's context becomes available, calls the held activity's inject
 * method so its dependencies are supplied before the activity uses them.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SockToSockWinLevelActivity$1 implements OnContextAvailableListener {
    public final SockToSockWinLevelActivity activity;

    public Hilt_SockToSockWinLevelActivity$1(SockToSockWinLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
