/*
 * Adapts drag input for a TextDragObserver as a one-argument function chosen by a kind byte. Kind
 * 0 expects an Offset and calls the observer's b with its packed value and
 * SelectionAdjustment.Companion.a. Every other kind expects a PointerInputChange, passes
 * PointerEventKt.f(change, false) to d, then calls a() on the change.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragObserverAdapter implements Function1 {
    /**
     * Only 0 has its own path; 1 and every other value behave the same.
     */
    public final byte kind;
    public final TextDragObserver observer;

    public DragObserverAdapter(TextDragObserver textDragObserver, byte kind) {
        this.kind = kind;
        this.observer = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        TextDragObserver dragObserver = this.observer;
        switch (this.kind) {
            case 0:
                dragObserver.b(((Offset) obj).a, SelectionAdjustment.Companion.a);
                return unit;
            case 1:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                dragObserver.d(PointerEventKt.f(pointerInputChange, false));
                // Runs after d has read the position, so the observer sees the change before a()
                // is called on it.
                pointerInputChange.a();
                return unit;
            default:
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                dragObserver.d(PointerEventKt.f(pointerInputChange2, false));
                pointerInputChange2.a();
                return unit;
        }
    }
}
