/*
 * Holds one composable lambda and, when called with a Composer, passes that lambda to one of three
 * library composables. The kind byte chooses which one, so a single class serves three call sites.
 */
package unnamed;

import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.LookaheadScopeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final byte kind;
    public final ComposableLambdaImpl content;

    /**
     * The int argument is not stored. Only the lambda and the kind byte affect later calls.
     */
    public ComposableWrapper2(ComposableLambdaImpl composableLambdaImpl, int i, byte b) {
        this.kind = b;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kind 0 forwards to LookaheadScopeKt.a with the fixed value 7 mapped through
        // RecomposeScopeImplKt.a. Kind 1 forwards to SearchBarKt.a and every other kind to
        // TimePickerDialogKt.a, both with 49.
        switch (this.kind) {
            case 0:
                LookaheadScopeKt.a(this.content, composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            case 1:
                SearchBarKt.a(this.content, composer, RecomposeScopeImplKt.a(49));
                return Unit.INSTANCE;
            default:
                TimePickerDialogKt.a(this.content, composer, RecomposeScopeImplKt.a(49));
                return Unit.INSTANCE;
        }
    }
}
