/*
 * Re-invokes a composable with stored arguments when given a Composer: both mode branches pass the
 * same int and long, the supplied Composer and a changed-flags value to
 * DefaultTextContextMenuDropdownProvider_androidKt.b.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownContentRecomposer implements Function2 {

    public final int intValue;

    public final long longValue;

    public final int changed;
    public final byte mode;

    public DropdownContentRecomposer(int i, long j, int i2, byte b) {
        this.mode = b;
        this.intValue = i;
        this.longValue = j;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Number) obj2).intValue();
                // The changed flags always get their low bit set before going through
                // RecomposeScopeImplKt.a, so stored flags of 6 yield a call with a(7).
                DefaultTextContextMenuDropdownProvider_androidKt.b(this.intValue, this.longValue, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                DefaultTextContextMenuDropdownProvider_androidKt.b(this.intValue, this.longValue, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
