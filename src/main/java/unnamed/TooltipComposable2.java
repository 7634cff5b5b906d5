/*
 * Repeats a TooltipKt.b call with the popup position provider, tooltip content, TooltipState,
 * modifier, focusable flag and main content captured at construction. It is invoked with a
 * Composer first and a second argument that is only null-checked, and it returns Unit.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipComposable2 implements Function2 {
    public final PopupPositionProvider positionProvider;
    public final ComposableLambdaImpl tooltip;
    public final TooltipState tooltipState;
    public final Modifier modifier;
    public final boolean focusable;
    public final ComposableLambdaImpl content;

    public TooltipComposable2(PopupPositionProvider popupPositionProvider, ComposableLambdaImpl composableLambdaImpl, TooltipState tooltipState, Modifier modifier, boolean z, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.positionProvider = popupPositionProvider;
        this.tooltip = composableLambdaImpl;
        this.tooltipState = tooltipState;
        this.modifier = modifier;
        this.focusable = z;
        this.content = composableLambdaImpl2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        obj2.getClass();
        // The changed flags come from the fixed constant 100663345 through updateChangedFlags, not
        // from a stored field, so every invocation passes the same mask.
        TooltipKt.b(this.positionProvider, this.tooltip, this.tooltipState, this.modifier, this.focusable, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(100663345));
        return Unit.INSTANCE;
    }
}
