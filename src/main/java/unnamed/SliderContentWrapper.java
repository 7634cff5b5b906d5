/*
 * Replays a slider composition. invoke(composer, flags) calls f on the SliderDefaults instance
 * held in defaults, passing the state, modifier, enabled flag, colors, thumb and track content,
 * the two float values and reversed, followed by the composer and two masks. The incoming flags
 * value is cast and discarded, and the masks come from the fields.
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

public final class SliderContentWrapper implements Function2 {
    public final SliderDefaults defaults;
    public final SliderState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 thumb;
    public final Function3 track;
    public final float rangeMin;
    public final float rangeMax;
    public final boolean reversed;
    /**
     * invoke sets bit 0 of this mask before passing it through RecomposeScopeImplKt.a; for
     * example, 4 becomes 5.
     */
    public final int changed;
    /**
     * Passed through RecomposeScopeImplKt.a without that bit.
     */
    public final int defaultFlags;

    public SliderContentWrapper(SliderDefaults defaults, SliderState state, Modifier modifier, boolean enabled, SliderColors colors, Function2 thumb, Function3 track, float rangeMin, float rangeMax, boolean reversed, int changed, int defaultFlags) {
        this.defaults = defaults;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.thumb = thumb;
        this.track = track;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.reversed = reversed;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer)composerValue;
        ((Integer)flagsValue).intValue();
        // The flags argument was only unboxed: a non-Integer value throws ClassCastException
        // there, and null throws NullPointerException.
        Composer currentComposer = composer;
        SliderDefaults defaults = this.defaults;
        SliderState state = this.state;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        SliderColors colors = this.colors;
        Function2 thumb = this.thumb;
        Function3 track = this.track;
        float rangeMin = this.rangeMin;
        float rangeMax = this.rangeMax;
        boolean reversed = this.reversed;
        int changed = this.changed;

        SliderDefaults defaultsInstance = SliderDefaults.a;
        int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
        int updatedDefaultFlags = RecomposeScopeImplKt.a(this.defaultFlags);
        // The receiver is the captured defaults field, so an instance built with a different
        // SliderDefaults object calls f on that object.
        defaults.f(state, modifier, enabled, colors, thumb, track, rangeMin, rangeMax, reversed, currentComposer, updatedChanged, updatedDefaultFlags);
        return Unit.INSTANCE;
    }
}
