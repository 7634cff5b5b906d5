/*
 * Wraps an AnchoredDraggableState as a no-argument Kotlin function whose behaviour is picked by
 * the mode byte given at construction; mode 0 hands back whatever the state's c() returns.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableStateFunction implements Function0 {
    public final byte mode;
    public final AnchoredDraggableState state;

    public AnchoredDraggableStateFunction(AnchoredDraggableState anchoredDraggableState, byte mode) {
        this.mode = mode;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        AnchoredDraggableState anchoredDraggableState = this.state;
        switch (mode) {
            case 0:
                // The result of c() is passed on unchanged, as the Object that Function0 requires.
                return anchoredDraggableState.c();
            default:
                anchoredDraggableState.c();
                throw null;
        }
    }
}
