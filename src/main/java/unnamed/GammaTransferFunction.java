/*
 * Maps a double through a power curve whose exponent is the stored gamma or its reciprocal,
 * clamping negative inputs to 0 first.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaTransferFunction implements DoubleFunction {
    public final double gamma;
    // 0 applies the inverse gamma, anything else the gamma itself
    public final byte variant;

    public GammaTransferFunction(double d, byte variant) {
        this.variant = variant;
        this.gamma = d;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.variant) {
            case 0:
                // Example with gamma 2.2 and input 0.25: variant 0 gives 0.25^(1/2.2) ≈ 0.533 and
                // the default gives 0.25^2.2 ≈ 0.047. With a positive gamma, an input of −0.1
                // gives 0 in both.
                return Math.pow(d < 0.0d ? 0.0d : d, 1.0d / this.gamma);
            default:
                return Math.pow(d < 0.0d ? 0.0d : d, this.gamma);
        }
    }
}
