/*
 * Captures a tooltip call's scope, modifier, elevation, shape, two colors and content so that
 * Compose can restart it. invoke replays TooltipKt.a with those values and the current composer.
 * The colors are held as long, the packed form Compose uses for Color, and the second argument of
 * invoke is not used.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipComposable implements Function2 {
    public final TooltipScope scope;
    public final Modifier modifier;
    public final float elevation;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambdaImpl content;
    public final int changed;

    public TooltipComposable(TooltipScope tooltipScope, Modifier modifier, float elevation, Shape shape, long containerColor, long contentColor, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.scope = tooltipScope;
        this.modifier = modifier;
        this.elevation = elevation;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // changed | 1 sets the low bit before updateChangedFlags; for example, a captured 4
        // becomes 5.
        TooltipKt.a(this.scope, this.modifier, this.elevation, this.shape, this.containerColor, this.contentColor, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
