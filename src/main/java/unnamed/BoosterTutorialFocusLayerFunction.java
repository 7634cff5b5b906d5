/*
 * Compose recompose callback that calls
 * BoosterTutorialSpotlightOverlayKt.BoosterTutorialFocusLayer_LyQ37kE again with the arguments
 * captured when it was created. It is invoked with a Composer and an Integer that the body reads
 * but never uses. Before passing it on with the Composer, it sets bit 0 of the stored changed mask
 * and runs it through updateChangedFlags. The stored defaults mask is passed unchanged. All three
 * caseId branches make the identical call, so caseId does not affect the outcome.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import com.aldatra.arrows.ui.gameplay.BoosterTutorialType;
import com.aldatra.arrows.ui.gameplay.tutorial.BoosterTutorialSpotlightOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoosterTutorialFocusLayerFunction implements Function2 {
    // Selects which of the merged recompose lambdas this instance acts as.
    public final byte caseId;
    /**
     * Receiver scope of the original call, passed back as the first argument on every restart.
     */
    public final BoxScope boxScope;
    public final Rect anchorBounds;
    public final long padding;
    public final BoosterTutorialType tutorialType;
    public final float cornerRadius;
    public final float extraPadding;
    public final float cutoutRadius;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * The changed bitmask from the original call. Every invoke derives its mask from this stored
     * value, so repeated restarts do not pile up bits.
     */
    public final int changed;
    /**
     * The default-argument bitmask from the original call. It is passed back unchanged, so
     * parameters that took defaults keep taking them.
     */
    public final int defaults;

    public BoosterTutorialFocusLayerFunction(BoxScope boxScope, Rect rect, long j, BoosterTutorialType boosterTutorialType, float f, float f2, float f3, Function0 function0, Modifier modifier, int i, int i2, byte b) {
        this.caseId = b;
        this.boxScope = boxScope;
        this.anchorBounds = rect;
        this.padding = j;
        this.tutorialType = boosterTutorialType;
        this.cornerRadius = f;
        this.extraPadding = f2;
        this.cutoutRadius = f3;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // caseId only picks among branches that make the same call with the same fields.
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the low bit: a stored mask of 6 becomes 7 before
                // updateChangedFlags adjusts it for the restarted call.
                int a = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                BoxScope boxScope = this.boxScope;
                BoosterTutorialSpotlightOverlayKt.BoosterTutorialFocusLayer_LyQ37kE(boxScope, this.anchorBounds, this.padding, this.tutorialType, this.cornerRadius, this.extraPadding, this.cutoutRadius, this.onDismiss, this.modifier, composer, a, this.defaults);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                BoxScope boxScope2 = this.boxScope;
                BoosterTutorialSpotlightOverlayKt.BoosterTutorialFocusLayer_LyQ37kE(boxScope2, this.anchorBounds, this.padding, this.tutorialType, this.cornerRadius, this.extraPadding, this.cutoutRadius, this.onDismiss, this.modifier, composer2, a2, this.defaults);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                BoxScope boxScope3 = this.boxScope;
                BoosterTutorialSpotlightOverlayKt.BoosterTutorialFocusLayer_LyQ37kE(boxScope3, this.anchorBounds, this.padding, this.tutorialType, this.cornerRadius, this.extraPadding, this.cutoutRadius, this.onDismiss, this.modifier, composer3, a3, this.defaults);
                return unit;
        }
    }
}
