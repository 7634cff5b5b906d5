/*
 * Bundles eight layout values into a Compose-style two-argument callback. Each call takes the
 * Composer and a change mask, and draws the booster button through
 * BoosterButtonPreviewKt.BoosterButton using only the captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.BoosterButtonPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoosterButtonPreviewLambda implements Function2 {
    public final int size;
    public final int step;
    public final int offset;
    public final float padding;
    public final float height;
    public final Modifier modifier;
    public final int width;
    public final int color;

    public BoosterButtonPreviewLambda(int size, int step, int offset, float padding, float height, Modifier modifier, int width, int color) {
        this.size = size;
        this.step = step;
        this.offset = offset;
        this.padding = padding;
        this.height = height;
        this.modifier = modifier;
        this.width = width;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        // The composer goes in seventh position, between modifier and width. The change mask read
        // above is not forwarded, so every call passes the same captured arguments.
        BoosterButtonPreviewKt.BoosterButton(this.size, this.step, this.offset, this.padding, this.height, this.modifier, composer, this.width, this.color);
        return Unit.INSTANCE;
    }
}
