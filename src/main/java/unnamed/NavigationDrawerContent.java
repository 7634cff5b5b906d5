/*
 * Captures every argument of one NavigationDrawerKt.a call so the same call can be repeated later
 * with a fresh Composer. The class has the (Composer, Int) function shape Compose uses to re-run a
 * composable. The incoming Int is unboxed but ignored, and the stored changed mask is used
 * instead.
 */
package unnamed;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationDrawerContent implements Function2 {
    public final DrawerPredictiveBackState backState;
    public final Modifier modifier;
    public final RectangleShapeKt$RectangleShape$1 shape;
    /**
     * Colors are kept as raw long values, matching the long parameters NavigationDrawerKt.a
     * receives.
     */
    public final long containerColor;
    public final long contentColor;
    public final FloatProducer floatProducer;
    public final int changed;

    public NavigationDrawerContent(DrawerPredictiveBackState drawerPredictiveBackState, Modifier modifier, RectangleShapeKt$RectangleShape$1 rectangleShapeKt$RectangleShape$1, long j, long j2, FloatProducer floatProducer, int i) {
        this.backState = drawerPredictiveBackState;
        this.modifier = modifier;
        this.shape = rectangleShapeKt$RectangleShape$1;
        this.containerColor = j;
        this.contentColor = j2;
        this.floatProducer = floatProducer;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changed;
        // Bit 0 is set on the saved mask before it goes through RecomposeScopeImplKt.a, so a
        // stored mask of 6 is passed in as 7.
        NavigationDrawerKt.a(this.backState, this.modifier, this.shape, this.containerColor, this.contentColor, this.floatProducer, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }
}
