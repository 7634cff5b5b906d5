/*
 * Zero-argument callback that runs the wrapped action only when enabled is true and always returns
 * Unit. Every kind value follows the same rule.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeLambda implements Function0 {
    public final byte kind;
    public final boolean enabled;
    public final Function0 action;

    /**
     * Both enabled and action are final, so changing either one means building a new instance.
     */
    public ConditionalInvokeLambda(boolean enabled, Function0 action, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.a;
        Function0 function0 = this.action;
        boolean isEnabled = this.enabled;
        // When enabled is false the action is never invoked, whatever the kind.
        switch (kind) {
            case 0: {
                ContextMenuColors colors = ContextMenuUiKt.a;
                if (isEnabled) {
                    function0.invoke();
                }
                return unit;
            }
            case 1:
                if (isEnabled) {
                    function0.invoke();
                }
                return unit;
            default:
                if (isEnabled) {
                    function0.invoke();
                }
                return unit;
        }
    }
}
