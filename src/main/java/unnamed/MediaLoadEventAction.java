/*
 * Captures one media load event and replays it to the listener handed to accept. The listener
 * receives the dispatcher's fields a and b along with the captured load info, media load data and
 * int eventType.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventAction implements Consumer {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final int eventType;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEventAction(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int eventType) {
        this.dispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.eventType = eventType;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // A non-null argument that is not a MediaSourceEventListener fails this cast with
        // ClassCastException.
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) obj;
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // Every listener this consumer is applied to receives the same captured info and data
        // objects, so those listeners share them.
        mediaSourceEventListener.C(eventDispatcher.a, eventDispatcher.b, this.loadEventInfo, this.mediaLoadData, this.eventType);
    }
}
