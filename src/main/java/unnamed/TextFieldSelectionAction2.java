/*
 * One-argument callback over a TextFieldSelectionState, chosen by kind. For any kind other than 0,
 * the argument is cast to Throwable and then ignored, the state's a() is called, and Unit is
 * returned.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionAction2 implements Function1 {
    public final byte kind;
    public final TextFieldSelectionState selectionState;

    public TextFieldSelectionAction2(TextFieldSelectionState textFieldSelectionState, byte b) {
        this.kind = b;
        this.selectionState = textFieldSelectionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Offset offset = (Offset) obj;
                throw null;
            default:
                // A non-Throwable argument fails here with ClassCastException, while null passes
                // the cast.
                Throwable throwable = (Throwable) obj;
                this.selectionState.a();
                return Unit.INSTANCE;
        }
    }
}
