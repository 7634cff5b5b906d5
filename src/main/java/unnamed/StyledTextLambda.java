/*
 * Wraps a content lambda so that each call runs it under a fixed TextStyle. invoke casts its first
 * argument to Composer and calls TextKt.ProvideTextStyle with the captured style, the content and
 * recomputed changed flags.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {

    public final Function2 content;
    public final byte changed;
    public final TextStyle textStyle;

    public StyledTextLambda(TextStyle textStyle, Function2 function2, int i) {
        this.textStyle = textStyle;
        this.content = function2;
        this.changed = (byte) i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        // OR-ing in 1 sets the lowest bit before updateChangedFlags. The constructor keeps only
        // the low 8 bits of the given int, so 0x106 is stored as 0x06 and becomes 0x07 here.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TextKt.ProvideTextStyle(textStyle, content, composer, flags);
        return Unit.INSTANCE;
    }
}
