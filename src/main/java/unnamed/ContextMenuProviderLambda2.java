/*
 * Recomposition callback for text context menu providers. It is invoked with a Composer and an
 * Integer and ignores the Integer's value. It ORs 1 into the stored flags, converts the result
 * with RecomposeScopeImplKt.a, and calls one of five provider functions with the stored modifier
 * and content lambda.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuProviderLambda2 implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    /**
     * Passed along on every invoke with its lowest bit forced on.
     */
    public final int flags;

    public ContextMenuProviderLambda2(Modifier modifier, ComposableLambdaImpl composableLambda, int flagsOr, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = composableLambda;
        this.flags = flagsOr;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        int flags = this.flags;
        ComposableLambdaImpl composableLambda = this.content;
        Modifier modifier = this.modifier;
        Composer composer0 = (Composer) composer;
        ((Integer) intValue).getClass();
        // Example: flags 6 becomes 7, while flags 7 stays 7.
        int flagsOr = flags | 1;
        // The kind selects which context menu provider is recomposed.
        switch (kind) {
            case 0:
                // Kind 0 goes to the toolbar provider's a.
                AndroidTextContextMenuToolbarProvider_androidKt.a(modifier, composableLambda, composer0, RecomposeScopeImplKt.a(flagsOr));
                return unit;
            case 1:
                // Kind 1 goes to the toolbar provider's b.
                AndroidTextContextMenuToolbarProvider_androidKt.b(modifier, composableLambda, composer0, RecomposeScopeImplKt.a(flagsOr));
                return unit;
            case 2:
                // Kind 2 goes to the dropdown provider's d.
                DefaultTextContextMenuDropdownProvider_androidKt.d(modifier, composableLambda, composer0, RecomposeScopeImplKt.a(flagsOr));
                return unit;
            case 3:
                // Kind 3 goes to the platform default providers' b.
                PlatformDefaultTextContextMenuProviders_androidKt.b(modifier, composableLambda, composer0, RecomposeScopeImplKt.a(flagsOr));
                return unit;
            default:
                // Any other kind, including negative values, falls through to the platform default
                // providers' a.
                PlatformDefaultTextContextMenuProviders_androidKt.a(modifier, composableLambda, composer0, RecomposeScopeImplKt.a(flagsOr));
                return unit;
        }
    }
}
