/*
 * Recomposition lambda that replays a selection-handle composable call. It uses the modifier,
 * action and enabled flag captured at construction and the Composer supplied on each invocation.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesComposable implements Function2 {
    public final Modifier modifier;
    public final Function0 action;
    public final boolean enabled;
    public final int changed;

    public SelectionHandlesComposable(Modifier modifier, Function0 function0, boolean z, int i) {
        this.modifier = modifier;
        this.action = function0;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the stored flags before they pass through
        // RecomposeScopeImplKt.a; for example, stored 6 becomes 7.
        int updatedFlags = RecomposeScopeImplKt.a(this.changed | 1);
        AndroidSelectionHandles_androidKt.c(this.modifier, this.action, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
