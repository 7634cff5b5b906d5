/*
 * Restarts the tutorial toolbar composable with the captured enabled flag, elevation and modifier,
 * the current composer, and changed flags derived from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TutorialToolbarComposable implements Function2 {
    public final boolean enabled;
    public final float elevation;
    public final Modifier modifier;

    public TutorialToolbarComposable(boolean enabled, float elevation, Modifier modifier, int flags) {
        this.enabled = enabled;
        this.elevation = elevation;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The changed value depends on no captured field, so every restart passes the same flags.
        MathSprintTutorialToolbarKt.MathSprintTutorialToolbar(this.enabled, this.elevation, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
