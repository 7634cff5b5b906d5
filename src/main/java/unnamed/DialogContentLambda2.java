/*
 * A composable body for two dialog pieces, where the constructor used decides which piece. One
 * overload stores a composable lambda and fixes mode 0, and the other stores a shape and fixes
 * mode 1. The content field is cast back on invoke according to the mode, so mode and content type
 * always match when an instance is built through these constructors.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda2 implements Function2 {
    // 0: alert dialog content, 1: time picker dialog
    public final byte mode;
    /**
     * The color passes unchanged to whichever dialog function runs.
     */
    public final long color;
    public final Object content;
    public final Modifier modifier;

    public DialogContentLambda2(Modifier modifier, Shape shape, long j, int i) {
        this.mode = 1;
        this.modifier = modifier;
        this.content = shape;
        this.color = j;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Only modes 0 and 1 can occur, because both constructors fix the final byte.
        switch (this.mode) {
            case 0: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                Composer composer = (Composer) obj;
                // The changed flags differ per branch: 7 for the alert dialog content and 1 for
                // the time picker. Each value goes through RecomposeScopeImplKt.a before the call.
                int a = RecomposeScopeImplKt.a(7);
                Modifier modifier = this.modifier;
                long j = this.color;
                AlertDialogKt.a(composableLambdaImpl, modifier, j, composer, a);
                return Unit.a;
            }
            default: {
                Shape shape = (Shape) this.content;
                Composer composer = (Composer) obj;
                int a = RecomposeScopeImplKt.a(1);
                Modifier modifier = this.modifier;
                long j = this.color;
                TimePickerDialogKt.b(modifier, shape, j, composer, a);
                return Unit.a;
            }
        }
    }

    public DialogContentLambda2(ComposableLambdaImpl composableLambdaImpl, Modifier modifier, long j, int i) {
        this.mode = 0;
        this.content = composableLambdaImpl;
        this.modifier = modifier;
        this.color = j;
    }
}
