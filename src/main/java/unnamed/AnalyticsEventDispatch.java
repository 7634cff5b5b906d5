/*
 * Packs an event time and a boolean so they can be delivered later to each AnalyticsListener in a
 * media3 ListenerSet. invoke casts the listener it is given and calls one of four listener
 * methods, chosen by variant.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final byte variant;

    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime time, boolean flag, byte variant) {
        this.variant = variant;
        this.eventTime = time;
        this.flag = flag;
    }

    /**
     * Fixes variant 1 and stores the int as a boolean, so any non-zero value becomes true. invoke
     * turns it back into 1 or 0, so 5 is passed on as 1.
     */
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int flags) {
        this.variant = 1;
        this.eventTime = eventTime;
        this.flag = flags != 0;
    }

    @Override
    public final void invoke(Object obj) {
        boolean flag = this.flag;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;

        switch (variant) {
            case 0:
                analyticsListener.getClass();
                analyticsListener.a(eventTime, flag);
                break;
            case 1:
                analyticsListener.p(eventTime, flag ? 1 : 0);
                break;
            case 2:
                analyticsListener.f(eventTime, flag);
                break;
            default:
                analyticsListener.d(eventTime, flag);
                break;
        }
    }
}
