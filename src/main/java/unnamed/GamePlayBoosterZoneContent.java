/*
 * Freezes every argument of one GamePlayBoosterZone call: three ints, three no-argument callbacks,
 * a layout callback, two floats, four modifiers, the boosters UI state, two booleans and three
 * flag words. When invoked with a Composer, it repeats that call with the stored values in the
 * same order. The call takes two changed words because it has this many parameters. Only the first
 * changed word gets its lowest bit set before updateChangedFlags; the second is converted without
 * that bit, and defaultsFlags passes through untouched. Nothing here reads or checks the values,
 * so any count or selection range is enforced only by the callee, if at all.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.GamePlayBoosterZoneKt;
import com.aldatra.arrows.ui.gameplay.GamePlayBoostersUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamePlayBoosterZoneContent implements Function2 {
    public final int boosterCount;
    public final int selectedBooster;
    public final int maxBoosters;
    public final Function0 onBoosterClick;
    public final Function0 onBoosterLongClick;
    public final Function0 onBoosterHint;
    public final float zoneSpacing;
    public final Function1 onLayoutChange;
    public final float zoneHeight;
    public final Modifier zoneModifier;
    public final GamePlayBoostersUiState boostersState;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Modifier firstModifier;
    public final Modifier secondModifier;
    public final Modifier thirdModifier;
    /**
     * First changed word; it is the only one that gets bit 0 set when the call is repeated.
     */
    public final int changed;
    /**
     * Second changed word, covering the parameters beyond the first word; it goes through
     * updateChangedFlags without being ORed with 1.
     */
    public final int changed2;
    /**
     * Passed through as given; no bits are added here.
     */
    public final int defaultsFlags;

    public GamePlayBoosterZoneContent(int boosterCount, int selectedBooster, int maxBoosters, Function0 onBoosterClick, Function0 onBoosterLongClick, Function0 onBoosterHint, float zoneSpacing, Function1 onLayoutChange, float zoneHeight, Modifier zoneModifier, GamePlayBoostersUiState boostersState, boolean isEnabled, boolean isVisible, Modifier firstModifier, Modifier secondModifier, Modifier thirdModifier, int changed, int changed2, int defaultsFlags) {
        this.boosterCount = boosterCount;
        this.selectedBooster = selectedBooster;
        this.maxBoosters = maxBoosters;
        this.onBoosterClick = onBoosterClick;
        this.onBoosterLongClick = onBoosterLongClick;
        this.onBoosterHint = onBoosterHint;
        this.zoneSpacing = zoneSpacing;
        this.onLayoutChange = onLayoutChange;
        this.zoneHeight = zoneHeight;
        this.zoneModifier = zoneModifier;
        this.boostersState = boostersState;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.firstModifier = firstModifier;
        this.secondModifier = secondModifier;
        this.thirdModifier = thirdModifier;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * The boxed changed argument is only null-checked through getClass; a null value throws
     * NullPointerException before any drawing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Argument order must match the callee's signature exactly, since every parameter is
        // positional; swapping the two float fields or any of the three modifiers would compile
        // but change the layout.
        GamePlayBoosterZoneKt.GamePlayBoosterZone_2vtoNFM(this.boosterCount, this.selectedBooster, this.maxBoosters, this.onBoosterClick, this.onBoosterLongClick, this.onBoosterHint, this.zoneSpacing, this.onLayoutChange, this.zoneHeight, this.zoneModifier, this.boostersState, this.isEnabled, this.isVisible, this.firstModifier, this.secondModifier, this.thirdModifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
