/*
 * Stores the two flags, both callbacks and the changed mask of an OutOfLivesDialogScreen call, and
 * replays that call whenever it is invoked with a Composer. The Int argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OutOfLivesDialogContent2 implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    public OutOfLivesDialogContent2(boolean z, boolean z2, Function0 function0, Function0 function02, int i) {
        this.firstFlag = z;
        this.secondFlag = z2;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changed;
        // The saved mask gets bit 0 set first, so 0 becomes 1 and 4 becomes 5. The callbacks are
        // passed on unchanged in the order onConfirm then onDismiss.
        OutOfLivesDialogScreenKt.OutOfLivesDialogScreen(this.firstFlag, this.secondFlag, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }
}
