/*
 * Runs one of two suggested-event logging calls on whatever thread executes it. Mode 0 passes the
 * event name and source with an empty float array to ViewOnClickListener.Companion.b, and other
 * modes pass both strings to c.e.
 */
package unnamed;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;

import java.util.HashSet;

public final class SuggestedEventLogTask implements Runnable {

    public final byte mode;

    public final String eventName;

    public final String source;

    public SuggestedEventLogTask(String eventName, String source, byte mode) {
        this.mode = mode;
        this.eventName = eventName;
        this.source = source;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        String source = this.source;
        String eventName = this.eventName;
        switch (mode) {
            case 0:
                // A null source throws NullPointerException here before anything is logged.
                source.getClass();
                HashSet listenerSet = ViewOnClickListener.e;
                ViewOnClickListener.Companion.b(eventName, source, new float[0]);
                return;
            default:
                com.mbridge.msdk.config.component.common.util.c.e(eventName, source);
                return;
        }
    }
}
