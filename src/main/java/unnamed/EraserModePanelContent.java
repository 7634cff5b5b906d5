/*
 * Holds the arguments for one of two composables and calls it again when invoked with a Composer
 * and a changed-flags value. The constructor used decides which one: the (Modifier, Function0,
 * ...) order sets kind 1, which calls WinLevelConfettiOverlay, and the (Function0, Modifier, ...)
 * order sets kind 0, which calls EraserModePanel. Both branches pass the stored modifier, the
 * callback and the default flags straight through. The stored changed word gets its lowest bit set
 * and goes through updateChangedFlags first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.EraserModePanelKt;
import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelConfettiOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EraserModePanelContent implements Function2 {
    /**
     * Only the constructors set this: 0 selects EraserModePanel, and 1 or any other value selects
     * WinLevelConfettiOverlay.
     */
    public final byte kind;
    public final Modifier modifier;
    public final Function0 onErase;
    public final int changed;
    public final int defaultsFlags;

    /**
     * The Modifier comes first here, matching WinLevelConfettiOverlay's parameter order, so kind
     * becomes 1.
     */
    public EraserModePanelContent(Modifier modifier, Function0 onErase, int changed, int defaultsFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.onErase = onErase;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * The callback comes first here, matching EraserModePanel's parameter order, so kind becomes
     * 0.
     */
    public EraserModePanelContent(Function0 onErase, Modifier modifier, int changed, int defaultsFlags) {
        this.kind = 0;
        this.onErase = onErase;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 function0 = this.onErase;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) composerArg;
        int changed = this.changed;
        int defaultsFlags = this.defaultsFlags;
        // The second argument is only cast to Integer and never read; the stored changed value is
        // used instead.
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).getClass();
                // Setting bit 0 of the stored flags with changed | 1 before updateChangedFlags
                // means the call never receives the flags exactly as first stored.
                EraserModePanelKt.EraserModePanel(function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                WinLevelConfettiOverlayKt.WinLevelConfettiOverlay(modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsFlags);
                return Unit.INSTANCE;
        }
    }
}
