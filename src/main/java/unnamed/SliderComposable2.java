/*
 * Repeats a SliderDefaults.b call with the slider state, modifier, colors, enabled flag and long
 * value captured at construction. It is a two-argument Kotlin function that receives the Composer
 * first and returns Unit.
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

public final class SliderComposable2 implements Function2 {
    public final SliderDefaults defaults;
    public final SliderState sliderState;
    public final Modifier modifier;
    public final SliderColors colors;
    public final boolean enabled;
    public final long size;
    public final int changed;

    public SliderComposable2(SliderDefaults sliderDefaults, SliderState sliderState, Modifier modifier, SliderColors sliderColors, boolean z, long j, int i) {
        this.defaults = sliderDefaults;
        this.sliderState = sliderState;
        this.modifier = modifier;
        this.colors = sliderColors;
        this.enabled = z;
        this.size = j;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked for null through getClass(); its value is never
        // used.
        obj2.getClass();
        SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
        // The call goes to the stored defaults instance, not INSTANCE, and the changed mask gains
        // its lowest bit before updateChangedFlags, so 6 becomes 7.
        this.defaults.b(this.sliderState, this.modifier, this.colors, this.enabled, this.size, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
