/*
 * Base activity for SockToSockFinishActivity that fills its members through Hilt by casting the
 * inherited component to the activity's injector interface.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_SockToSockFinishActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SockToSockFinishActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so any later call returns without injecting a second
        // time.
        if (!injected) {
            injected = true;
            ((SockToSockFinishActivity_GeneratedInjector) generatedComponent()).inject((SockToSockFinishActivity) this);
        }
    }
}
