/*
 * Computes values for a graphics layer from an offset, with the byte kind choosing one of two
 * formulas. Both formulas read the offset through $offsetProducer on every call, so the result
 * follows the offset at invoke time rather than at construction.
 */
package unnamed;

import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawerScaleLambda implements Function1 {
    public final boolean $isOpen;
    public final float $maxOffset;
    public final FloatProducer $offsetProducer;
    public final byte kind;

    public DrawerScaleLambda(FloatProducer offsetProducer, float maxOffset, boolean isOpen, byte kind) {
        this.kind = kind;
        this.$offsetProducer = offsetProducer;
        this.$maxOffset = maxOffset;
        this.$isOpen = isOpen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                int i = NavigationDrawerKt.a;
                float invoke = this.$offsetProducer.invoke();
                // Kind 0 passes the reciprocal of 1 + offset/maxOffset. An offset of 50 with a
                // maxOffset of 100 gives 1/1.5 ≈ 0.667, and a zero or negative offset gives
                // exactly 1. With a maxOffset of 0 and a positive offset, float math gives
                // 1/Infinity = 0.
                graphicsLayerScope.q(invoke > 0.0f ? 1.0f / ((invoke / this.$maxOffset) + 1.0f) : 1.0f);
                // The first coordinate is 0 when $isOpen and 1 otherwise, and the second is fixed
                // at 0 in this branch.
                graphicsLayerScope.P0(TransformOriginKt.a(this.$isOpen ? 0.0f : 1.0f, 0.0f));
                return Unit.a;
            default:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                int i2 = NavigationDrawerKt.a;
                float invoke2 = this.$offsetProducer.invoke();
                // Every kind other than 0 passes 1 + offset/maxOffset without inverting it. An
                // offset of 50 over 100 gives 1.5, the reciprocal of the kind 0 factor.
                graphicsLayerScope2.q(invoke2 > 0.0f ? (invoke2 / this.$maxOffset) + 1.0f : 1.0f);
                // The first coordinate follows the same $isOpen rule, but the second is 0.5
                // instead of 0.
                graphicsLayerScope2.P0(TransformOriginKt.a(this.$isOpen ? 0.0f : 1.0f, 0.5f));
                return Unit.a;
        }
    }
}
