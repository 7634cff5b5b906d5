/*
 * Focus predicate that calls a FocusTargetNode's N method with the stored direction and boxes the
 * answer as a Boolean. Every variant makes the same call.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function1;

public final class FocusNodeCheck implements Function1 {
    public final byte variant;
    public final byte direction;

    public FocusNodeCheck(byte variant, int i) {
        this.variant = variant;
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 200
        // becomes -56.
        this.direction = (byte)i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        byte direction = this.direction;
        FocusTargetNode focusTargetNode = (FocusTargetNode) obj;
        switch (variant) {
            case 0:
                // Reading this static field makes sure AndroidComposeView is initialized before N
                // is called.
                Class cls = AndroidComposeView.L0;
                return Boolean.valueOf(focusTargetNode.N(direction));
            case 1:
                Class cls2 = AndroidComposeView.L0;
                return Boolean.valueOf(focusTargetNode.N(direction));
            case 2:
                return Boolean.valueOf(focusTargetNode.N(direction));
            default:
                return Boolean.valueOf(focusTargetNode.N(direction));
        }
    }
}
