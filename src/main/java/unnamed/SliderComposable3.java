/*
 * Recomposition lambda that re-runs the slider defaults composable a with the modifier, colours,
 * enabled flag and track colour it captured. The composer comes in as the first argument, the
 * second argument is unboxed and ignored, and the result is Unit.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderComposable3 implements Function2 {
    public final SliderDefaults receiver$0;
    public final Modifier modifier$inlined;
    public final SliderColors colors$inlined;
    public final boolean enabled$inlined;
    public final long trackColor$inlined;
    /**
     * These are change bits from the original call; 1 is OR-ed in before they pass through
     * RecomposeScopeImplKt.a.
     */
    public final int $$changed;

    public SliderComposable3(SliderDefaults sliderDefaults, Modifier modifier, SliderColors sliderColors, boolean z, long j, int i) {
        this.receiver$0 = sliderDefaults;
        this.modifier$inlined = modifier;
        this.colors$inlined = sliderColors;
        this.enabled$inlined = z;
        this.trackColor$inlined = j;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SliderDefaults sliderDefaults = this.receiver$0;
        Modifier modifier = this.modifier$inlined;
        SliderColors sliderColors = this.colors$inlined;
        boolean z = this.enabled$inlined;
        long j = this.trackColor$inlined;
        int i = this.$$changed;
        SliderDefaults instance = SliderDefaults.a;
        // The call goes through receiver$0, not the local instance. Setting the low bit turns a
        // $$changed of 0 into 1 and 6 into 7, while an odd value stays as it is.
        sliderDefaults.a(modifier, sliderColors, z, j, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.a;
    }
}
