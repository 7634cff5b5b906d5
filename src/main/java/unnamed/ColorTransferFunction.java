/*
 * Wraps a TransferParameters set as a DoubleFunction whose b(x) evaluates one of eight transfer
 * curves picked by kind. Kinds 2 and 3 are forward piecewise curves, with a power segment from
 * threshold e upward and a linear segment below it. Kind 6 and the default invert those two
 * curves, and kinds 0, 1, 4 and 5 hand the work to ColorSpaces helpers.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class ColorTransferFunction implements DoubleFunction {
    /**
     * Fixed at construction. Values 0 to 6 have cases, and any other value, negative included,
     * takes the default inverse.
     */
    public final byte kind;

    public ColorTransferFunction(TransferParameters parameters, byte kind) {
        this.kind = kind;
        this.parameters = parameters;
    }

    public final TransferParameters parameters;

    // Evaluates the transfer function variant selected by kind.
    @Override
    public final double b(double value) {
        switch (kind) {
            case 0: {
                float[] table = ColorSpaces.a;
                return ColorSpaces.a(this.parameters, value);
            }
            case 1: {
                float[] table = ColorSpaces.a;
                return ColorSpaces.c(this.parameters, value);
            }
            case 2: {
                double scale = this.parameters.b;
                double offset = this.parameters.c;
                double slope = this.parameters.d;
                double threshold = this.parameters.e;
                double gamma = this.parameters.a;
                // Example with a=2, b=0.5, c=0.5, d=0.1, e=0.2: x=0.6 gives (0.3+0.5)^2=0.64, and
                // x=0.1 gives 0.01. The test is >=, so x equal to e takes the power segment.
                return value >= threshold ? Math.pow(scale * value + offset, gamma) : slope * value;
            }
            case 3: {
                double scale = this.parameters.b;
                double offset = this.parameters.c;
                double slope = this.parameters.d;
                double threshold = this.parameters.e;
                double curveOffset = this.parameters.f;
                double linearOffset = this.parameters.g;
                double gamma = this.parameters.a;
                // Same as kind 2, but f is added to the power segment and g to the linear one.
                return value >= threshold ? Math.pow(scale * value + offset, gamma) + curveOffset : slope * value + linearOffset;
            }
            case 4: {
                float[] table = ColorSpaces.a;
                return ColorSpaces.b(this.parameters, value);
            }
            case 5: {
                float[] table = ColorSpaces.a;
                return ColorSpaces.d(this.parameters, value);
            }
            case 6: {
                double scale = this.parameters.b;
                double offset = this.parameters.c;
                double slope = this.parameters.d;
                double threshold = this.parameters.e;
                double gamma = this.parameters.a;
                // The threshold is e scaled by d, the value kind 2's linear segment reaches at e.
                // With the kind 2 example, 0.64 gives (0.8-0.5)/0.5=0.6 and 0.01 gives 0.1,
                // undoing it.
                if (value >= slope * threshold) {
                    value = (Math.pow(value, 1.0 / gamma) - offset) / scale;
                } else {
                    double divisor = slope;
                    value /= divisor;
                }

                return value;
            }
            default: {
                double scale = this.parameters.b;
                double offset = this.parameters.c;
                double slope = this.parameters.d;
                double threshold = this.parameters.e;
                double curveOffset = this.parameters.f;
                double linearOffset = this.parameters.g;
                double gamma = this.parameters.a;
                double result;
                if (value >= threshold * slope) {
                    // Subtracts f or g before inverting, mirroring kind 3. A zero d makes the
                    // linear branch divide by zero and give infinity or NaN rather than an
                    // exception.
                    result = (Math.pow(value - curveOffset, 1.0 / gamma) - offset) / scale;
                } else {
                    double divisor = slope;
                    result = (value - linearOffset) / divisor;
                }

                return result;
            }
        }
    }
}
