/*
 * A Function2 that, when called with a Composer and a change mask, repeats a call to the stored
 * PullToRefreshDefaults' b method. It passes the captured modifier, both floats, the shape, the
 * color long and the content lambda, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshComposable implements Function2 {
    public final PullToRefreshDefaults defaults;
    public final Modifier modifier;
    public final float indicatorSize;
    public final RoundedCornerShape shape;
    public final long containerColor;
    public final float threshold;
    public final ComposableLambdaImpl content;
    public final int changed;

    public PullToRefreshComposable(PullToRefreshDefaults defaults, Modifier modifier, float indicatorSize, RoundedCornerShape shape, long containerColor, float threshold, ComposableLambdaImpl content, int changed) {
        this.defaults = defaults;
        this.modifier = modifier;
        this.indicatorSize = indicatorSize;
        this.shape = shape;
        this.containerColor = containerColor;
        this.threshold = threshold;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The incoming mask is only type-checked, and a null or non-Integer throws. The stored
        // changed value is what gets forwarded.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.INSTANCE;
        // Setting the low bit before updateChangedFlags turns a stored 4 into 5.
        this.defaults.b(this.modifier, this.indicatorSize, this.shape, this.containerColor, this.threshold, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
