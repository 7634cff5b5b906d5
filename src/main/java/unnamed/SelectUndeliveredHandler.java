/*
 * Serves as a three-argument callback that reports a captured element as undelivered for a
 * buffered channel; the three arguments it receives are ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.selects.SelectInstance;

public final class SelectUndeliveredHandler implements Function3 {
    public final Object element;

    public final BufferedChannel channel;

    public final SelectInstance select;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final AtomicLongFieldUpdater counterUpdater = BufferedChannel.d;
        final Symbol marker = BufferedChannelKt.l;
        final Object element = this.element;
        // Only a real element (not the internal marker) is handed to the undelivered-element callback
        if (element != marker) {
            // The channel's b value, the element and the coroutine context of the select instance
            // go to OnUndeliveredElementKt.a; the handler returns Unit in both cases.
            OnUndeliveredElementKt.a(this.channel.b, element, this.select.getContext());
        }
        return Unit.a;
    }

    /**
     * Element, channel and select are fixed at construction, so one handler speaks for exactly one
     * element.
     */
    public SelectUndeliveredHandler(final Object element, final BufferedChannel channel, final SelectInstance select) {
        this.element = element;
        this.channel = channel;
        this.select = select;
    }
}
