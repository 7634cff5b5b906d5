/*
 * Captures the arguments for one AndroidCursorHandle_androidKt.a call and replays them each time
 * the composer invokes this function. The int passed to invoke is read and then ignored, so the
 * stored changed and default flags are what the call receives.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CursorHandleContent implements Function2 {
    public final OffsetProvider offsetProvider;
    public final Modifier modifier;
    public final long color;
    public final short changedFlags;
    public final byte defaultFlags;

    /**
     * changed is narrowed to a short and defaults to a byte, so values above 32767 or 255 wrap.
     */
    public CursorHandleContent(OffsetProvider offsetProvider, Modifier modifier, long j, int changed, int defaults) {
        this.offsetProvider = offsetProvider;
        this.modifier = modifier;
        this.color = j;
        this.changedFlags = (short) changed;
        this.defaultFlags = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed bits are ORed with 1 before going through RecomposeScopeImplKt.a, so
        // stored flags of 6 are passed in as 7.
        AndroidCursorHandle_androidKt.a(this.offsetProvider, this.modifier, this.color, composer, RecomposeScopeImplKt.a(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
