/*
 * Compose restart callback that calls ButtonKt.b again with the click handler, modifier, enabled
 * flag, shape, colors, border and content padding captured at construction. The Integer argument
 * is read but not used. The Composer is passed through together with a mask built from the stored
 * changed value.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentFunction implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final BorderStroke border;
    public final PaddingValuesImpl contentPadding;
    /**
     * The changed bitmask of the original call. Because this field is final, each restart
     * recomputes changed | 1 from the same base value.
     */
    public final int changed;

    public ButtonContentFunction(Function0 function0, Modifier modifier, boolean z, Shape shape, ButtonColors buttonColors, BorderStroke borderStroke, PaddingValuesImpl paddingValuesImpl, int i) {
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.colors = buttonColors;
        this.border = borderStroke;
        this.contentPadding = paddingValuesImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 turns a stored 4 into 5 before updateChangedFlags rewrites the mask for
        // the restarted call.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ButtonKt.b(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.border, this.contentPadding, composer, a);
        return Unit.INSTANCE;
    }
}
