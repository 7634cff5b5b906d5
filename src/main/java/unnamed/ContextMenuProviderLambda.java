/*
 * Wraps a BasicTextContextMenuProvider and a Function0 block as a two-argument Compose callback.
 * Each call hands the block and the current Composer to the provider's b method. The label byte is
 * stored, but no branch reads anything else from it.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuProviderLambda implements Function2 {
    public final byte label;
    public final BasicTextContextMenuProvider instance;
    public final Function0 block;

    /**
     * The flags argument is not stored. Only the provider, the block and the label survive
     * construction.
     */
    public ContextMenuProviderLambda(BasicTextContextMenuProvider provider, Function0 block, int flags, byte label) {
        this.label = label;
        this.instance = provider;
        this.block = block;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Both branches make the same call with RecomposeScopeImplKt.a(7), so the label value does
        // not change what is drawn.
        switch (this.label) {
            case 0:
                this.instance.b(this.block, composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            default:
                this.instance.b(this.block, composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
        }
    }
}
