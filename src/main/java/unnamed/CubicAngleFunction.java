/*
 * Error function for a minimum search over a cubic's parameter. Each call samples the cubic and
 * scores how far a value derived from the sampled point lies from targetAngle.
 */
package unnamed;

import androidx.graphics.shapes.AngleMeasurer;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.FindMinimumFunction;
import androidx.graphics.shapes.PointKt;
import androidx.graphics.shapes.Utils;

public final class CubicAngleFunction implements FindMinimumFunction {
    public final Cubic cubic;
    public final AngleMeasurer angleMeasurer;
    public final float angleOffset;
    public final float targetAngle;

    public CubicAngleFunction(Cubic cubic, AngleMeasurer angleMeasurer, float f, float f2) {
        this.cubic = cubic;
        this.angleMeasurer = angleMeasurer;
        this.angleOffset = f;
        this.targetAngle = f2;
    }

    /**
     * Takes the point at parameter f and offsets it by the measurer's a and b fields. Utils.a is
     * applied and angleOffset subtracted, then that is passed with Utils.c to Utils.d. The
     * absolute gap to targetAngle is returned, so results are never negative and zero marks an
     * exact match.
     */
    public final float a(float f) {
        long point = this.cubic.c(f);
        return Math.abs(Utils.d(Utils.a(PointKt.d(point) - this.angleMeasurer.a, PointKt.e(point) - this.angleMeasurer.b) - this.angleOffset, Utils.c) - this.targetAngle);
    }
}
