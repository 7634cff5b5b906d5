/*
 * Adapts one of two composable content functions from OutOfLivesDialogScreenKt to a Function2.
 * Each call forwards the captured color, font family, size and changed value together with the
 * Composer passed as the first argument. kind 0 draws the restore-lives button content, and any
 * other value draws the restart button content. The second argument is ignored and Unit is always
 * returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;

import com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutOfLivesDialogLambda implements Function2 {

    public final byte kind;
    public final float size;
    public final int changed;
    public final long color;
    public final FontFamily fontFamily;

    public OutOfLivesDialogLambda(long color, FontFamily fontFamily, float size, int changed, byte b) {
        this.kind = b;
        this.color = color;
        this.fontFamily = fontFamily;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = kind;
        final Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                // p1 must be a Composer, or the cast throws ClassCastException before anything
                // runs. changed is passed on exactly as captured and is not recomputed per call.
                final Composer composer = (Composer) p1;
                OutOfLivesDialogScreenKt.drawRestoreLivesButtonContent(color, fontFamily, size, composer, changed);
                return unit;
            }
            default: {
                final Composer composer2 = (Composer) p1;
                OutOfLivesDialogScreenKt.drawRestartButtonContent(color, fontFamily, size, composer2, changed);
                return unit;
            }
        }
    }
}
