/*
 * Adapts a BaseFragmentDialog to a two-argument function for Compose: it casts the arguments to a
 * Composer and a boxed Integer, then renders through renderScreenContent for kind 0 or
 * renderThemedContent for any other kind, returning that call's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.aldatra.arrows.ui.base.BaseFragmentDialog;

import kotlin.jvm.functions.Function2;

public final class DialogComposeLambda implements Function2 {
    public final byte kind;
    public final BaseFragmentDialog dialog;

    public DialogComposeLambda(BaseFragmentDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        BaseFragmentDialog baseFragmentDialog = this.dialog;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return BaseFragmentDialog.renderScreenContent(baseFragmentDialog, composer, intValue);
            default:
                return BaseFragmentDialog.renderThemedContent(baseFragmentDialog, composer, intValue);
        }
    }
}
