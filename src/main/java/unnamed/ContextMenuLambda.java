/*
 * Captures the arguments for a composable context-menu item and replays them when Compose invokes
 * it with a Composer. The changed flags go through RecomposeScopeImplKt.a and are OR'ed with 1.
 * All stored values, the Composer and that flag value are then passed in one call to the stored
 * lambda's f method.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    public final ContextMenuColors colors;
    public final ComposableLambdaImpl content;
    public final Boolean enabled;
    public final Object icon;
    public final String label;
    public final int changed;
    public final Object visible;

    public ContextMenuLambda(ComposableLambdaImpl composableLambdaImpl, String str, Boolean bool, ContextMenuColors contextMenuColors, Object obj, Object obj2, int i) {
        this.content = composableLambdaImpl;
        this.label = str;
        this.enabled = bool;
        this.colors = contextMenuColors;
        this.icon = obj;
        this.visible = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit keeps the other bits unchanged. For example, if a returns 6, then
        // 6 | 1 gives 7, while 7 stays 7.
        int a = RecomposeScopeImplKt.a(this.changed) | 1;
        this.content.f(this.label, this.enabled, this.colors, this.icon, this.visible, composer, a);
        return Unit.INSTANCE;
    }
}
