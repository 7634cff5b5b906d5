/*
 * Graphics layer block that passes the current value of one Animatable to a GraphicsLayerScope on
 * each call. Kind decides which layer setters receive the value and what is passed to
 * TransformOriginKt.a.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class GraphicsLayerUpdater implements Function1 {
    public final byte kind;
    public final Animatable animatable;

    public GraphicsLayerUpdater(Animatable animatable, byte kind) {
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Animatable animatable = this.animatable;
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        // Cases 0, 1 and the default send the same value to both q and C; case 2 sends it only to
        // c.
        switch (kind) {
            case 0:
                // d() is read afresh for each setter, and the Number cast accepts any numeric
                // value type the Animatable holds.
                graphicsLayerScope.q(((Number) animatable.d()).floatValue());
                graphicsLayerScope.C(((Number) animatable.d()).floatValue());
                // Case 0 passes 0.5, 0.5 to TransformOriginKt.a; the default case passes 0.5, 0.0.
                graphicsLayerScope.P0(TransformOriginKt.a(0.5f, 0.5f));
                graphicsLayerScope.t(false);
                return unit;
            case 1:
                graphicsLayerScope.q(((Number) animatable.d()).floatValue());
                graphicsLayerScope.C(((Number) animatable.d()).floatValue());
                // Case 1 matches case 0 without the P0 call.
                graphicsLayerScope.t(false);
                return unit;
            case 2:
                graphicsLayerScope.c(((Number) animatable.d()).floatValue());
                return unit;
            default:
                graphicsLayerScope.q(((Number) animatable.d()).floatValue());
                graphicsLayerScope.C(((Number) animatable.d()).floatValue());
                graphicsLayerScope.P0(TransformOriginKt.a(0.5f, 0.0f));
                // Only this value is clamped to 0..1: an animated 1.2 becomes 1.0 and -0.1 becomes
                // 0.0, while q and C still get the raw value.
                graphicsLayerScope.c(RangesKt.coerceIn(((Number) animatable.d()).floatValue(), 0.0f, 1.0f));
                return unit;
        }
    }
}
