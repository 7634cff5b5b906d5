/*
 * Lets a divider call be replayed as a Compose function taking a Composer and an Integer. The
 * stored modifier, thickness, color and defaults mask are forwarded to DividerKt.a along with the
 * Composer.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerComposableLambda implements Function2 {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final byte defaultsMask;

    public DividerComposableLambda(Modifier modifier, float f, long j, int i, int i2) {
        this.modifier = modifier;
        this.thickness = f;
        this.color = j;
        // Only the low 8 bits of i2 are kept, so 0x103 is stored as 3.
        this.defaultsMask = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags argument is always RecomposeScopeImplKt.a(1), a constant that depends on
        // nothing stored in this instance.
        DividerKt.a(this.modifier, this.thickness, this.color, composer, RecomposeScopeImplKt.a(1), this.defaultsMask);
        return Unit.INSTANCE;
    }
}
