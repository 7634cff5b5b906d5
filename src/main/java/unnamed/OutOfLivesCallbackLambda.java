/*
 * Serves as a no-argument callback that does nothing: both mode branches return Unit without
 * touching any state, so the mode byte has no effect on the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutOfLivesCallbackLambda implements Function0 {

    public final byte mode;

    public OutOfLivesCallbackLambda(byte b) {
        this.mode = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
