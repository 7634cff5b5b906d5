/*
 * Captures every argument of one of two SliderDefaults composable calls so that the call can be
 * restarted during recomposition. Kind 0 calls d and any other value calls e; both receive the
 * same fields in the same order. Compose invokes it with the composer and a changed int, and only
 * the composer is used.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderComposable implements Function2 {
    public final byte kind;
    public final SliderDefaults defaults;
    public final SliderState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    /**
     * The indicator and tick slots are passed through untouched; invoke neither calls nor checks
     * them.
     */
    public final Function2 indicatorContent;
    public final Function3 tickContent;
    public final float firstDimension;
    public final float secondDimension;
    /**
     * The changed mask of the original call. invoke sets its low bit and passes it through
     * updateChangedFlags; for example, a captured 0 becomes 1 before that mapping.
     */
    public final int changed;

    public SliderComposable(SliderDefaults sliderDefaults, SliderState sliderState, Modifier modifier, boolean enabled, SliderColors sliderColors, Function2 indicatorContent, Function3 tickContent, float firstDimension, float secondDimension, int changed, byte kind) {
        this.kind = kind;
        this.defaults = sliderDefaults;
        this.state = sliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = sliderColors;
        this.indicatorContent = indicatorContent;
        this.tickContent = tickContent;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                this.defaults.d(this.state, this.modifier, this.enabled, this.colors, this.indicatorContent, this.tickContent, this.firstDimension, this.secondDimension, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                this.defaults.e(this.state, this.modifier, this.enabled, this.colors, this.indicatorContent, this.tickContent, this.firstDimension, this.secondDimension, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            }
        }
    }
}
