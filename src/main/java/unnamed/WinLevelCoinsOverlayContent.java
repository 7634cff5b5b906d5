/*
 * Re-renders a composable overlay by calling WinLevelCoinsFlyToToolbarOverlay_Cq5_NK8 with every
 * captured argument, as a Function2 over a Composer and an unused Integer. The nine overlay
 * arguments, the changed flags and the defaults are fixed at construction, so each call passes the
 * same inputs. Both variant branches make identical calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelCoinsFlyToToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WinLevelCoinsOverlayContent implements Function2 {
    // Selects the branch taken in invoke.
    public final byte variant;
    /**
     * Captured arguments, passed in this order to the overlay function; their meaning is defined
     * there, not here.
     */
    public final int firstCount;
    public final int secondCount;
    public final long start;
    public final long navIcon;
    public final Function1 trailingActionButton;
    public final Function0 title;
    public final Function0 content;
    public final Modifier floatingActionButton;
    public final float maxVelocity;
    /**
     * Holds the caller's changed flags; invoke sets the lowest bit before forwarding them.
     */
    public final int changed;
    /**
     * Forwarded unmodified as the overlay function's last argument.
     */
    public final int defaults;

    public WinLevelCoinsOverlayContent(int firstCount, int secondCount, long start, long navIcon, Function1 trailingActionButton, Function0 title, Function0 content, Modifier floatingActionButton, float maxVelocity, int changed, int defaults, byte variant) {
        this.variant = variant;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.start = start;
        this.navIcon = navIcon;
        this.trailingActionButton = trailingActionButton;
        this.title = title;
        this.content = content;
        this.floatingActionButton = floatingActionButton;
        this.maxVelocity = maxVelocity;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        byte variant = this.variant;
        Unit unit = Unit.a;
        int changed = this.changed;
        switch (variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // OR-ing 1 sets bit 0 before the flags go through RecomposeScopeImplKt.a; for
                // example, changed 6 becomes 7 before the call.
                int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                // Arguments follow constructor order with the composer inserted before the flags,
                // so reordering the constructor parameters would misplace them.
                WinLevelCoinsFlyToToolbarKt.WinLevelCoinsFlyToToolbarOverlay_Cq5_NK8(this.firstCount, this.secondCount, this.start, this.navIcon, this.trailingActionButton, this.title, this.content, this.floatingActionButton, this.maxVelocity, composer, updatedChanged, this.defaults);
                return unit;
            default:
                Composer defaultComposer = (Composer) p1;
                ((Integer) p2).intValue();
                int defaultUpdatedChanged = RecomposeScopeImplKt.a(changed | 1);
                WinLevelCoinsFlyToToolbarKt.WinLevelCoinsFlyToToolbarOverlay_Cq5_NK8(this.firstCount, this.secondCount, this.start, this.navIcon, this.trailingActionButton, this.title, this.content, this.floatingActionButton, this.maxVelocity, defaultComposer, defaultUpdatedChanged, this.defaults);
                return unit;
        }
    }
}
