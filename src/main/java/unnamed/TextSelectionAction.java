/*
 * Runs one of three selection actions on a text field selection manager, chosen by variant:
 * returning the negation of its C flag, selecting the whole text, or invoking its optional g
 * callback.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextSelectionAction implements Function0 {
    public final byte variant;
    public final TextFieldSelectionManager manager;

    public TextSelectionAction(TextFieldSelectionManager textFieldSelectionManager, byte b) {
        this.variant = b;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(!this.manager.C);
            case 1:
                TextFieldSelectionManager textFieldSelectionManager = this.manager;
                // Select the whole text.
                TextFieldValue textFieldValue = TextFieldSelectionManager.b(textFieldSelectionManager.m().a, TextRangeKt.TextRange(0, textFieldSelectionManager.m().a.b.length()));
                // The new value goes out through callback c first, then x and v are updated with
                // its selection; for the text "hello" that selection runs from 0 to 5.
                textFieldSelectionManager.c.invoke(textFieldValue);
                textFieldSelectionManager.x = new TextRange(textFieldValue.b);
                textFieldSelectionManager.v = TextFieldValue.a(textFieldSelectionManager.v, null, textFieldValue.b, 5);
                // e is called with true last, after all state holds the new selection.
                textFieldSelectionManager.e(true);
                return Unit.INSTANCE;
            default:
                TextFieldSelectionManager textFieldSelectionManager2 = this.manager;
                Function0 function0 = textFieldSelectionManager2.g;
                // When g is null this branch does nothing and still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
