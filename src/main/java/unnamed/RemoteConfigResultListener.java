/*
 * Routes both outcomes of a Play services task to static handlers on RemoteConfigManager. Failures
 * go to RemoteConfigManager.a with the exception, and successes go to RemoteConfigManager.b.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigResultListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigResultListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager remoteConfigManager = this.manager;
        RemoteConfigManager.a(remoteConfigManager, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        RemoteConfigManager remoteConfigManager = this.manager;
        // The task result must be a Boolean or null, since anything else throws ClassCastException
        // here.
        RemoteConfigManager.b(remoteConfigManager, (Boolean) obj);
    }
}
