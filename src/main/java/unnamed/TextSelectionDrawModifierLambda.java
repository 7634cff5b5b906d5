/*
 * Composed modifier factory that attaches a selection draw block to the given modifier. It reads
 * the current TextSelectionColors from its composition local and remembers one SelectionDrawLambda
 * for each combination of selection color, callback and enabled flag.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextSelectionDrawModifierLambda implements Function3 {
    public final Function0 drawCallback;
    public final boolean enabled;

    public TextSelectionDrawModifierLambda(boolean enabled, Function0 drawCallback) {
        this.drawCallback = drawCallback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Modifier modifier = (Modifier) p0;
        Composer p1_composer = (Composer) p1;
        ((Number) p2).intValue();
        p1_composer.V(-196777734);
        long selectionColor = ((TextSelectionColors) p1_composer.m(TextSelectionColorsKt.a)).a;
        // Using | rather than || makes all three checks run on each pass, so none is skipped when
        // an earlier one reports a change.
        boolean changed = p1_composer.e(selectionColor) | p1_composer.U(this.drawCallback) | p1_composer.b(this.enabled);
        Object object = p1_composer.C();
        // A new lambda is built and stored when any input changed or the slot is still empty
        // (Composer.Companion.a). Otherwise the cached instance is reused, so the draw modifier
        // gets the same function object across recompositions.
        if (changed || object == Composer.Companion.a) {
            object = new SelectionDrawLambda(selectionColor, this.drawCallback, this.enabled);
            p1_composer.t(object);
        }
        Modifier drawModifier = DrawModifierKt.c(modifier, (Function1) object);
        p1_composer.P();
        return drawModifier;
    }
}
