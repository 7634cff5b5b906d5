/*
 * Listens for background-state changes of the wrapped FirebaseApp. A true flag does nothing, and a
 * false flag fetches the DefaultHeartBeatController held in the app's field h and calls c on it.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class FirebaseBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp firebaseApp;

    public FirebaseBackgroundListener(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    @Override // com.google.firebase.FirebaseApp.BackgroundStateChangeListener
    public final void a(boolean z) {
        Object obj = FirebaseApp.k;
        // Only a false flag reaches the heartbeat controller.
        if (z) {
            return;
        }
        ((DefaultHeartBeatController) this.firebaseApp.h.get()).c();
    }
}
