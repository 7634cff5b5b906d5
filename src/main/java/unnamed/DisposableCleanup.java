/*
 * Undoes one registration when the handle is disposed, and the kind byte chooses which one. Kind 0
 * removes a Runnable posted to the handler of a HandlerContext. Any other kind drops a file update
 * listener from the shared per-path observer map and stops that observer once it has no listeners
 * left. Source and callback are cast according to the kind, so they must match it.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposableCleanup implements DisposableHandle {
    public final Object source;
    public final Object callback;
    public final byte kind;

    public DisposableCleanup(Object obj, Object callback, byte b) {
        this.kind = b;
        this.source = obj;
        this.callback = callback;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void b() {
        byte b = this.kind;
        Object callback = this.callback;
        Object source = this.source;
        switch (b) {
            case 0:
                HandlerContext handlerContext = (HandlerContext) source;
                Runnable runnable = (Runnable) callback;
                handlerContext.c.removeCallbacks(runnable);
                return;
            default:
                String str = (String) source;
                FileUpdateListener listener = (FileUpdateListener) callback;
                // The map lookup, the listener removal and the map removal all run as one step
                // while holding the shared lock object.
                synchronized (MulticastFileObserver.b) {
                    LinkedHashMap linkedHashMap = MulticastFileObserver.c;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) linkedHashMap.get(str);
                    // A path with no entry in the map is ignored, so a second disposal has no
                    // further effect.
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(listener);
                        // stop watching once the last listener for this path is gone
                        if (multicastFileObserver.a.isEmpty()) {
                            linkedHashMap.remove(str);
                            multicastFileObserver.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
