/*
 * A Kotlin no-argument function that always returns Unit.a, ignoring the mode byte it stores.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction implements Function0 {
    public final byte mode;

    public UnitFunction(byte mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        return Unit.a;
    }
}
