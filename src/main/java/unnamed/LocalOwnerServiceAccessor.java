/*
 * Returns one platform service from a Compose Owner for a composition-local accessor, chosen by
 * variant. Variant 0 gives the input mode manager, 1 the text input service, 2 the software
 * keyboard controller and 3 the text toolbar. Any other value gives the pointer icon service. The
 * accessor scope is cast but never read, so the result depends only on owner and variant.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;

public final class LocalOwnerServiceAccessor implements Function1 {
    public final byte variant;
    public final Owner owner;

    public LocalOwnerServiceAccessor(final Owner owner, final byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte variant = this.variant;
        final Owner owner = this.owner;
        final CompositionLocalAccessorScope compositionLocalAccessorScope = (CompositionLocalAccessorScope)o;
        final StaticProvidableCompositionLocal compositionLocal = CompositionLocalsKt.a;
        switch (variant) {
            case 0: {
                return owner.getInputModeManager();
            }
            case 1: {
                return owner.getTextInputService();
            }
            case 2: {
                return owner.getSoftwareKeyboardController();
            }
            case 3: {
                return owner.getTextToolbar();
            }
            // Every value outside 0 to 3, negatives included, lands here.
            default: {
                return owner.getPointerIconService();
            }
        }
    }
}
