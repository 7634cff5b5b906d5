/*
 * Builds two pointer callbacks around one Function1, chosen by mode. Mode 0 takes two pointer
 * changes and an offset, and passes the second change's c value, wrapped in an Offset, to the
 * callback. Any other mode takes a Modifier, a Composer and an int. It creates a
 * PointerInteropFilter only when composer.C() yields Composer.Companion.a and then hands it to
 * composer.t. It then sets the callback on the filter, clears its b link and returns the filter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInteropFilter;
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PointerInteropHandler implements Function3 {
    public final byte mode;
    public final Function1 callback;

    public PointerInteropHandler(Function1 callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                PointerInputChange change = (PointerInputChange) o;
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                Offset offset = (Offset) obj2;
                // Only the second change is read; the first change and the offset argument have no
                // effect.
                long position = pointerInputChange.c;
                this.callback.invoke(new Offset(position));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) o;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                composer.V(374375707);
                Object remembered = composer.C();
                if (remembered == Composer.Companion.a) {
                    remembered = new PointerInteropFilter();
                    composer.t(remembered);
                }
                PointerInteropFilter pointerInteropFilter = (PointerInteropFilter) remembered;
                // The callback is assigned on every call, not only when the filter is created, so
                // a filter that is handed back again still calls the current callback.
                pointerInteropFilter.a = this.callback;
                RequestDisallowInterceptTouchEvent requestDisallowInterceptTouchEvent = pointerInteropFilter.b;
                // The old link's a field is set to null before b itself is cleared.
                if (requestDisallowInterceptTouchEvent != null) {
                    requestDisallowInterceptTouchEvent.a = null;
                }
                pointerInteropFilter.b = null;
                composer.P();
                return pointerInteropFilter;
        }
    }
}
