/*
 * Runnable that delivers one DRM session event to one listener, passing it the dispatcher's a and
 * b fields. The kind chooses the listener method: Z for kind 0 and U for any other kind. Each
 * instance covers exactly one listener and one call.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventDispatch implements Runnable {
    public final byte kind;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventDispatch(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        DrmSessionEventListener listener = this.listener;
        DrmSessionEventListener.EventDispatcher dispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                listener.Z(dispatcher.a, dispatcher.b);
                return;
            default:
                listener.U(dispatcher.a, dispatcher.b);
                return;
        }
    }
}
