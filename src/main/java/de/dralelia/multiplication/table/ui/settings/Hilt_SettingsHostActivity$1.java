package de.dralelia.multiplication.table.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls inject when the context becomes available; the activity's injected flag makes
 * repeat calls harmless.
 */
class Hilt_SettingsHostActivity$1 implements OnContextAvailableListener {

    public final SettingsHostActivity activity;

    public Hilt_SettingsHostActivity$1(SettingsHostActivity settingsHostActivity) {
        this.activity = settingsHostActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }

}
