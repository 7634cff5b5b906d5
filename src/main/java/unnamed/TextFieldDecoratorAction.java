/*
 * Runs one of several actions on a single TextFieldDecoratorModifierNode, chosen by the byte
 * action. Cases 0, 3 and 4 return a computed value; the other cases act on the node and return
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorAction implements Function0 {
    public final byte action;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorAction(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, byte b) {
        this.action = b;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                return this.node.D2(this.node.v.a());
            case 1:
                DelegatableNodeKt.d(this.node);
                return unit;
            // Cases 1 and 2 make the same call, DelegatableNodeKt.d on the node.
            case 2:
                DelegatableNodeKt.d(this.node);
                return unit;
            case 3:
                return ReceiveContentConfigurationKt.a(this.node);
            case 4:
                // Returns TextFieldDecoratorModifierKt.b when the receive-content lookup is
                // non-null and .a when it is null.
                return ReceiveContentConfigurationKt.a(this.node) != null ? TextFieldDecoratorModifierKt.b : TextFieldDecoratorModifierKt.a;
            case 5:
                // With J set, show() is called on the object from E2(); with J null, F2(true) runs
                // instead.
                if (this.node.J != null) {
                    this.node.E2().show();
                } else {
                    this.node.F2(true);
                }
                return unit;
            default:
                // Any action outside 0 to 5 lands here and passes TextToolbarState.Selection to
                // s.v.
                this.node.s.v(TextToolbarState.Selection);
                return unit;
        }
    }
}
