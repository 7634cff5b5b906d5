package de.dralelia.multiplication.table.ui.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls inject when the context becomes available; the activity's injected flag makes
 * repeat calls harmless.
 */
class Hilt_GameResultActivity$1 implements OnContextAvailableListener {

    public final GameResultActivity activity;

    public Hilt_GameResultActivity$1(GameResultActivity gameResultActivity) {
        this.activity = gameResultActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }

}
