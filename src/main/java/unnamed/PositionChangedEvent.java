/*
 * Listener-set event that tells each analytics listener about a position change. It passes the
 * event type, the old and new positions and the event time to the listener's n.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PositionChangedEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final byte eventType;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    public PositionChangedEvent(int eventType, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
        // The int is narrowed to a byte, so values outside -128 to 127 wrap; for example, 200
        // would be stored as -56.
        this.eventType = (byte) eventType;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.n(eventType, this.oldPosition, newPosition, eventTime);
    }
}
