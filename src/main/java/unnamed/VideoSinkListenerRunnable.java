/*
 * Wraps a no-argument call on a video sink listener as a Runnable: kind 0 calls e and any other
 * kind calls b. The listener is fixed at construction.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkListenerRunnable implements Runnable {
    public final byte kind;
    public final VideoSink.Listener listener;

    public VideoSinkListenerRunnable(VideoSink.Listener listener, byte kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        VideoSink.Listener listener = this.listener;
        switch (kind) {
            case 0:
                listener.e();
                return;
            default:
                listener.b();
                return;
        }
    }
}
