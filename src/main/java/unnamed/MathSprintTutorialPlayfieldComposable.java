/*
 * Re-invokes MathSprintTutorialPlayfield with the three floats, index, frame, item list and
 * modifier captured at construction, drawing with the Composer from the first argument. Whatever
 * the stored variant, both branches make the same call with the same arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.mathsprint.domain.model.PlayfieldFrame;
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialPlayfieldKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MathSprintTutorialPlayfieldComposable implements Function2 {
    public final byte variant;
    public final float paddingStart;
    public final int index;
    public final float paddingTop;
    public final float spacing;
    public final PlayfieldFrame frame;
    public final List items;
    public final Modifier modifier;

    /**
     * Arguments map in order: f, i, f2 and f3 to paddingStart, index, paddingTop and spacing, then
     * the frame, list and modifier.
     */
    public MathSprintTutorialPlayfieldComposable(float f, int i, float f2, float f3, PlayfieldFrame playfieldFrame, List list, Modifier modifier, int i2, byte b) {
        this.variant = b;
        this.paddingStart = f;
        this.index = i;
        this.paddingTop = f2;
        this.spacing = f3;
        this.frame = playfieldFrame;
        this.items = list;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Flags are the constant 1572865 passed through updateChangedFlags, so they do not
                // depend on the caller.
                MathSprintTutorialPlayfieldKt.MathSprintTutorialPlayfield(this.paddingStart, this.index, this.paddingTop, this.spacing, this.frame, this.items, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            default:
                MathSprintTutorialPlayfieldKt.MathSprintTutorialPlayfield(this.paddingStart, this.index, this.paddingTop, this.spacing, this.frame, this.items, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
        }
    }
}
