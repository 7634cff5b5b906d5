/*
 * Function2 that calls WinLevelLottieOverlay again with every argument captured at construction,
 * plus the Composer it receives. Only the change flags are altered on the way through. The Integer
 * argument is cast but plays no part in the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelLottieOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WinLevelOverlayInvoker implements Function2 {

    public final int animationResId;

    public final Modifier modifier;

    public final int iterations;

    public final boolean playing;

    public final ContentScale contentScale;

    public final boolean visible;

    public final float speed;

    /**
     * Forwarded unchanged; this class never invokes it itself.
     */
    public final Function0 onAnimationEnd;

    /**
     * Change flags from the call that built this instance; only a derived value with bit 0 set is
     * ever passed on.
     */
    public final int changed;

    public final int defaultFlags;

    public WinLevelOverlayInvoker(int animationResId, Modifier modifier, int iterations, boolean playing, ContentScale contentScale, boolean visible, float speed, Function0 onAnimationEnd, int changed, int defaultFlags) {
        this.animationResId = animationResId;
        this.modifier = modifier;
        this.iterations = iterations;
        this.playing = playing;
        this.contentScale = contentScale;
        this.visible = visible;
        this.speed = speed;
        this.onAnimationEnd = onAnimationEnd;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed is combined with 1 so that bit 0 is set, then passed through
        // RecomposeScopeImplKt.a; the result replaces the captured flags in the call, while
        // defaultFlags goes through unchanged.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        WinLevelLottieOverlayKt.WinLevelLottieOverlay(this.animationResId, this.modifier, this.iterations, this.playing, this.contentScale, this.visible, this.speed, this.onAnimationEnd, composer, updatedChanged, this.defaultFlags);
        return Unit.a;
    }
}
