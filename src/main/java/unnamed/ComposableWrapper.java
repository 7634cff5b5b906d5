/*
 * Function2 that replays one of four composable calls with three captured arguments, a captured
 * function and a changed value, so Compose can call it again with a new Composer. The kind byte
 * fixed at construction decides how the Object fields are cast and which target receives them. If
 * kind and field types don't match, invoke throws a ClassCastException. The Integer passed to
 * invoke is always unboxed and ignored.
 */
package unnamed;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object thirdArgument;
    public final Function function;
    public final int changed;
    public final byte kind;

    public ComposableWrapper(Object obj, Object obj2, Object obj3, Function function, int i, byte b) {
        this.kind = b;
        this.firstArgument = obj;
        this.secondArgument = obj2;
        this.thirdArgument = obj3;
        this.function = function;
        this.changed = i;
    }

    /**
     * Shortcut for kind 1, where the lambda's own d method receives the three arguments in the
     * order given here.
     */
    public ComposableWrapper(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, int i) {
        this.kind = 1;
        this.function = composableLambdaImpl;
        this.firstArgument = obj;
        this.secondArgument = obj2;
        this.thirdArgument = obj3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.thirdArgument;
        Object obj4 = this.secondArgument;
        Object obj5 = this.firstArgument;
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        Function function = this.function;
        // Kinds 0, 1 and 2 are explicit, and every other byte, negative ones included, reaches the
        // theme call in default.
        switch (b) {
            case 0: {
                TooltipState tooltipState = (TooltipState) obj5;
                MutableState mutableState = (MutableState) obj4;
                Modifier modifier = (Modifier) obj3;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) function;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Fields map by position: first is the tooltip state, second the mutable state,
                // third the modifier, and the function is the content lambda.
                BasicTooltipKt.c(tooltipState, mutableState, modifier, composableLambdaImpl, composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            }
            case 1:
                ((Integer) obj2).intValue();
                ((ComposableLambdaImpl) function).d(this.firstArgument, this.secondArgument, this.thirdArgument, (Composer) obj, RecomposeScopeImplKt.a(i) | 1);
                return unit;
            case 2: {
                Boolean enabled = (Boolean) obj5;
                BackHandlerCompat backHandlerCompat = (BackHandlerCompat) obj4;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj3;
                Function1 function1 = (Function1) function;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // In this case first is the enabled Boolean, second the BackHandlerCompat, third
                // the LifecycleOwner, and the function is a Function1.
                LifecycleEffectKt.c(enabled, backHandlerCompat, lifecycleOwner, function1, composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            }
            default:
                ((Integer) obj2).intValue();
                // Default expects first as ColorScheme, second as Shapes, third as Typography, and
                // the function as a Function2 content lambda.
                MaterialThemeKt.b((ColorScheme) obj5, (Shapes) obj4, (Typography) obj3, (Function2) function, (Composer) obj, RecomposeScopeImplKt.a(i | 1));
                return unit;
        }
    }
}
