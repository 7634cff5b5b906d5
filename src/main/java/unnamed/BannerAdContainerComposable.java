/*
 * Captures the arguments of one GamePlayBannerAdContainer call so that Compose can run it again
 * later with a new Composer, through invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.GamePlayBannerAdContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GamePlayBannerAdContainer on recomposition; both kinds make the same call.
 */
public final class BannerAdContainerComposable implements Function2 {
    /**
     * size, content, modifier and flags are passed back unchanged on every invoke, and only the
     * changed mask is adjusted.
     */
    public final float size;
    public final Function1 content;
    public final Modifier modifier;
    public final int changed;
    public final int flags;
    public final byte kind;

    public BannerAdContainerComposable(float size, Function1 content, Modifier modifier, int changed, int flags, byte kind) {
        this.kind = kind;
        this.size = size;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        switch (kind) {
            case 0: {
                // Both arguments are cast first, so a wrong type throws ClassCastException and a
                // null Integer throws NullPointerException. The Integer value itself is never
                // used.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Uses the stored mask with its lowest bit set, so a stored 6 becomes 7 before
                // updateChangedFlags.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                GamePlayBannerAdContainerKt.GamePlayBannerAdContainer_Kz89ssw(this.size, this.content, this.modifier, composer, updatedChanged, this.flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                GamePlayBannerAdContainerKt.GamePlayBannerAdContainer_Kz89ssw(this.size, this.content, this.modifier, composer, updatedChanged, this.flags);
                return unit;
            }
        }
    }
}
