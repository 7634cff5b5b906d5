/*
 * Re-invokes WidthLimitedToolbarContainer with the width, modifier, content and flag values
 * captured at construction. The Composer supplied on each call is used, which lets the same
 * composable call be repeated with identical arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.base.WidthLimitedLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidthLimitedToolbarComposable implements Function2 {
    public final long $containerWidth;
    public final Modifier $actionsPanel;
    public final Function2 $content;
    /**
     * Captured once and never altered. Each invoke passes it with its lowest bit forced on,
     * through RecomposeScopeImplKt.a, to the container call.
     */
    public final int $$changed;
    public final int $$default;

    public WidthLimitedToolbarComposable(long containerWidth, Modifier actionsPanel, Function2 content, int changed, int defaults) {
        this.$containerWidth = containerWidth;
        this.$actionsPanel = actionsPanel;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $$default is passed through unchanged, while $$changed always gets bit 1 set, e.g. 4
        // becomes 5.
        WidthLimitedLayoutKt.WidthLimitedToolbarContainer_KTwxG1Y(this.$containerWidth, this.$actionsPanel, this.$content, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
