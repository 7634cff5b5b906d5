/*
 * Calls the tutorial tap ripple composable again, given a Composer, with the color, value, size,
 * modifier and masks captured at construction. All three kinds make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.tutorial.TutorialTapRippleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TutorialTapRippleComposable implements Function2 {
    public final byte kind;
    public final long color;
    public final float size;
    public final Modifier modifier;
    public final int value;
    /**
     * changed is reworked on each invoke, while defaults is passed on exactly as stored.
     */
    public final int changed;
    public final int defaults;

    public TutorialTapRippleComposable(long color, int value, float size, Modifier modifier, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.color = color;
        this.value = value;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored mask gets its lowest bit set before updateChangedFlags adjusts it, so a
        // stored changed of 6 goes in as 7. The incoming Integer is discarded, which makes this
        // the only mask passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                TutorialTapRippleKt.TutorialTapRipple_7362WCg(this.color, this.value, this.size, this.modifier, composer, flags, this.defaults);
                break;
            case 1:
                TutorialTapRippleKt.TutorialTapRipple_7362WCg(this.color, this.value, this.size, this.modifier, composer, flags, this.defaults);
                break;
            default:
                TutorialTapRippleKt.TutorialTapRipple_7362WCg(this.color, this.value, this.size, this.modifier, composer, flags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
