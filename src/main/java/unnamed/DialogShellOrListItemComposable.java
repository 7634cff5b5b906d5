/*
 * Function2 that re-invokes one of two composables with arguments captured at construction:
 * CloseableDialogShell for the first constructor, SettingsListItem for the second. Each
 * constructor fixes the variant and fills the shared fields with its own types, and invoke casts
 * them back by variant, drawing with the Composer from its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.aldatra.arrows.ui.base.CloseableDialogShellKt;
import com.aldatra.arrows.ui.settings.SettingsListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogShellOrListItemComposable implements Function2 {
    public final byte variant;
    public final Function0 action;
    public final int changedFlags;
    /**
     * Holds a Dp in variant 0 and a String in variant 1; second likewise holds a Dp or an Integer,
     * and third a Function2 or a String, so each must be read with the cast that matches the
     * variant.
     */
    public final Comparable first;
    public final Modifier modifier;
    public final Comparable second;
    public final Object third;
    public final int wrap;

    public DialogShellOrListItemComposable(Function0 function0, Modifier modifier, Dp dp, Dp dp2, Function2 function2, int i, int i2) {
        this.variant = 0;
        this.action = function0;
        this.modifier = modifier;
        this.first = dp;
        this.second = dp2;
        this.third = function2;
        this.changedFlags = i;
        this.wrap = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The stored changed flags get bit 0 set before updateChangedFlags, and wrap is
                // passed through untouched as the final argument.
                CloseableDialogShellKt.CloseableDialogShell_SBeoGcE(this.action, this.modifier, (Dp) this.first, (Dp) this.second, (Function2) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.wrap);
                return Unit.INSTANCE;
            default:
                SettingsListItemKt.SettingsListItem((String) this.first, (Integer) this.second, this.action, this.modifier, (String) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.wrap);
                return Unit.INSTANCE;
        }
    }

    public DialogShellOrListItemComposable(String str, Integer num, Function0 function0, Modifier modifier, String str2, int i, int i2) {
        this.variant = 1;
        this.first = str;
        this.second = num;
        this.action = function0;
        this.modifier = modifier;
        this.third = str2;
        this.changedFlags = i;
        this.wrap = i2;
    }
}
