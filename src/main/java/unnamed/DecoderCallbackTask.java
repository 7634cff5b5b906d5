/*
 * Runnable that defers one call on a stored Decoder.Callback, choosing between two of its methods
 * by the action byte.
 */
package unnamed;

import androidx.media3.decoder.Decoder;

public final class DecoderCallbackTask implements Runnable {

    public final byte action;

    public final Decoder.Callback callback;

    public DecoderCallbackTask(Decoder.Callback callback, byte action) {
        this.action = action;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Zero runs n; every other byte value, including negatives, runs g.
        if (this.action != 0) {
            this.callback.g();
        } else {
            this.callback.n();
        }
    }
}
