/*
 * Adapts the tutorial bubble composable into a function of a Composer and an Integer. The title,
 * subtitle, their font sizes and a modifier are captured and passed on unchanged. Both switch
 * branches make the identical call, so the kind byte has no effect on the output. The int
 * constructor argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialBubbleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TutorialBubbleComposable implements Function2 {
    public final byte kind;
    public final String $subtitle;
    public final float $subtitleFontSize;
    public final String $title;
    public final float $titleFontSize;
    public final Modifier modifier;

    /**
     * The int parameter is accepted but never assigned to any field.
     */
    public TutorialBubbleComposable(String str, float f, String str2, float f2, Modifier modifier, int i, byte b) {
        this.kind = b;
        this.$title = str;
        this.$titleFontSize = f;
        this.$subtitle = str2;
        this.$subtitleFontSize = f2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The caller's Integer is ignored; the last argument is always computed from the
                // constant 1.
                MathSprintTutorialBubbleKt.TutorialBubbleWithBody(this.$title, this.$titleFontSize, this.$subtitle, this.$subtitleFontSize, this.modifier, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Identical to the kind 0 branch, so any kind value gives the same result.
                MathSprintTutorialBubbleKt.TutorialBubbleWithBody(this.$title, this.$titleFontSize, this.$subtitle, this.$subtitleFontSize, this.modifier, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
