/*
 * Restartable composable body for two screens: Compose calls invoke with a Composer and an
 * Integer, and the stored arguments are passed again to either the out-of-attempts dialog or
 * SubcomposeLayoutKt.a. Each constructor fixes its own variant. primary and secondary hold values
 * of different types for each variant, so invoke casts them back according to the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import com.aldatra.arrows.ui.gameplay.dialog.OutOfAttemptsDialogScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final byte variant;

    public final Object primary;
    public final Function secondary;
    public final int changed;
    public final boolean flag;

    /**
     * primary must hold the close-dialog callback and secondary the remove-ads callback, because
     * that is the order in which invoke casts and passes them.
     */
    public ComposableLambdaWrapper(boolean flag, Function0 function0, Function0 function02, int changed) {
        this.variant = 0;
        this.flag = flag;
        this.primary = function0;
        this.secondary = function02;
        this.changed = changed;
    }

    /**
     * The int flag is kept only as a boolean, so SubcomposeLayoutKt.a receives 0 or 1. Any
     * non-zero value, such as 4, reaches it as 1.
     */
    public ComposableLambdaWrapper(Modifier modifier, Function2 function2, int changed, int flag) {
        this.variant = 1;
        this.primary = modifier;
        this.secondary = function2;
        this.changed = changed;
        this.flag = flag != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flag = this.flag ? 1 : 0;

        switch (this.variant) {
            case 0: {
                Function0 onCloseDialogButtonClick = (Function0) this.primary;
                Function0 onRemoveAdsButtonClick = (Function0) this.secondary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 into changed sets its lowest bit before updateChangedFlags, which
                // Compose reads as the force flag, so the call re-runs even when its arguments
                // look unchanged.
                OutOfAttemptsDialogScreenKt.OutOfAttemptsDialogScreen(flag != 0, onCloseDialogButtonClick, onRemoveAdsButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.primary;
                Function2 function2 = (Function2) this.secondary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SubcomposeLayoutKt.a(modifier, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), flag);
                return Unit.INSTANCE;
            }
        }
    }
}
