/*
 * Delivers one analytics callback to each listener in a media3 ListenerSet. The object captures an
 * EventTime and a kind code. invoke casts each listener to AnalyticsListener and calls the single
 * method that the kind selects, passing that same EventTime.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker4 implements ListenerSet.Event {
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker4(AnalyticsListener.EventTime time, byte kind) {
        this.kind = kind;
        this.eventTime = time;
    }

    @Override
    public final void invoke(Object value) {
        byte kind = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener listener = (AnalyticsListener) value;
        // Kinds 0 to 4 map to fixed methods, and any other value, including a negative byte, falls
        // to the default call.
        switch (kind) {
            case 0:
                listener.l(eventTime);
                return;
            case 1:
                listener.c(eventTime);
                return;
            case 2:
                listener.k(eventTime);
                return;
            case 3:
                {
                    listener.getClass();
                    listener.R(eventTime);
                    return;
                }
            case 4:
                listener.K(eventTime);
                return;
            default:
                listener.L(eventTime);
                return;
        }
    }

    /**
     * Builds the same state as the two-argument constructor; the middle argument is not stored, so
     * both forms create identical invokers.
     */
    public AnalyticsEventInvoker4(AnalyticsListener.EventTime time, Object ignored, byte kind) {
        this.kind = kind;
        this.eventTime = time;
    }
}
