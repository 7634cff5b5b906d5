/*
 * Lets the confetti overlay of the math sprint win dialog be called as a Compose function taking a
 * Composer and an Integer. The stored dismiss callback is passed to
 * MathSprintWinDialogKt.MathSprintWinConfettiOverlay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldatra.mathsprint.ui.dialog.win.MathSprintWinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MathSprintWinDialogComposable implements Function2 {
    public final Function0 onDismiss;
    public final byte caseId;

    public MathSprintWinDialogComposable(Function0 function0, int i, byte b) {
        this.caseId = b;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseId;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.onDismiss;
        // Both arguments are cast before the switch, so a wrong argument type fails whatever
        // caseId is.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                // Either caseId leads to this same call with the same arguments. The flags are
                // always RecomposeScopeImplKt.a(1), and neither the constructor's int nor any
                // stored value affects them.
                MathSprintWinDialogKt.MathSprintWinConfettiOverlay(function0, composer, RecomposeScopeImplKt.a(1));
                break;
            default:
                MathSprintWinDialogKt.MathSprintWinConfettiOverlay(function0, composer, RecomposeScopeImplKt.a(1));
                break;
        }
        return unit;
    }
}
