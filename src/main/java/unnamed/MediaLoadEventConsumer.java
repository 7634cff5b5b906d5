/*
 * Forwards one media load event to the MediaSourceEventListener passed to accept. It passes along
 * the dispatcher's two stored fields plus the captured load info and media load data. The kind
 * byte picks which of two listener callbacks receives them. All fields are final, so every call
 * hands over identical arguments.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventConsumer implements Consumer {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaLoadData;
    public final byte kind;

    public MediaLoadEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, byte b) {
        this.kind = b;
        this.dispatcher = eventDispatcher;
        this.loadInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Kind 0 calls S and any other value calls L, each with the same four arguments.
        switch (this.kind) {
            case 0:
                ((MediaSourceEventListener) obj).S(this.dispatcher.a, this.dispatcher.b, this.loadInfo, this.mediaLoadData);
                return;
            default:
                ((MediaSourceEventListener) obj).L(this.dispatcher.a, this.dispatcher.b, this.loadInfo, this.mediaLoadData);
                return;
        }
    }
}
