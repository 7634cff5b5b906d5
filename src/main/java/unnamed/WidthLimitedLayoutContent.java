/*
 * Re-invokes a width-limited composable with the arguments captured at construction, as a
 * two-argument function of a Composer and an Integer. Variant 0 calls the column form with a
 * horizontal alignment, and any other value calls the box form with a full alignment. The
 * alignment is stored untyped and cast in each branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.base.WidthLimitedLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WidthLimitedLayoutContent implements Function2 {
    public final byte variant;
    public final Object alignment;
    public final Function3 content;
    public final int defaultFlags;
    public final long maxWidth;
    public final Modifier modifier;
    public final int changed;

    public WidthLimitedLayoutContent(long j, Modifier modifier, Object obj, Function3 function3, int i, int i2, byte b) {
        this.variant = b;
        this.maxWidth = j;
        this.modifier = modifier;
        this.alignment = obj;
        this.content = function3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        Object obj3 = this.alignment;
        switch (this.variant) {
            case 0:
                Alignment.Horizontal horizontal = (Alignment.Horizontal) obj3;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed into the captured changed mask before updateChangedFlags, so a
                // captured 6 enters that call as 7.
                WidthLimitedLayoutKt.WidthLimitedContentColumn_euL9pac(this.maxWidth, this.modifier, horizontal, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1 | i), this.defaultFlags);
                return unit;
            default:
                Alignment alignment = (Alignment) obj3;
                ((Integer) obj2).getClass();
                WidthLimitedLayoutKt.WidthLimitedContentBox_euL9pac(this.maxWidth, this.modifier, alignment, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1 | i), this.defaultFlags);
                return unit;
        }
    }
}
