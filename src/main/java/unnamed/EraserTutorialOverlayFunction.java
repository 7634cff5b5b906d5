/*
 * Calls the eraser tutorial finger overlay composable again with the arguments captured when this
 * object was built, shaped as a Function2 that takes a Composer and an int. Both kinds run
 * identical code. The int argument is only null-checked, and the captured changed flags are used
 * in its place.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.aldatra.arrows.ui.gameplay.tutorial.EraserTutorialFingerOverlayKt;
import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EraserTutorialOverlayFunction implements Function2 {
    public final BoxScope scope;
    public final ArrowsBoardView boardView;
    /**
     * Passed through unchanged as the third overlay argument.
     */
    public final long firstPackedValue;
    /**
     * Passed through unchanged as the fourth overlay argument.
     */
    public final long secondPackedValue;
    public final boolean show;
    public final LayoutDirection layoutDirection;
    /**
     * Changed-flag bits captured from the original call. invoke sets bit 0 on them before passing
     * them on.
     */
    public final int changed;
    public final int defaults;
    public final byte kind;

    public EraserTutorialOverlayFunction(BoxScope boxScope, ArrowsBoardView arrowsBoardView, long j, long j2, boolean z, LayoutDirection layoutDirection, int i, int i2, byte b) {
        this.kind = b;
        this.scope = boxScope;
        this.boardView = arrowsBoardView;
        this.firstPackedValue = j;
        this.secondPackedValue = j2;
        this.show = z;
        this.layoutDirection = layoutDirection;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.a;
        int i = this.changed;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // RecomposeScopeImplKt.a receives changed with its lowest bit set. For changed 6
                // it gets 7, and for changed 7 it still gets 7.
                int changedFlags = RecomposeScopeImplKt.a(i | 1);
                EraserTutorialFingerOverlayKt.EraserTutorialFingerOverlay_ajAW2sY(this.scope, this.boardView, this.firstPackedValue, this.secondPackedValue, this.show, this.layoutDirection, composer, changedFlags, this.defaults);
                return unit;
            default:
                Composer defaultComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                int defaultChangedFlags = RecomposeScopeImplKt.a(i | 1);
                EraserTutorialFingerOverlayKt.EraserTutorialFingerOverlay_ajAW2sY(this.scope, this.boardView, this.firstPackedValue, this.secondPackedValue, this.show, this.layoutDirection, defaultComposer, defaultChangedFlags, this.defaults);
                return unit;
        }
    }
}
