/*
 * Captures the arguments of one selection-handle composable call so it can be replayed later:
 * invoke() receives the Composer and runs AndroidSelectionHandles_androidKt.b again with the same
 * captured values.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesLambda implements Function2 {
    public final short changed;
    public final byte defaults;
    public final Modifier modifier;
    public final long position;
    public final float selectableHandleSize;
    public final boolean showWidth;
    public final ResolvedTextDirection textDirection;
    public final boolean visible;
    public final OffsetProvider windowToCanvas;
    private final int changedFlags;

    public SelectionHandlesLambda(OffsetProvider windowToCanvas, boolean visible, ResolvedTextDirection textDirection, boolean showWidth, long position, float selectableHandleSize, Modifier modifier, int changed, int defaults) {
        this.windowToCanvas = windowToCanvas;
        this.visible = visible;
        this.textDirection = textDirection;
        this.showWidth = showWidth;
        this.position = position;
        this.selectableHandleSize = selectableHandleSize;
        this.modifier = modifier;
        // The changed field keeps only its low 16 bits and defaults its low 8. The full
        // changed flags are kept for the call.
        this.changedFlags = changed;
        this.changed = (short) changed;
        // The byte cast sign-extends when the value is passed on: defaults 200 is stored as -56
        // and reaches b as -56, while values 0 to 127 pass through unchanged.
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the flags go through RecomposeScopeImplKt.a, so captured flags
        // of 0x30 become 0x31 whatever the caller passed.
        int a = RecomposeScopeImplKt.a(this.changedFlags | 1);
        AndroidSelectionHandles_androidKt.b(this.windowToCanvas, this.visible, this.textDirection, this.showWidth, this.position, this.selectableHandleSize, this.modifier, composer, a, this.defaults);
        return Unit.a;
    }
}
