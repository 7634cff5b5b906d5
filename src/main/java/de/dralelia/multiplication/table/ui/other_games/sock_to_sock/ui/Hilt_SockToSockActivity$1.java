/*
 * Listener that, once a Context becomes available, calls inject on the held SockToSockActivity so
 * its members are filled before they are used.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SockToSockActivity$1 implements OnContextAvailableListener {
    public final SockToSockActivity activity;

    public Hilt_SockToSockActivity$1(SockToSockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context ctx) {
        this.activity.inject();
    }
}
