/*
 * Wraps a fixed float as a Kotlin no-argument function; each invoke returns that same value boxed
 * as a Float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatProvider implements Function0 {
    public final float value;

    public FloatProvider(float f) {
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Float.valueOf(this.value);
    }
}
