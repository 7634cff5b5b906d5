/*
 * Adapts one composable call into a Function2 that takes a Composer and a boxed Integer and
 * returns Unit. The dispatcherId picks which screen, dialog body, Box, snackbar host or theme is
 * called. instance holds the receiver or argument for that call, and changedFlags holds the change
 * bits recorded when the object was created. invoke() casts the target to the type its case
 * expects and passes the composer on with the stored flags, after their lowest bit has been set.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.base.BaseCloseableDialogFragment;
import com.aldatra.arrows.ui.gameplay.GamePlayFragment;
import com.aldatra.arrows.ui.gameplay.dialog.AddBoosterDialogFragment;
import com.aldatra.arrows.ui.gameplay.dialog.OutOfAttemptsDialogFragment;
import com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogFragment;
import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelFragment;
import com.aldatra.arrows.ui.settings.ChooseLanguageFragment;
import com.aldatra.arrows.ui.settings.SettingsFragment;
import com.aldatra.arrows.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves eleven different call targets; which one runs depends on dispatcherId alone.
 */
public final class ComposeContentDispatcher implements Function2 {
    /**
     * Values 0 to 9 select specific targets, and any other value reaches the default branch, which
     * expects a WinLevelFragment.
     */
    public final byte dispatcherId;
    /**
     * Cast in each case to the type that case needs; if it does not match the id, the cast throws
     * ClassCastException.
     */
    public final Object instance;
    /**
     * Used in every case only after being ORed with 1.
     */
    public final int changedFlags;

    /**
     * The argument order (id, changed, target) differs from the field declaration order, so
     * callers must pass the flags second.
     */
    public ComposeContentDispatcher(byte id, int changed, Object target) {
        this.dispatcherId = id;
        this.instance = target;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte id = this.dispatcherId;
        // Every case returns this Unit value, since Function2 must return an Object.
        Unit unit = Unit.a;
        int changed = this.changedFlags;
        Object target = this.instance;
        switch (id) {
            case 0:
                AddBoosterDialogFragment addBoosterDialogFragment = (AddBoosterDialogFragment) target;
                ((Integer) changedArg).intValue();
                // changed | 1 sets the lowest bit before passing the value through
                // RecomposeScopeImplKt.a; for example, stored 6 becomes 7, and stored 7 stays 7.
                addBoosterDialogFragment.DialogBody((Composer) composerArg, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            case 1:
                BaseCloseableDialogFragment baseCloseableDialogFragment = (BaseCloseableDialogFragment) target;
                ((Integer) changedArg).intValue();
                baseCloseableDialogFragment.ScreenContent((Composer) composerArg, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            case 2:
                Modifier modifier = (Modifier) target;
                ((Integer) changedArg).intValue();
                // Here the target is a Modifier argument, not a receiver.
                BoxKt.a(modifier, (Composer) composerArg, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            case 3:
                ChooseLanguageFragment chooseLanguageFragment = (ChooseLanguageFragment) target;
                ((Integer) changedArg).intValue();
                chooseLanguageFragment.ScreenContent((Composer) composerArg, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            case 4:
                GamePlayFragment gamePlayFragment = (GamePlayFragment) target;
                ((Integer) changedArg).intValue();
                gamePlayFragment.ScreenContent((Composer) composerArg, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            case 5:
                OutOfAttemptsDialogFragment outOfAttemptsDialogFragment = (OutOfAttemptsDialogFragment) target;
                ((Integer) changedArg).intValue();
                outOfAttemptsDialogFragment.DialogBody((Composer) composerArg, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            case 6:
                OutOfLivesDialogFragment outOfLivesDialogFragment = (OutOfLivesDialogFragment) target;
                ((Integer) changedArg).intValue();
                outOfLivesDialogFragment.DialogBody((Composer) composerArg, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            case 7:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                ((Integer) changedArg).intValue();
                settingsFragment.ScreenContent((Composer) composerArg, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            case 8:
                SnackbarHostState snackbarHostState = (SnackbarHostState) target;
                ((Integer) changedArg).intValue();
                SnackbarHostKt.a(snackbarHostState, (Composer) composerArg, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            case 9:
                Function2 function2 = (Function2) target;
                ((Integer) changedArg).intValue();
                // The target is the content lambda that the theme wraps.
                ThemeKt.ArrowEscapeTheme(function2, (Composer) composerArg, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            default:
                // Also reached by any id above 9, not only 10.
                WinLevelFragment winLevelFragment = (WinLevelFragment) target;
                ((Integer) changedArg).intValue();
                winLevelFragment.ScreenContent((Composer) composerArg, RecomposeScopeImplKt.a(changed | 1));
                return unit;
        }
    }
}
