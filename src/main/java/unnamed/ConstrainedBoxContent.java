/*
 * Holds the arguments of a box-with-constraints call so that it can be run again later as a
 * two-argument function. invoke takes the Composer and an Integer, sets the lowest bit in the
 * saved change flags and forwards everything to BoxWithConstraintsKt.a.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConstrainedBoxContent implements Function2 {
    public final Modifier modifier;
    public final BiasAlignment contentAlignment;
    public final ComposableLambdaImpl content;
    /**
     * The cast keeps only the low 16 bits of the change flags passed to the constructor.
     */
    public final short changed1;
    public final byte defaultMask1;

    public ConstrainedBoxContent(Modifier modifier, BiasAlignment contentAlignment, ComposableLambdaImpl content, int changed, int defaultMask) {
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.content = content;
        this.changed1 = (short) changed;
        this.defaultMask1 = (byte) defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing with 1 sets the lowest bit before the flags go through RecomposeScopeImplKt.a; for
        // example, saved flags of 6 become 7.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed1 | 1);
        BoxWithConstraintsKt.a(this.modifier, this.contentAlignment, this.content, composer, updatedChanged, this.defaultMask1);
        return Unit.INSTANCE;
    }
}
