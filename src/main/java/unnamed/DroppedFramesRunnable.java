/*
 * Runnable that delivers a dropped-frame count and an elapsed time to the
 * VideoRendererEventListener held in dispatcher.b. The constructor chosen fixes kind: the (int,
 * long) order gives kind 0, which calls onDroppedFrames, and the (long, int) order gives kind 1,
 * which calls p with the same two values.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DroppedFramesRunnable implements Runnable {
    public final byte kind;

    public DroppedFramesRunnable(VideoRendererEventListener.EventDispatcher dispatcher, int droppedFrames, long elapsedMs) {
        this.kind = (byte)0;
        this.dispatcher = dispatcher;
        this.droppedFrames = droppedFrames;
        this.elapsedMs = elapsedMs;
    }

    public DroppedFramesRunnable(VideoRendererEventListener.EventDispatcher dispatcher, long elapsedMs, int droppedFrames) {
        this.kind = (byte)1;
        this.dispatcher = dispatcher;
        this.elapsedMs = elapsedMs;
        this.droppedFrames = droppedFrames;
    }

    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int droppedFrames;
    public final long elapsedMs;

    @Override
    public final void run() {
        VideoRendererEventListener listener;
        switch (kind) {
            case 0: {
                // The listener is read from the dispatcher when run() executes, not at
                // construction, and a null there throws NullPointerException.
                listener = this.dispatcher.b;
                String info = Util.a;
                listener.onDroppedFrames(this.droppedFrames, this.elapsedMs);
                break;
            }
            default: {
                listener = this.dispatcher.b;
                String info = Util.a;
                listener.p(this.droppedFrames, this.elapsedMs);
            }
        }

    }
}
