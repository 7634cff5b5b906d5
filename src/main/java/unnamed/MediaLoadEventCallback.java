/*
 * Carries five captured values for one of two unrelated callbacks, depending on which constructor
 * built it. Built from an EventDispatcher, it acts as a media3 Consumer that reports a load error
 * to the listener passed in. Built from an r91, it acts as a CallbackToFutureAdapter resolver that
 * queues a BackgroundTask with the captured values and the completer. The fields are typed Object
 * and Serializable so both shapes fit, and calling the method of the other shape fails on its
 * casts with ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.r91;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;
import java.io.Serializable;

public final class MediaLoadEventCallback implements Consumer, CallbackToFutureAdapter.Resolver {
    public final Object source;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Serializable payload;

    /**
     * Arguments arrive as the r91 source, the primary string, the flag, the secondary string and
     * then the byte array payload.
     */
    public MediaLoadEventCallback(r91 source, String primary, boolean flag, String secondary, byte[] payload) {
        this.source = source;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.source;
        LoadEventInfo loadEventInfo = (LoadEventInfo) this.primary;
        MediaLoadData mediaLoadData = (MediaLoadData) this.secondary;
        // The window index and media period id come from the dispatcher, and the captured flag
        // fills onLoadError's final boolean argument.
        IOException error = (IOException) this.payload;
        ((MediaSourceEventListener) obj).onLoadError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, loadEventInfo, mediaLoadData, error, this.flag);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        r91 client = (r91) this.source;
        // Nothing here completes the completer. It is passed on with the captured strings, flag
        // and bytes to a BackgroundTask handed to the execute method of client.a.
        client.a.execute(new BackgroundTask(client, (String) this.primary, completer, this.flag, (String) this.secondary, (byte[]) this.payload));
        return "";
    }

    /**
     * Argument order differs from the other constructor: secondary comes before payload, and the
     * flag comes last.
     */
    public MediaLoadEventCallback(MediaSourceEventListener.EventDispatcher source, LoadEventInfo primary, MediaLoadData secondary, IOException payload, boolean flag) {
        this.source = source;
        this.primary = primary;
        this.secondary = secondary;
        this.payload = payload;
        this.flag = flag;
    }
}
