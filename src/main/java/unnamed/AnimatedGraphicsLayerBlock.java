/*
 * Gives a graphics-layer block whose invoke reads the current values of two Animatables and writes
 * them into the layer scope each time it runs; the variant picks which animatable feeds which
 * properties.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedGraphicsLayerBlock implements Function1 {
    // Selects which layer properties the two animatables drive.
    public final byte variant;
    public final Animatable firstAnimatable;
    public final Animatable secondAnimatable;

    public AnimatedGraphicsLayerBlock(Animatable firstAnimatable, Animatable secondAnimatable, byte variant) {
        this.variant = variant;
        this.firstAnimatable = firstAnimatable;
        this.secondAnimatable = secondAnimatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Animatable second = this.secondAnimatable;
        Animatable first = this.firstAnimatable;
        // The argument must be a GraphicsLayerScope and each Animatable value a Number, or the
        // casts throw.
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) value;
        switch (this.variant) {
            // Variant 0 feeds c from the first animatable and q and C from the second, sets a
            // centred transform origin of (0.5, 0.5) and passes false to t; other variants swap
            // the two sources and leave the origin and t untouched.
            case 0:
                graphicsLayer.c(((Number) first.d()).floatValue());
                graphicsLayer.q(((Number) second.d()).floatValue());
                graphicsLayer.C(((Number) second.d()).floatValue());
                graphicsLayer.P0(TransformOriginKt.a(0.5f, 0.5f));
                graphicsLayer.t(false);
                return unit;
            default:
                graphicsLayer.q(((Number) first.d()).floatValue());
                graphicsLayer.C(((Number) first.d()).floatValue());
                graphicsLayer.c(((Number) second.d()).floatValue());
                return unit;
        }
    }
}
