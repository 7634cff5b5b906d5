/*
 * Composable lambda taking colors, a Composer and change flags, which draws one context menu item.
 * It first widens the flags with the colors' state. It then either calls composer.L, or reads a
 * label from labelProvider, reports a blank label and passes the label, colors, content and
 * onClick to a shared item composable.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ContextMenuContentComposable implements Function3 {
    public final Function0 onClick;
    public final Function3 content;
    public final Function2 labelProvider;
    public final ContextMenuScope scope;

    public ContextMenuContentComposable(final Function2 labelProvider, final ContextMenuScope scope, final Function3 content, final Function0 onClick) {
        this.labelProvider = labelProvider;
        this.scope = scope;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ContextMenuColors contextMenuColors = (ContextMenuColors)o;
        final Composer composer = (Composer)o2;
        int n = (int)o3;
        // Record whether the colors changed when the caller did not.
        if ((n & 0x6) == 0x0) {
            int n2;
            // The value 4 is ORed into n when U returns true, 2 otherwise; for example n 0 becomes
            // 4 or 2.
            if (composer.U(contextMenuColors)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            n |= n2;
        }
        // The second argument to s is false only when bits 0, 1 and 4 of n equal 0x12; for example
        // n 0x12 gives false, while n 2 or 4 gives true.
        if (composer.s(n & 0x1, (n & 0x13) != 0x12)) {
            // The label provider is called with the composer and a flags value of 0.
            final String s = (String)this.labelProvider.invoke(composer, (Object)0);
            if (StringsKt.u(s)) {
                InlineClassHelperKt.c("Label must not be blank");
            }
            // Bits 1 to 3 of n move to bits 10 to 12 and all other bits are dropped; for example n
            // 4 gives 0x800.
            ComposableSingletons$ContextMenuUiKt.a.m(s, true, contextMenuColors, this.content, this.onClick, composer, (n << 9 & 0x1C00));
        }
        else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
