package de.dralelia.multiplication.table.ui.result;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls injectMembers when the context becomes available; the activity's injected flag makes
 * repeat calls harmless.
 */
class Hilt_GameResultActivity$1 implements OnContextAvailableListener {

    public final GameResultActivity activity;

    public Hilt_GameResultActivity$1(GameResultActivity gameResultActivity) {
        this.activity = gameResultActivity;
    }

    @Override
    public final void a(ComponentActivity context) {
        activity.injectMembers();
    }

}
