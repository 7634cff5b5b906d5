/*
 * Replays a call to one of two composable methods on a stored SliderDefaults receiver, g for
 * variant 0 and c for any other, as the Function2 a composer invokes to recompose it. The state,
 * modifier, enabled flag, colors, both content lambdas, the start and end values and the changed
 * flags are all captured at construction and passed back in the same order.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RangeSliderContent implements Function2 {
    // selects which SliderDefaults composable is recomposed
    public final byte variant;
    public final SliderDefaults defaults;
    public final RangeSliderState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 content;
    public final Function3 scopedContent;
    public final float startValue;
    public final float endValue;
    public final int changed;

    public RangeSliderContent(SliderDefaults sliderDefaults, RangeSliderState rangeSliderState, Modifier modifier, boolean enabled, SliderColors sliderColors, Function2 content, Function3 scopedContent, float startValue, float endValue, int changed, byte variant) {
        this.variant = variant;
        this.defaults = sliderDefaults;
        this.state = rangeSliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = sliderColors;
        this.content = content;
        this.scopedContent = scopedContent;
        this.startValue = startValue;
        this.endValue = endValue;
        this.changed = changed;
    }

    /**
     * Each invocation rereads the captured fields, so repeated recompositions pass the same state
     * object each time.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        float endValue = this.endValue;
        float startValue = this.startValue;
        Function3 scopedContent = this.scopedContent;
        Function2 content = this.content;
        SliderColors sliderColors = this.colors;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                // changed | 1 forces bit 0 before updateChangedFlags, so a stored 0x30 becomes
                // 0x31. The Integer from the composer is unboxed and ignored.
                this.defaults.g(this.state, this.modifier, this.enabled, sliderColors, content, scopedContent, startValue, endValue, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                // Every variant other than 0 reaches c with identical arguments and flag handling,
                // so only the called method differs.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SliderDefaults sliderDefaults2 = SliderDefaults.INSTANCE;
                this.defaults.c(this.state, this.modifier, this.enabled, sliderColors, content, scopedContent, startValue, endValue, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
