/*
 * Composable content lambda that renders the booster unlock intro button label. It uses the
 * captured text, font family and packed long color each time Compose invokes it with a Composer
 * and a change mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;

import com.aldatra.arrows.ui.gameplay.tutorial.BoosterUnlockIntroOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoosterUnlockIntroLambda implements Function2 {
    public final String text;
    public final FontFamily fontFamily;
    public final long color;
    public final int changedFlags;

    public BoosterUnlockIntroLambda(String text, FontFamily fontFamily, long color, int changedFlags) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        BoosterUnlockIntroOverlayKt.BoosterUnlockIntroButtonLabel(text, fontFamily, this.color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
