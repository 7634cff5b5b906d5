package de.dralelia.multiplication.table.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls injectMembers when the context becomes available; the activity's injected flag makes
 * repeat calls harmless.
 */
class Hilt_SettingsHostActivity$1 implements OnContextAvailableListener {

    public final SettingsHostActivity activity;

    public Hilt_SettingsHostActivity$1(SettingsHostActivity settingsHostActivity) {
        this.activity = settingsHostActivity;
    }

    @Override
    public final void a(ComponentActivity context) {
        activity.injectMembers();
    }

}
