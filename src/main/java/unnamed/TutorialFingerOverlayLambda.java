/*
 * Replays a TutorialFingerOverlay call with arguments captured at construction: a BoxScope, an
 * offset, a long, two floats, two booleans, a finish callback and a layout direction. The Composer
 * comes in as the first invoke argument. Both mode branches make the same call and return Unit, so
 * the mode byte does not change what happens.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.LayoutDirection;

import com.aldatra.arrows.ui.gameplay.tutorial.TutorialFingerOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TutorialFingerOverlayLambda implements Function2 {
    public final byte mode;
    public final BoxScope scope;
    public final Offset offset;
    public final long radius;
    public final float scale;
    public final boolean visible;
    public final float strokeWidth;
    public final Function0 onFinished;
    public final boolean mirrored;
    public final LayoutDirection direction;
    /**
     * Goes through updateChangedFlags with bit 0 forced on, so 4 becomes 5, while changedFlags is
     * passed unchanged.
     */
    public final int changed;
    public final int changedFlags;

    /**
     * The mode byte is the last parameter, and each other parameter is stored in the field of
     * matching position.
     */
    public TutorialFingerOverlayLambda(BoxScope boxScope, Offset offset, long j, float f, boolean z, float f2, Function0 function0, boolean z2, LayoutDirection layoutDirection, int i, int i2, byte b) {
        this.mode = b;
        this.scope = boxScope;
        this.offset = offset;
        this.radius = j;
        this.scale = f;
        this.visible = z;
        this.strokeWidth = f2;
        this.onFinished = function0;
        this.mirrored = z2;
        this.direction = layoutDirection;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0 -> {
                ((Integer) obj2).getClass();
                // The second invoke argument must be a non-null Integer, or the cast check throws
                // before the overlay call.
                TutorialFingerOverlayKt.TutorialFingerOverlay_LeHSQ2A(this.scope, this.offset, this.radius, this.scale, this.visible, this.strokeWidth, this.onFinished, this.mirrored, this.direction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changedFlags);
                return unit;
            }
            default -> {
                ((Integer) obj2).getClass();
                TutorialFingerOverlayKt.TutorialFingerOverlay_LeHSQ2A(this.scope, this.offset, this.radius, this.scale, this.visible, this.strokeWidth, this.onFinished, this.mirrored, this.direction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changedFlags);
                return unit;
            }
        }
    }
}
