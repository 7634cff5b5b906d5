/*
 * Carries a decoder counters object to the audio renderer listener held in the dispatcher's b
 * field, wrapped as a Runnable so it can be posted to another thread. Mode 0 hands the counters to
 * the listener's g method, and any other mode hands them to o.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {
    public final byte mode;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, byte mode) {
        this.mode = mode;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override 
    public final void run() {
        switch (this.mode) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                String str = Util.a;
                audioRendererEventListener.g(decoderCounters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                DecoderCounters decoderCounters2 = this.counters;
                // The empty synchronized block acquires and releases the counters' monitor before
                // the listener sees them. Under the Java memory model, this makes writes made
                // earlier under that lock visible to this thread.
                synchronized (decoderCounters2) {
                }
                AudioRendererEventListener audioRendererEventListener2 = eventDispatcher2.b;
                String str2 = Util.a;
                audioRendererEventListener2.o(decoderCounters2);
                return;
        }
    }
}
