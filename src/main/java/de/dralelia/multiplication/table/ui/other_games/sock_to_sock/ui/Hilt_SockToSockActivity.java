/*
 * Base activity for SockToSockActivity that fills its members through Hilt by casting the
 * inherited component to the activity's injector interface.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_SockToSockActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SockToSockActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so any later call returns without injecting a second
        // time.
        if (!injected) {
            injected = true;
            ((SockToSockActivity_GeneratedInjector) generatedComponent()).inject((SockToSockActivity) this);
        }
    }
}
