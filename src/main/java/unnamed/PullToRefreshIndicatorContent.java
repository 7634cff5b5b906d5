/*
 * Defers a pull-to-refresh indicator call until composition: invoking it passes the stored
 * modifier, container and content colors and threshold, with the composer, to the defaults
 * object's a method.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshIndicatorContent implements Function2 {
    public final PullToRefreshDefaults defaults;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float threshold;


    /**
     * The changed argument is accepted but not stored.
     */
    public PullToRefreshIndicatorContent(PullToRefreshDefaults defaults, Modifier modifier, long containerColor, long contentColor, float threshold, int changed) {
        this.defaults = defaults;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.threshold = threshold;

    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a non-null Integer or the cast or getClass call throws; its
        // value is otherwise unused, and the flags come from a fixed constant instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        PullToRefreshDefaults instance = PullToRefreshDefaults.INSTANCE;
        int value = RecomposeScopeImplKt.updateChangedFlags(1572865);
        this.defaults.a(this.modifier, this.containerColor, this.contentColor, this.threshold, composer, value);
        return Unit.INSTANCE;
    }

}
