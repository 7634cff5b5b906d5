/*
 * Re-invokes the a method of a captured OutlinedTextFieldDefaults with the enabled and error
 * flags, interaction source, modifier, colors, shape and two floats stored at construction,
 * drawing with the Composer from the first argument.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldComposable implements Function2 {
    public final OutlinedTextFieldDefaults defaults;
    public final boolean enabled;
    public final boolean error;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    /**
     * Passed after the shape, horizontalPadding first, then verticalPadding.
     */
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int changedFlags;
    /**
     * Narrowed to a short in the constructor and widened back to int on the call: values up to
     * 32767 pass unchanged, while for example 32768 becomes -32768 with its upper bits set.
     */
    public final short mask;

    public OutlinedTextFieldComposable(OutlinedTextFieldDefaults outlinedTextFieldDefaults, boolean z, boolean z2, InteractionSource interactionSource, Modifier modifier, TextFieldColors textFieldColors, Shape shape, float f, float f2, int i, int i2) {
        this.defaults = outlinedTextFieldDefaults;
        this.enabled = z;
        this.error = z2;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = textFieldColors;
        this.shape = shape;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.changedFlags = i;
        this.mask = (short) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // changedFlags gets bit 0 set before updateChangedFlags; the second invoke argument is
        // unused.
        this.defaults.a(this.enabled, this.error, this.interactionSource, this.modifier, this.colors, this.shape, this.horizontalPadding, this.verticalPadding, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
