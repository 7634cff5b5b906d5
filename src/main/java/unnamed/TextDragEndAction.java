/*
 * Ends a text drag on a captured observer. Kind 0 calls onStop and every other kind calls
 * onCancel. Each invoke makes exactly one such call and returns Unit, so the observer gets one end
 * signal per run.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextDragEndAction implements Function0 {
    public final byte kind;
    public final TextDragObserver observer;

    public TextDragEndAction(TextDragObserver textDragObserver, byte kind) {
        this.kind = kind;
        this.observer = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.observer.onStop();
                return Unit.a;
            default:
                this.observer.onCancel();
                return Unit.a;
        }
    }
}
