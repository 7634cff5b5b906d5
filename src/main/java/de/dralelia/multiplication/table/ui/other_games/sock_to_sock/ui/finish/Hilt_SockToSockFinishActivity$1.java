/*
 * Listener that, once a Context becomes available, calls inject on the held
 * SockToSockFinishActivity so its members are filled before they are used.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SockToSockFinishActivity$1 implements OnContextAvailableListener {
    public final SockToSockFinishActivity activity;

    public Hilt_SockToSockFinishActivity$1(SockToSockFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context ctx) {
        this.activity.inject();
    }
}
