/*
 * Restart body for two composables that take text and a modifier. Compose supplies the Composer
 * and an Integer, and the stored text, modifier, changed bits and default flags are passed again
 * to either BoosterUnlockTooltip or winLevelButtonLabelRecomposable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.BoosterUnlockTooltipKt;
import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final byte variant;

    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public ScreenContentLambda(String str, Modifier modifier, int changed, int defaultFlags, byte variant) {
        this.variant = variant;
        this.text = str;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // changed gets its lowest bit set and passes through updateChangedFlags before the
                // call, and defaultFlags is passed on as stored.
                BoosterUnlockTooltipKt.BoosterUnlockTooltip(this.text, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Unlike variant 0, this branch passes changed as stored: it does not set the
                // lowest bit and does not call updateChangedFlags.
                WinLevelScreenKt.winLevelButtonLabelRecomposable(this.text, this.modifier, (Composer) obj, this.changed, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
