/*
 * Holds an analytics event time and a long value, and lets a ListenerSet deliver both together to
 * each AnalyticsListener through its x method.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long timestamp;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, long j) {
        this.eventTime = eventTime;
        this.timestamp = j;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).x(this.eventTime, this.timestamp);
    }
}
