/*
 * Defers a call to the win-level stars row until composition, passing the stored star count,
 * color, the two star suppliers and extraFlags unchanged along with the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelStarsRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WinLevelStarsRowContent implements Function2 {
    public final int starCount;
    public final long color;
    public final Function0 filledStars;
    public final Function0 totalStars;
    public final int changed;
    public final int extraFlags;

    public WinLevelStarsRowContent(int starCount, long color, Function0 filledStars, Function0 totalStars, int changed, int extraFlags) {
        this.starCount = starCount;
        this.color = color;
        this.filledStars = filledStars;
        this.totalStars = totalStars;
        this.changed = changed;
        this.extraFlags = extraFlags;

    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a stored changed of 6 becomes 7; the
        // caller's changed argument is only unboxed and not used.
        int value = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        WinLevelStarsRowKt.WinLevelStarsRow_60JtlcE(this.starCount, this.color, this.filledStars, this.totalStars, composer, value, this.extraFlags);
        return Unit.INSTANCE;
    }

}
