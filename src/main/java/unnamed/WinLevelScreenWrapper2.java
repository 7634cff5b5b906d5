/*
 * Replays the level-won screen composition. invoke(composer, flags) calls
 * WinLevelScreenKt.WinLevelScreen with the eleven stored screen values, the composer it is given
 * and three masks. There are two change masks, and only the first gets bit 0 set. The
 * default-flags mask is passed on as stored rather than through RecomposeScopeImplKt.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WinLevelScreenWrapper2 implements Function2 {
    public final int levelNumber;
    public final int starCount;
    public final int coinCount;
    public final int totalLevels;
    public final Modifier modifier;
    public final int difficulty;
    public final boolean isNewRecord;
    public final boolean isLastLevel;
    public final Function0 onNextLevel;
    public final Function0 onReplay;
    public final Function0 onExit;
    /**
     * Bit 0 is set at invoke time, so a stored 0 becomes 1 and a stored 16 becomes 17 before
     * RecomposeScopeImplKt.a.
     */
    public final int changed;
    /**
     * Second change mask, which goes through RecomposeScopeImplKt.a as stored with no bit forced.
     */
    public final int secondChanged;
    /**
     * Handed to WinLevelScreen untouched.
     */
    public final int defaultFlags;

    public WinLevelScreenWrapper2(int levelNumber, int starCount, int coinCount, int totalLevels, Modifier modifier, int difficulty, boolean isNewRecord, boolean isLastLevel, Function0 onNextLevel, Function0 onReplay, Function0 onExit, int changed, int secondChanged, int defaultFlags) {
        this.levelNumber = levelNumber;
        this.starCount = starCount;
        this.coinCount = coinCount;
        this.totalLevels = totalLevels;
        this.modifier = modifier;
        this.difficulty = difficulty;
        this.isNewRecord = isNewRecord;
        this.isLastLevel = isLastLevel;
        this.onNextLevel = onNextLevel;
        this.onReplay = onReplay;
        this.onExit = onExit;
        this.changed = changed;
        this.secondChanged = secondChanged;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer)composerValue;
        ((Integer)flagsValue).intValue();
        // The flags argument is cast and discarded, and a non-Integer or null value throws before
        // the screen is called.
        int levelNumber = this.levelNumber;
        int starCount = this.starCount;
        int coinCount = this.coinCount;
        int totalLevels = this.totalLevels;
        Modifier modifier = this.modifier;
        int difficulty = this.difficulty;
        boolean isNewRecord = this.isNewRecord;
        boolean isLastLevel = this.isLastLevel;
        Function0 onNextLevel = this.onNextLevel;
        Function0 onReplay = this.onReplay;
        Function0 onExit = this.onExit;
        Composer currentComposer = composer;
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        int updatedSecondChanged = RecomposeScopeImplKt.a(this.secondChanged);
        // Argument order follows the constructor, with the composer inserted after onExit and the
        // three masks last.
        WinLevelScreenKt.WinLevelScreen(levelNumber, starCount, coinCount, totalLevels, modifier, difficulty, isNewRecord, isLastLevel, onNextLevel, onReplay, onExit, currentComposer, updatedChanged, updatedSecondChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
