/*
 * Wraps one Rgb as a DoubleFunction whose variant sets the order of two steps: 0 runs the input
 * through rgb.k and then RangesKt.b with rgb.e and rgb.f; any other byte runs RangesKt.b first and
 * feeds its result to rgb.n.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleFunction {
  public final byte variant;
  public final Rgb rgb;

  public RgbTransferFunction(Rgb rgb, byte variant) {
    this.variant = variant;
    this.rgb = rgb;
  }

  @Override
  public final double b(double d) {
    switch (this.variant) {
      case 0:
        return RangesKt.b(this.rgb.k.b(d), this.rgb.e, this.rgb.f);
      default:
        return this.rgb.n.b(RangesKt.b(d, this.rgb.e, this.rgb.f));
    }
  }
}
