/*
 * Adapts a captured int and float into a Compose content lambda taking (Composer, Int). Both
 * values go, with the composer and the changed value, to one of two composable functions picked by
 * the mode byte.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.aldatra.arrows.ui.gameplay.BoosterButtonPreviewKt;
import com.aldatra.arrows.ui.settings.SettingsToggleButtonKt;

import kotlin.jvm.functions.Function2;

public final class ComposablePreviewFunction implements Function2 {
    public final byte mode;
    public final int value;
    public final float size;

    public ComposablePreviewFunction(int value, float size, byte mode) {
        this.mode = mode;
        this.value = value;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer; it is unboxed here and passed on as the
        // changed parameter.
        int changed = ((Integer) obj2).intValue();
        float size = this.size;
        int value = this.value;
        switch (mode) {
            case 0:
                return BoosterButtonPreviewKt.showLockedBoosterTooltip(value, size, composer, changed);
            default:
                // Any mode other than 0 calls drawToggleIcon.
                return SettingsToggleButtonKt.drawToggleIcon(value, size, composer, changed);
        }
    }
}
