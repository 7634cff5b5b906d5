/*
 * Compose restart lambda for WinLevelFlyingToolbarCoin. It holds every argument of one call, plus
 * the caller's changed bit mask. When Compose invokes it with a Composer and an Integer, it
 * repeats that call with the same values and the current composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelCoinsFlyToToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WinLevelCoinsFlyToToolbarComposable implements Function2 {
    public final int startX;
    public final int startY;
    public final int count;
    public final long startColor;
    public final long endColor;
    public final float sizeX;
    public final float sizeY;
    public final float targetX;
    public final float targetY;
    public final Function0 onFinished;
    /**
     * Bit mask of parameter-change flags from the original call; it is reused on each restart
     * instead of the Integer passed to invoke.
     */
    public final int changed;

    public WinLevelCoinsFlyToToolbarComposable(int startX, int startY, int count, long startColor, long endColor, float sizeX, float sizeY, float targetX, float targetY, Function0 onFinished, int changed) {
        this.startX = startX;
        this.startY = startY;
        this.count = count;
        this.startColor = startColor;
        this.endColor = endColor;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.onFinished = onFinished;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is only cast and null-checked with getClass on the next line; its
        // value is never used.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int startX1 = this.startX;
        int startY1 = this.startY;
        int count1 = this.count;
        long startColor1 = this.startColor;
        long endColor1 = this.endColor;
        float sizeX1 = this.sizeX;
        float sizeY1 = this.sizeY;
        float targetX1 = this.targetX;
        float targetY1 = this.targetY;
        // Setting bit 0 of the stored mask marks the call as forced. updateChangedFlags then
        // adjusts the remaining flags for a restarted call before they are passed along with the
        // composer.
        WinLevelCoinsFlyToToolbarKt.WinLevelFlyingToolbarCoin(startX1, startY1, count1, startColor1, endColor1, sizeX1, sizeY1, targetX1, targetY1, this.onFinished, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return an Object, so the Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
