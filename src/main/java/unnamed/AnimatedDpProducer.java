/*
 * Reads the progress source again on each invoke and returns either a Dp built from
 * MathHelpersKt.b(24, 16, progress) or a boxed float.
 */
package unnamed;

import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.jvm.functions.Function0;

public final class AnimatedDpProducer implements Function0 {
    public final FloatProducer progress;
    // 1 yields an alpha value, the others a Dp size
    public final byte variant;

    public AnimatedDpProducer(FloatProducer floatProducer, byte variant) {
        this.variant = variant;
        this.progress = floatProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte variant = this.variant;
        FloatProducer floatProducer = this.progress;
        switch (variant) {
            case 0:
                return new Dp(MathHelpersKt.b(24.0f, 16.0f, floatProducer.invoke()));
            case 1:
                // Only a progress of 1 or more gives 1.0. A progress of 0.99 gives 0.3, and so
                // does NaN, because the negated comparison is true for it.
                return Float.valueOf(!(floatProducer.invoke() >= 1.0f) ? 0.3f : 1.0f);
            default:
                // Any variant other than 0 or 1 computes the same Dp as variant 0.
                return new Dp(MathHelpersKt.b(24.0f, 16.0f, floatProducer.invoke()));
        }
    }
}
