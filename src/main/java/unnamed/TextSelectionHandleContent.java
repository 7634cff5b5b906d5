/*
 * Draws one text-field selection handle through TextFieldSelectionManagerKt.a, as a composable
 * lambda that takes a composer and a changed value. The constructor keeps which handle it is, the
 * text direction and the selection manager.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSelectionHandleContent implements Function2 {
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final TextFieldSelectionManager manager;

    /**
     * The flags argument is not stored.
     */
    public TextSelectionHandleContent(boolean isStartHandle, ResolvedTextDirection direction, TextFieldSelectionManager manager, int flags) {
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The incoming changed value is ignored; the flags passed on come from
        // RecomposeScopeImplKt.a with 7.
        int updatedFlags = RecomposeScopeImplKt.a(7);
        TextFieldSelectionManagerKt.a(this.isStartHandle, direction, this.manager, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
