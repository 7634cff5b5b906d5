/*
 * Replays a MathSprintTutorialBubbleKt.TutorialBubble call with the saved text, offset, modifier
 * and masks whenever it is invoked with a Composer. The Int argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialBubbleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TutorialBubbleContent implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final float offset;
    public final String text;
    public final byte defaults;
    public final byte kind;

    public TutorialBubbleContent(String str, float f, Modifier modifier, int i, int i2, byte b) {
        this.kind = b;
        this.text = str;
        this.offset = f;
        this.modifier = modifier;
        this.changed = i;
        // The defaults mask keeps only its low 8 bits and is sign-extended when passed on. Values
        // 0 to 127 pass through unchanged, so 3 stays 3.
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so the kind byte does not change the result.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = this.changed;
                // Bit 0 is set on the saved changed mask, so 8 becomes 9, before it goes through
                // RecomposeScopeImplKt.a.
                MathSprintTutorialBubbleKt.TutorialBubble(this.text, this.offset, this.modifier, composer, RecomposeScopeImplKt.a(i | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = this.changed;
                MathSprintTutorialBubbleKt.TutorialBubble(this.text, this.offset, this.modifier, composer2, RecomposeScopeImplKt.a(i2 | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
