/*
 * Compose restart lambda that calls WinLevelStar again with the captured star size, filled flag,
 * click callback and the current Composer when its recompose scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelStarsRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WinLevelStarsRowLambda implements Function2 {
    public final float starSize;
    public final boolean filled;
    public final Function1 onStarClick;
    /**
     * The changed flags come from the first call. For example, a stored 4 reaches WinLevelStar as
     * 5, and an odd value such as 5 is passed through unchanged.
     */
    public final int changed;

    public WinLevelStarsRowLambda(float starSize, boolean filled, Function1 onStarClick, int changed) {
        this.starSize = starSize;
        this.filled = filled;
        this.onStarClick = onStarClick;
        this.changed = changed;
    }

    /**
     * Only p0 is used, as the Composer. The int passed in p1 is unboxed and discarded.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p0_composer = (Composer) p0;
        ((Number) p1).intValue();
        // The stored changed value is passed on with bit 0 forced.
        WinLevelStarsRowKt.WinLevelStar(this.starSize, this.filled, this.onStarClick, p0_composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.a;
    }
}
