/*
 * Restart body for the first-level tutorial finger overlay. It holds every argument of
 * FirstLevelTutorialFingerOverlay_ajAW2sY and, when Compose calls invoke with a Composer and an
 * Integer, calls that function again with the same values. Both variant branches make the
 * identical call, so the variant has no effect on what is drawn.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.aldatra.arrows.ui.gameplay.tutorial.FirstLevelTutorialOverlayKt;
import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TutorialOverlayContent implements Function2 {

    public final byte variant;

    public final BoxScope scope;
    public final ArrowsBoardView boardView;
    public final long offsetX;
    public final long offsetY;
    public final float scale;
    public final LayoutDirection layoutDirection;
    public final int changed;
    public final int flags;

    /**
     * Each argument is stored as given, with no checks. The scope and board view are held by
     * reference, so the overlay sees their state at recomposition time, not at construction time.
     */
    public TutorialOverlayContent(BoxScope boxScope, ArrowsBoardView arrowsBoardView, long offsetX, long offsetY, float scale, LayoutDirection layoutDirection, int changed, int flags, byte variant) {

        this.variant = variant;
        this.scope = boxScope;
        this.boardView = arrowsBoardView;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.layoutDirection = layoutDirection;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {


        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed gets its lowest bit set and passes through updateChangedFlags, while
                // flags is passed on unchanged. The two offsets and the scale reach the overlay
                // exactly as they were captured.
                FirstLevelTutorialOverlayKt.FirstLevelTutorialFingerOverlay_ajAW2sY(this.scope, this.boardView, this.offsetX, this.offsetY, this.scale, this.layoutDirection, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FirstLevelTutorialOverlayKt.FirstLevelTutorialFingerOverlay_ajAW2sY(this.scope, this.boardView, this.offsetX, this.offsetY, this.scale, this.layoutDirection, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
