/*
 * Delivers an audio track configuration to the listener held by an audio renderer event
 * dispatcher, packaged as a Runnable so it can be posted and run later. The stored kind picks
 * which of two listener callbacks receives the configuration.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioConfigRunnable implements Runnable {
    /**
     * Set once at construction; it selects the listener callback in run.
     */
    public final byte kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    public AudioConfigRunnable(AudioRendererEventListener.EventDispatcher dispatcher, AudioSink.AudioTrackConfig config, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AudioRendererEventListener.EventDispatcher eventDispatcher;
        AudioSink.AudioTrackConfig audioTrackConfig;
        AudioRendererEventListener listener;
        String utilString;
        // Kind 0 calls the listener's f, and every other kind value, including negative ones,
        // calls c with the same configuration.
        switch (kind) {
            case 0:
                eventDispatcher = this.dispatcher;
                audioTrackConfig = this.config;
                listener = eventDispatcher.b;
                utilString = Util.a;
                listener.f(audioTrackConfig);
                return;
            default:
                eventDispatcher = this.dispatcher;
                audioTrackConfig = this.config;
                listener = eventDispatcher.b;
                utilString = Util.a;
                listener.c(audioTrackConfig);
                return;
        }
    }
}
