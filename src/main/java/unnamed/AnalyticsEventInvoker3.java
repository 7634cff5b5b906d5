/*
 * Holds an analytics event time and a window index. When a listener set dispatches it, it calls
 * one of six AnalyticsListener methods on each listener, chosen by the variant byte. Only the
 * first constructor lets the caller pick the variant; the other two fix it at 2 and 0. The
 * MediaItem and long arguments of those two are accepted but never stored.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    /**
     * Picks the listener method: values 0 to 4 map to their own cases, and any other value falls
     * to the default branch.
     */
    public final byte variant;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    /**
     * This is the only way to get variants 1, 3 and 4, or a value outside 0 to 4 that reaches the
     * default case.
     */
    public AnalyticsEventInvoker3(final AnalyticsListener.EventTime eventTime, final int windowIndex, final byte variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
    }

    public AnalyticsEventInvoker3(final AnalyticsListener.EventTime eventTime, final MediaItem mediaItem, final int windowIndex) {
        this.variant = 2;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
    }

    public AnalyticsEventInvoker3(final int windowIndex, final long n, final AnalyticsListener.EventTime eventTime) {
        this.variant = 0;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(final Object o) {
        // The listener set passes each registered listener as o, so the cast requires every entry
        // to be an AnalyticsListener.
        switch (this.variant) {
            case 0: {
                ((AnalyticsListener)o).I(this.eventTime, this.windowIndex);
                return;
            }
            case 1: {
                ((AnalyticsListener)o).u(this.eventTime, this.windowIndex);
                return;
            }
            case 2: {
                ((AnalyticsListener)o).r(this.eventTime, this.windowIndex);
                return;
            }
            case 3: {
                ((AnalyticsListener)o).G(this.eventTime, this.windowIndex);
                return;
            }
            case 4: {
                ((AnalyticsListener)o).w(this.eventTime, this.windowIndex);
                return;
            }
            default: {
                ((AnalyticsListener)o).z(this.eventTime, this.windowIndex);
            }
        }
    }
}
