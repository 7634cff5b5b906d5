/*
 * Stores the arguments of one IconButtonKt.a call and replays that call as a Function2 of a
 * Composer and an Integer. invoke passes the stored fields in constructor order, placing the
 * composer before the adjusted changed bits and the flags.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconButtonColors colors;
    public final Shape shape;
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * The constructor narrows this to a byte, so only the low 8 bits are kept; for example 0x105
     * is stored as 5.
     */
    public final byte flags;

    public IconButtonContent(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Shape shape, ComposableLambdaImpl content, int changed, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed has its lowest bit set before it goes through RecomposeScopeImplKt.a; for
        // example 2 becomes 3.
        IconButtonKt.a(this.onClick, this.modifier, this.enabled, this.colors, this.shape, this.content, composer, RecomposeScopeImplKt.a(this.changed | 1), this.flags);
        return Unit.a;
    }
}
