/*
 * Calls WinLevelStarsRow with two long values, a star count, a callback and a modifier captured at
 * construction. It is a two-argument Kotlin function whose first argument is the Composer and
 * whose second is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelStarsRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WinLevelStarsRowComposable implements Function2 {
    public final long activeColor;
    public final long inactiveColor;
    public final int starCount;
    public final Function0 callback;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public WinLevelStarsRowComposable(long j, long j2, int i, Function0 function0, Modifier modifier, int i2, int i3) {
        this.activeColor = j;
        this.inactiveColor = j2;
        this.starCount = i;
        this.callback = function0;
        this.modifier = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        obj2.getClass();
        // The changed and defaults masks are passed exactly as stored; no updateChangedFlags step
        // adjusts them here.
        WinLevelStarsRowKt.WinLevelStarsRow(this.activeColor, this.inactiveColor, this.starCount, this.callback, this.modifier, (Composer) obj, this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
