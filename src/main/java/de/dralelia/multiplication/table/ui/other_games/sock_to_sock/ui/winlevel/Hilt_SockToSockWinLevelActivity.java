/*
 * Abstract base activity that injects SockToSockWinLevelActivity through the component obtained
 * from generatedComponent, forwarding its int constructor argument to BaseActivity.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_SockToSockWinLevelActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SockToSockWinLevelActivity(int i) {
        super(i);
    }

    // Injects the activity only once.
    @Override
    public final void inject() {
        // The flag is set before injecting, so a second call, from the context listener or
        // elsewhere, does nothing.
        if (!this.injected) {
            this.injected = true;
            ((SockToSockWinLevelActivity_GeneratedInjector) generatedComponent()).inject((SockToSockWinLevelActivity) this);
        }
    }
}
