/*
 * Recomposition lambda that calls the text-field defaults composable a again with everything it
 * captured: the enabled flag, interaction source, modifier, colours, shape, two floats, and the
 * change and default masks. The composer arrives as the first argument. The Integer second
 * argument is unboxed and otherwise ignored, and the result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final TextFieldDefaults receiver$0;
    public final boolean enabled$inlined;
    public final InteractionSource interactionSource$inlined;
    public final Modifier modifier$inlined;
    public final TextFieldColors colors$inlined;
    public final Shape shape$inlined;
    public final float $horizontalAlignment;
    public final float $verticalAlignment;
    public final int $$changed;
    /**
     * Stored as a short, so only the low 16 bits of the constructor's default mask survive; for
     * example, 0x10003 becomes 3.
     */
    public final short $$default;

    public TextFieldComposable(TextFieldDefaults textFieldDefaults, boolean z, InteractionSource interactionSource, Modifier modifier, TextFieldColors textFieldColors, Shape shape, float f, float f2, int i, int i2) {
        this.receiver$0 = textFieldDefaults;
        this.enabled$inlined = z;
        this.interactionSource$inlined = interactionSource;
        this.modifier$inlined = modifier;
        this.colors$inlined = textFieldColors;
        this.shape$inlined = shape;
        this.$horizontalAlignment = f;
        this.$verticalAlignment = f2;
        // Kept as a full int; 1 is OR-ed in before it passes through RecomposeScopeImplKt.a.
        this.$$changed = i;
        this.$$default = (short) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        TextFieldDefaults textFieldDefaults = this.receiver$0;
        boolean z = this.enabled$inlined;
        InteractionSource interactionSource = this.interactionSource$inlined;
        Modifier modifier = this.modifier$inlined;
        TextFieldColors textFieldColors = this.colors$inlined;
        Shape shape = this.shape$inlined;
        float f = this.$horizontalAlignment;
        float f2 = this.$verticalAlignment;
        int i = this.$$changed;
        // Widening a short sign-extends, so a stored 0x8000 comes back as -32768.
        int i2 = this.$$default;
        // The argument order must match a's parameters, with the two floats placed between the
        // shape and the composer.
        textFieldDefaults.a(z, interactionSource, modifier, textFieldColors, shape, f, f2, composer, RecomposeScopeImplKt.a(i | 1), i2);
        return Unit.a;
    }
}
