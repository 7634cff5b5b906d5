/*
 * Handles Handler messages for a wrapped ConcatenatingMediaSource2. Only message code 1 acts on
 * the source: it clears the source's field l and then calls the static i0.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;

public final class ConcatMediaSourceHandler implements Handler.Callback {
    public final ConcatenatingMediaSource2 source;

    public ConcatMediaSourceHandler(ConcatenatingMediaSource2 concatenatingMediaSource2) {
        this.source = concatenatingMediaSource2;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            ConcatenatingMediaSource2 concatenatingMediaSource2 = this.source;
            concatenatingMediaSource2.l = false;
            ConcatenatingMediaSource2.i0();
            throw null;
        }
        // Any message code other than 1 skips the source entirely, and returning true tells the
        // Handler the message was consumed.
        return true;
    }
}
