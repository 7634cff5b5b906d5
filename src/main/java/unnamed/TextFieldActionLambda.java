/*
 * Function0 bound to a text field's CoreTextFieldSemanticsModifierNode that runs one of eight node
 * actions chosen by the variant byte. Cases 1 and 2 pass the node to DelegatableNodeKt.d and
 * return Unit. Every other case breaks out and returns Boolean.TRUE, so the type of the result
 * depends on the byte.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldActionLambda implements Function0 {
    public final byte variant;
    public final CoreTextFieldSemanticsModifierNode target;

    public TextFieldActionLambda(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, byte b) {
        this.variant = b;
        this.target = coreTextFieldSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only cases 1 and 2 return this Unit.
        Unit unit = Unit.a;
        CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.target;
        switch (this.variant) {
            case 0:
                coreTextFieldSemanticsModifierNode.w.c();
                break;
            case 1:
                DelegatableNodeKt.d(coreTextFieldSemanticsModifierNode);
                return unit;
            case 2:
                DelegatableNodeKt.d(coreTextFieldSemanticsModifierNode);
                return unit;
            case 3:
                coreTextFieldSemanticsModifierNode.w.p();
                break;
            case 4:
                // Builds an ImeAction from the e value of the node's field x and passes it to the
                // w function held by the state s.
                coreTextFieldSemanticsModifierNode.s.w.invoke(new ImeAction(coreTextFieldSemanticsModifierNode.x.e));
                break;
            case 5:
                LegacyTextFieldState legacyTextFieldState = coreTextFieldSemanticsModifierNode.s;
                FocusRequester focusRequester = coreTextFieldSemanticsModifierNode.y;
                // When the state's b() is false, the node's FocusRequester y goes to
                // FocusRequester.a and the keyboard step is skipped.
                if (!legacyTextFieldState.b()) {
                    FocusRequester.a(focusRequester);
                    break;
                }
                SoftwareKeyboardController softwareKeyboardController = legacyTextFieldState.c;
                // With no keyboard controller, nothing happens, yet true is still returned.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.show();
                }
                break;
            case 6:
                coreTextFieldSemanticsModifierNode.w.e(true);
                break;
            // Byte 7 and any byte outside 0 to 7 end up here and call a(true) on w.
            default:
                coreTextFieldSemanticsModifierNode.w.a(true);
                break;
        }
        // Reached by every case except 1 and 2, including the branches of case 5 that take no
        // action.
        return Boolean.TRUE;
    }
}
