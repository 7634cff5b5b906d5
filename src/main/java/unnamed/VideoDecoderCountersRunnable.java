/*
 * When run, hands a media3 DecoderCounters object through the video renderer event dispatcher's
 * field b, so the call happens on whichever thread runs this Runnable. Kind 0 calls h with the
 * counters directly. Any other kind first enters and leaves the counters' monitor, then calls t.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoDecoderCountersRunnable implements Runnable {
    public final byte kind;
    public final DecoderCounters counters;
    public final VideoRendererEventListener.EventDispatcher dispatcher;

    public VideoDecoderCountersRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, byte kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                eventDispatcher.b.h(this.counters);
                break;
            }
            default: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                // takes the counters' lock so that their latest updates are visible
                synchronized (decoderCounters) {
                }
                // t runs after the monitor has been released, so the lock is not held during the
                // call.
                eventDispatcher.b.t(decoderCounters);
                break;
            }
        }
    }
}
