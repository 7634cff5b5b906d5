package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PulseDrawAction implements Function1 {
    public final float radius;
    public final Animatable animatable;
    public final float alpha;
    public final long innerColor;
    public final long outerColor;

    public PulseDrawAction(float radius, Animatable animatable, float alpha, long innerColor, long outerColor) {
        this.radius = radius;
        this.animatable = animatable;
        this.alpha = alpha;
        this.innerColor = innerColor;
        this.outerColor = outerColor;
    }

    // Draws an outer and an inner circle whose radius eases out with the animation.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        float radius = this.radius;
        // Both halves hold radius, so the circles are centered at (radius, radius).
        long center = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        // With t the animation value, the scale is 0.08 + 0.92 * (1 - (1 - t)^2). That gives 8% of
        // radius at 0, the full radius at 1, and 0.77 at t = 0.5.
        float floatValue = 1.0f - ((Number) animatable.d()).floatValue();
        float pulseRadius = ((1.0f - floatValue * floatValue) * 0.92f + 0.08f) * radius;
        float alpha = this.alpha;
        // The outer circle uses 45% of alpha at the pulse radius; the inner uses 75% at half of
        // it.
        DrawScope.N0(drawBehind, Color.b(0.45f * alpha, outerColor), pulseRadius, center, 120);
        DrawScope.N0(drawBehind, Color.b(alpha * 0.75f, innerColor), 0.5f * pulseRadius, center, 120);
        return Unit.INSTANCE;
    }
}
