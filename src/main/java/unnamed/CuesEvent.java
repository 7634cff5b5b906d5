/*
 * Listener event that carries a list of cues. The constructor used sets the type, and invoke
 * either ignores the listener or delivers the cues to it as a Player.Listener.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.List;

public final class CuesEvent implements ListenerSet.Event {
    public final byte type;
    public final List cues;

    /**
     * The EventTime argument is not stored; only the cues and type 0 are kept.
     */
    public CuesEvent(AnalyticsListener.EventTime time, final List cues) {
        this.type = 0;
        this.cues = cues;
    }

    public CuesEvent(final List cues) {
        this.type = 1;
        this.cues = cues;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.type) {
            case 0: {
                // Analytics listeners do nothing with the cues.
                return;
            }
            default: {
                // The listener must be a Player.Listener, or the cast throws.
                final List cues = this.cues;
                ((Player.Listener)o).onCues(cues);
                return;
            }
        }
    }
}
