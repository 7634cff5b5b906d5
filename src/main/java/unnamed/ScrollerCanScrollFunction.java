/*
 * Answers one of two yes-or-no questions about a text field scroller position by comparing its
 * float states a and b.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollerCanScrollFunction implements Function0 {
    public final byte kind;
    public final TextFieldScrollerPosition position;

    public ScrollerCanScrollFunction(TextFieldScrollerPosition textFieldScrollerPosition, byte kind) {
        this.kind = kind;
        this.position = textFieldScrollerPosition;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        TextFieldScrollerPosition textFieldScrollerPosition = this.position;
        switch (this.kind) {
            case 0:
                // Kind 0 is true when a is below b. With a at 0 and b at 120 it gives true, and
                // once a reaches 120 it gives false.
                if (((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).a() < ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).a()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // Other kinds are true for any a above zero, so an a of 0 gives false here.
                if (((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).a() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
