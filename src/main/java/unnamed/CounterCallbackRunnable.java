/*
 * Calls b on a BackgroundThreadStateHandler with a captured state, gated on the handler's f field.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class CounterCallbackRunnable implements Runnable {

    public final byte kind;
    public final BackgroundThreadStateHandler handler;
    public final Object state;

    public CounterCallbackRunnable(BackgroundThreadStateHandler handler, Object state, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final void run() {
        final Object state = this.state;
        final BackgroundThreadStateHandler handler = this.handler;
        switch (this.kind) {
            case (byte) 0:
                // Kind 0 only reads f: when f is 0 it calls b, and for any other value it does
                // nothing and leaves f as is.
                if (handler.f == 0) {
                    handler.b(state);
                }
                return;
            default:
                // Releases one pending update and publishes the state once none remain
                if (--handler.f == 0) {
                    handler.b(state);
                }
                return;
        }
    }
}
