/*
 * Supplies the composable content of an Android compose view in one of two forms, chosen by which
 * constructor builds it. Opcode 0 wraps the content in the view's composition locals under a
 * composer check. Opcode 1 passes the view and content to the view context's own content call.
 * Both constructors take the same three objects in a different order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeViewContent implements Function2 {
    public final byte opcode;
    public final AndroidComposeView view;
    public final ComposeViewContext viewContext;
    public final ComposableLambdaImpl content;

    public ComposeViewContent(AndroidComposeView androidComposeView, ComposeViewContext composeViewContext, ComposableLambdaImpl composableLambdaImpl) {
        this.opcode = (byte) 0;
        this.view = androidComposeView;
        this.viewContext = composeViewContext;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.opcode) {
            case 0:
                Unit result = Unit.a;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // composer.s gets bit 0 of the changed value and whether its low two bits differ
                // from 2. For example, changed 2 gives (0, false) and changed 3 gives (1, true). A
                // false result takes the L branch and emits no content.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    // The key 866651995 passed to V is paired with the P call after the content,
                    // and both run only on this branch, so they must stay together.
                    composer.V(866651995);
                    CompositionLocalsKt.a(this.view, this.viewContext.l, this.content, composer, 0);
                    composer.P();
                } else {
                    composer.L();
                }
                return result;
            default:
                ((Integer) changedArg).getClass();
                // Since this form keeps no flags of its own, the constant 1 goes through
                // RecomposeScopeImplKt.a instead of saved flags.
                this.viewContext.a(this.view, this.content, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }

    /**
     * Fixes opcode 1. Putting the context first plus the extra int is what tells this constructor
     * apart from the opcode 0 one.
     */
    public ComposeViewContent(ComposeViewContext composeViewContext, AndroidComposeView androidComposeView, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.opcode = (byte) 1;
        this.viewContext = composeViewContext;
        this.view = androidComposeView;
        this.content = composableLambdaImpl;
    }
}
