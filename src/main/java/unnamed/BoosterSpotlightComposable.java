/*
 * Captures a spotlight rectangle, two radius values and composer flags. This lets the booster
 * tutorial spotlight canvas be drawn again on recomposition with exactly the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import com.aldatra.arrows.ui.gameplay.tutorial.BoosterTutorialSpotlightOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoosterSpotlightComposable implements Function2 {
    public final Rect spotlightRect;
    public final float radiusX;
    public final float radiusY;
    public final int changedFlags;

    public BoosterSpotlightComposable(Rect spotlightRect, float radiusX, float radiusY, int changedFlags) {
        this.spotlightRect = spotlightRect;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The saved changedFlags are passed with bit 0 forced; changedArg is only checked for null.
        BoosterTutorialSpotlightOverlayKt.rerenderBoosterTutorialSpotlightCanvas(this.spotlightRect, this.radiusX, this.radiusY, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Unit.INSTANCE is returned only because Function2 needs an object result, and the canvas
        // call is the sole effect.
        return Unit.INSTANCE;
    }
}
