/*
 * Bundles a TextFieldSelectionState with a byte action id as a no-argument function. Each invoke
 * branches on the id, and the state is the only object it acts on.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextSelectionAction2 implements Function0 {
    public final byte action;
    /**
     * Shared with whoever created this action. Nothing here replaces it.
     */
    public final TextFieldSelectionState selectionState;

    public TextSelectionAction2(TextFieldSelectionState textFieldSelectionState, byte action) {
        this.action = action;
        this.selectionState = textFieldSelectionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.selectionState.getClass();
                throw null;
            case 1:
                this.selectionState.getClass();
                throw null;
            default:
                // Every id other than 0 and 1 runs this branch. It calls a() on the stored
                // selection state and returns Unit.
                this.selectionState.a();
                return Unit.INSTANCE;
        }
    }
}
