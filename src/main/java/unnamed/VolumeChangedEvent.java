/*
 * Delivers a captured event time and volume to an AnalyticsListener when the listener set runs
 * this event, calling the listener's v with both values.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class VolumeChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Fixed at construction, so every listener receives the same volume.
     */
    public final float volume;

    public VolumeChangedEvent(AnalyticsListener.EventTime eventTime, float f) {
        this.eventTime = eventTime;
        this.volume = f;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        float f = this.volume;
        ((AnalyticsListener) obj).v(this.eventTime, f);
    }
}
