package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Serves both as a media3 listener event, where kind picks the analytics callback,
 * and as a side sheet accessibility command that moves the sheet to the stored state.
 */
public final class DispatchingEvent implements ListenerSet.Event, AccessibilityViewCommand {

    public final Object target;
    public final byte kind;
    public final byte value;

    public DispatchingEvent(byte kind, int value, Object target) {
        this.kind = kind;
        this.target = target;
        // The int is narrowed to a byte, so only its low 8 bits are kept; for example, 300 becomes
        // 44.
        this.value = (byte) value;
    }

    @Override
    public final boolean h(View view) {
        ((SideSheetBehavior) this.target).f(this.value);
        // Returning true reports the command as handled.
        return true;
    }

    @Override
    public final void invoke(Object obj) {
        byte kind = this.kind;
        byte value = this.value;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 calls t and every other kind calls N; both get the same event time and byte
        // value.
        switch (kind) {
            case 0:
                // getClass() throws a NullPointerException if the listener is null.
                analyticsListener.getClass();
                analyticsListener.t(eventTime, value);
                return;
            default:
                analyticsListener.N(eventTime, value);
                return;
        }
    }
}
