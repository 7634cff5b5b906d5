/*
 * A recomposition lambda that calls WinLevelButtonCoinIcon again with the captured modifier, size
 * and defaults mask, using the Composer given as the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelCoinIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WinLevelCoinIconLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final float size;

    public WinLevelCoinIconLambda(Modifier modifier, float f, int i, int i2) {
        this.modifier = modifier;
        this.size = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is set in the stored changed flags before the conversion, so a stored 6 is passed
        // in as 7 and a stored 7 stays 7.
        int a = RecomposeScopeImplKt.a(this.changed | 1);
        WinLevelCoinIconKt.WinLevelButtonCoinIcon(this.modifier, this.size, composer, a, this.defaults);
        return Unit.a;
    }
}
