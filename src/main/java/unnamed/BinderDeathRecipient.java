/*
 * Reacts to a remote binder's death by failing the outstanding requests held by the captured bi3
 * client, each with a RemoteException naming client.c. Requests come from two collections. The
 * list client.d is drained without a lock, and the set client.e is drained while holding the
 * monitor on client.f. Both collections are cleared afterwards, so a later run of this path finds
 * nothing to fail.
 */
package unnamed;

import ads_mobile_sdk.bi3;
import ads_mobile_sdk.ew1;
import ads_mobile_sdk.sc3;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {

    public final bi3 client;

    public BinderDeathRecipient(bi3 client) {
        this.client = client;
    }

    @Override
    public final void binderDied() {
        final bi3 client = this.client;
        final ew1 logger = client.b;
        int i = 0;
        logger.a("reportBinderDeath");
        if (client.j.get() != null) {
            throw new ClassCastException();
        }
        client.b.a("%s : Binder has died.", new Object[]{client.c});
        final ArrayList pendingRequests = client.d;
        final int size = pendingRequests.size();
        while (i < size) {
            final Object o = pendingRequests.get(i);
            i++;
            final sc3 request = (sc3) o;
            // A new exception is built for each request. Requests without a TaskCompletionSource
            // are skipped, and trySetException leaves an already completed task unchanged.
            final RemoteException e = new RemoteException(StringHelpers.concat(new StringBuilder(), client.c, " : Binder has died."));
            final TaskCompletionSource source = request.a;
            if (source != null) {
                source.trySetException(e);
            }
        }
        client.d.clear();
        // Iterating and clearing client.e inside the lock on client.f keeps other code that
        // synchronizes on that monitor from changing the set partway through the loop.
        synchronized (client.f) {
            for (TaskCompletionSource source : (HashSet<TaskCompletionSource>) client.e) {
                source.trySetException(new RemoteException(client.c + " : Binder has died."));
            }
            client.e.clear();
        }
    }
}
