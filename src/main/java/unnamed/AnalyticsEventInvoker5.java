/*
 * Delivers one stored Format and its EventTime to each AnalyticsListener that a ListenerSet passes
 * in. Kind 0 calls the listener's m method and any other kind calls its i method, with the same
 * two arguments.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker5 implements ListenerSet.Event {
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;

    public AnalyticsEventInvoker5(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        byte kind = this.kind;
        Format format = this.format;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // The cast relies on the ListenerSet holding only AnalyticsListener instances; any other
        // object throws ClassCastException here before either branch runs.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                analyticsListener.m(eventTime, format);
                return;
            default:
                analyticsListener.i(eventTime, format);
                return;
        }
    }
}
