/*
 * Compose restart lambda that draws the MathSprint tutorial bubble again with its captured text,
 * size and modifier. On each call the first argument is the Composer and the second is ignored.
 * The saved changed flags are ORed with 1 and passed through updateChangedFlags before the call.
 * Modes 0, 1 and any other value all make the same call, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialBubbleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MathSprintTutorialBubbleComposable implements Function2 {
    public final byte mode;
    public final String text;
    public final float size;
    public final Modifier modifier;
    public final int changedFlags;

    public MathSprintTutorialBubbleComposable(String str, float f, Modifier modifier2, int i, byte b) { mode = b; text = str; size = f; modifier = modifier2; changedFlags = i; }

    @Override public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // With changedFlags 6, the value handed to updateChangedFlags is 7, because bit 0 is
        // always set.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch (mode) {
            case 0:
            default:
                MathSprintTutorialBubbleKt.MathSprintTutorialBubble(text, size, modifier, (Composer)obj, flags);
                return unit;
            case 1:
                MathSprintTutorialBubbleKt.MathSprintTutorialBubble(text, size, modifier, (Composer)obj, flags);
                return unit;
        }
    }
}
