/*
 * Runnable that hands a captured timestamp to one of two targets, chosen by the type byte. Type 0
 * calls k on the listener b of an audio EventDispatcher, and any other type passes the target to
 * the static fb.B. The target's runtime class must match the type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventTask implements Runnable {
    public final byte type;
    public final Object target;
    public final long timestamp;

    public AudioEventTask(final Object target, final long timestamp, byte type) {
        this.type = type;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        final long timestamp = this.timestamp;
        final Object target = this.target;
        switch (this.type) {
            case 0: {
                final AudioRendererEventListener listener = ((AudioRendererEventListener.EventDispatcher) target).b;
                listener.k(timestamp);
                return;
            }
            // Every type other than 0 takes this path.
            default: {
                com.ironsource.fb.B((com.ironsource.fb) target, timestamp);
                return;
            }
        }
    }
}
