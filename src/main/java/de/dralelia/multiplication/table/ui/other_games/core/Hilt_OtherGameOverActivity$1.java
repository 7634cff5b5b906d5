/*
 * Listener that asks the OtherGameOverActivity it holds to run its one-time inject step once the
 * activity's context becomes available.
 */
package de.dralelia.multiplication.table.ui.other_games.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OtherGameOverActivity$1 implements OnContextAvailableListener {
    public final OtherGameOverActivity activity;

    public Hilt_OtherGameOverActivity$1(OtherGameOverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
