/*
 * Watches install state updates, and when the status equals 11 it calls the update manager's b and
 * then the supplied callback. Other statuses are ignored. Both calls run, in that order, every
 * time status 11 is reported.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final AppUpdateManager appUpdateManager;
    public final SwitchFunction0 onInstalled;

    public InstallStateListener(AppUpdateManager appUpdateManager, SwitchFunction0 switchFunction0) {
        this.appUpdateManager = appUpdateManager;
        this.onInstalled = switchFunction0;
    }

    @Override 
    public final void a(Object obj) {
        // 11 is the "downloaded" install status
        if (((InstallState) obj).c() == 11) {
            this.appUpdateManager.b();
            this.onInstalled.invoke();
        }
    }
}
