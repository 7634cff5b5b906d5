/*
 * Runnable that passes a settings controller to a Crashlytics core; both kind branches make the
 * same call, so kind has no effect on what runs.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class CrashlyticsSettingsTask implements Runnable {
    public final byte kind;
    public final CrashlyticsCore core;
    public final SettingsController controller;

    public CrashlyticsSettingsTask(CrashlyticsCore core, SettingsController controller, byte kind) {
        this.kind = kind;
        this.core = core;
        this.controller = controller;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        SettingsController settingsController = this.controller;
        CrashlyticsCore crashlyticsCore = this.core;
        // Kind 0 and the default branch, which takes every other byte, both call a with the same
        // controller.
        switch (kind) {
            case 0:
                crashlyticsCore.a(settingsController);
                return;
            default:
                crashlyticsCore.a(settingsController);
                return;
        }
    }
}
