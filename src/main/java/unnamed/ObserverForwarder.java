/*
 * Forwards each value delivered to this Observer to a target chosen by kind. Kind 0 passes the
 * value to the ProducerScope's c method. Any other kind writes it into a MutableState, so Compose
 * readers see the latest value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

import kotlinx.coroutines.channels.ProducerScope;

public final class ObserverForwarder implements Observer {
    public final Object target;
    public final byte kind;

    public ObserverForwarder(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0:
                ((ProducerScope) target).c(obj);
                return;
            default:
                ((MutableState) target).setValue(obj);
                return;
        }
    }
}
