/*
 * Captures the exit-hint position (x and y floats), a modifier and the Compose flag words. When
 * invoked with a Composer, it calls FirstLevelTutorialExitHint again with those same stored
 * values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.tutorial.FirstLevelTutorialOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FirstLevelTutorialExitHintContent implements Function2 {
    public final float exitHintX;
    public final float exitHintY;
    public final Modifier modifier;
    public final int changed;
    public final int defaultsFlags;

    public FirstLevelTutorialExitHintContent(float exitHintX, float exitHintY, Modifier modifier, int changed, int defaultsFlags) {
        this.exitHintX = exitHintX;
        this.exitHintY = exitHintY;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * The incoming changed argument is unboxed but never used; only the captured flags reach the
     * call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The changed word gets its lowest bit set before updateChangedFlags; defaultsFlags is
        // passed unchanged.
        FirstLevelTutorialOverlayKt.FirstLevelTutorialExitHint_uFdPcIQ(this.exitHintX, this.exitHintY, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
