/*
 * Holds the arguments of one Material3 button call so the Compose runtime can replay that call
 * with the same values. invoke takes the Composer and an Integer, forwards every stored argument
 * to ButtonKt.c, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda2 implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final PaddingValuesImpl contentPadding;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final short defaults;

    public ButtonContentLambda2(final Function0 onClick, final Modifier modifier, final boolean enabled, final Shape shape, final ButtonColors colors, final PaddingValuesImpl contentPadding, final ComposableLambdaImpl content, final int changed, final int n) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        // The defaults mask is narrowed to a short, so any bits above the low sixteen of n are
        // dropped; for example, n = 0x10003 is stored as 3.
        this.defaults = (short)n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Bit 0 is ORed into changed before it goes through updateChangedFlags. The Integer
        // argument above is unboxed, but its value is never used.
        ButtonKt.c(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.contentPadding, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaults);
        return Unit.INSTANCE;
    }
}
