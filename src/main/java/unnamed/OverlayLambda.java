/*
 * Compose restart lambda that calls one of two composables again with the captured int, modifier
 * and two changed-flag values. Kind 0 calls RecomposeAddBoosterHeroImage, and any other kind calls
 * updateGamePlayHeaderLevelTitle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.GamePlayHeaderBarKt;
import com.aldatra.arrows.ui.gameplay.dialog.AddBoosterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayLambda implements Function2 {
    public final byte kind;
    public final int flags;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlagsExtra;

    public OverlayLambda(int flags, Modifier modifier, int changedFlags, int changedFlagsExtra, byte kind) {
        this.kind = kind;
        this.flags = flags;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    /**
     * The two flag values are passed exactly as stored, with no bit forced. Only p0 is used, as
     * the Composer, and the second argument is ignored.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.a;
        int c = this.changedFlagsExtra;
        int c2 = this.changedFlags;
        Modifier modifier = this.modifier;
        int i = this.flags;
        switch (this.kind) {
            case 0:
                AddBoosterScreenKt.RecomposeAddBoosterHeroImage(i, modifier, (Composer) p0, c2, c);
                return unit;
            default:
                GamePlayHeaderBarKt.updateGamePlayHeaderLevelTitle(i, modifier, (Composer) p0, c2, c);
                return unit;
        }
    }
}
