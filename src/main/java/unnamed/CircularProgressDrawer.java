/*
 * Draws two arcs into the DrawScope it is given, reading three animation states fresh on every
 * call. The baseRotation value times 360 sets the indicator's sweep in degrees. The other two
 * values are summed into an angle passed to drawContext.a.d. The track's start and span are taken
 * from what the sweep and a gap on each side leave of the full 360. Both arcs go through
 * ProgressIndicatorKt.b inside a try whose finally hands the saved drawContext.d() value to
 * MiscUtils.resetTransform.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer implements Function1 {
  /**
   * Its value times 360 becomes the indicator sweep, so a value of 0.25 gives 90 degrees.
   */
  public final InfiniteTransition.TransitionAnimationState baseRotation;
  /**
   * Added to startAngle only when reverse is set and the height is not greater than the width.
   */
  public final float gap;
  public final boolean reverse;
  public final float startAngle;
  public final InfiniteTransition.TransitionAnimationState rotationAnimation;
  public final InfiniteTransition.TransitionAnimationState trimStartAnimation;
  public final long indicatorColor;
  public final long trackColor;
  public final Stroke stroke;

  /**
   * reverse arrives as an int; any nonzero value sets the flag.
   */
  public CircularProgressDrawer(InfiniteTransition.TransitionAnimationState baseRotation, int reverse, float startAngle, float gap,
                                InfiniteTransition.TransitionAnimationState trimStartAnimation,
                                InfiniteTransition.TransitionAnimationState rotationAnimation, long trackColor, Stroke stroke, long indicatorColor) {
    this.baseRotation = baseRotation;
    this.reverse = reverse != 0;
    this.startAngle = startAngle;
    this.gap = gap;
    this.trimStartAnimation = trimStartAnimation;
    this.rotationAnimation = rotationAnimation;
    this.trackColor = trackColor;
    this.stroke = stroke;
    this.indicatorColor = indicatorColor;
  }

  @Override
  public final Object invoke(Object scopeArg) {
    long trackColor = this.trackColor;
    Stroke stroke = this.stroke;
    long indicatorColor = this.indicatorColor;
    DrawScope drawScope = (DrawScope) scopeArg;
    CubicBezierEasing easing = ProgressIndicatorKt.a;
    float sweep = (((Number) this.baseRotation.getValue()).floatValue() * 360.0f);
    boolean reverse = this.reverse;
    // gapAngle divides the chosen length (startAngle, plus gap when reverse holds and width >=
    // height) by z1(width) times pi, then multiplies by 360; startAngle 4 with z1 returning 100
    // gives 4 / 314.16 * 360 ≈ 4.58.
    float startAngle = this.startAngle;
    // The size is packed with the width in the high 32 bits and the height in the low 32 bits.
    float gapAngle = (reverse && !(Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL))
        > Float.intBitsToFloat((int) (drawScope.e() >> 32))) ? startAngle + this.gap : startAngle)
        / (float) (drawScope.z1(Float.intBitsToFloat((int) (drawScope.e() >> 32))) * 3.141592653589793) * 360.0f;
    float trimStart = ((Number) this.trimStartAnimation.getValue()).floatValue();
    // The trim-start value is added to the rotation animation's value, and this sum is the angle
    // handed to drawContext.a.d.
    float rotation = ((Number) this.rotationAnimation.getValue()).floatValue() + trimStart;
    long pivot = drawScope.U1();
    CanvasDrawScope$drawContext$1 drawContext = drawScope.N1();
    // Saved before the try, so the finally block can pass it back even when a draw call throws.
    long previousSize = drawContext.d();
    drawContext.a().o();
    try {
      drawContext.a.d(rotation, pivot);
      // min(sweep, gapAngle) trims the track at both ends: with sweep 90 and gapAngle 10 the track
      // call gets 100 and 250, ending at 350 and leaving 10 degrees on each side of the
      // indicator's 0 to 90. With sweep 5 the gap shrinks to 5, giving 10 and 345.
      ProgressIndicatorKt.b(drawScope, Math.min(sweep, gapAngle) + sweep, (360.0f - sweep) - Math.min(sweep, gapAngle) * 2.0f, trackColor, stroke);
      ProgressIndicatorKt.b(drawScope, 0.0f, sweep, indicatorColor, stroke);
    } finally {
      MiscUtils.resetTransform(drawContext, previousSize);
    }
    return Unit.a;
  }
}
