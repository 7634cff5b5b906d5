/*
 * Composable body, as a Kotlin Function2 of Composer and change flags, that shows an Android text
 * selection handle. When a size is specified, it emits a Row layout node sized from that size,
 * with the row arrangement chosen by reversed, and places the handle inside it; otherwise it shows
 * the handle directly with the caller's modifier. In both paths the handle receives an
 * OffsetProviderFunction remembered in the composition and rebuilt only when the offset provider
 * changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.DpSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesRow implements Function2 {
    /**
     * Packed DpSize value; the sentinel compared in invoke picks the branch.
     */
    public final long size;
    public final boolean reversed;
    public final Modifier modifier;
    public final OffsetProvider offsetProvider;

    public SelectionHandlesRow(long size, boolean reversed, Modifier modifier, OffsetProvider offsetProvider) {
        this.size = size;
        this.reversed = reversed;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the change flags feed s; when it returns false, the else branch
        // calls L and nothing is emitted for this pass.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            long size = this.size;
            boolean reversed = this.reversed;
            Modifier modifier = this.modifier;
            OffsetProvider offsetProvider = this.offsetProvider;
            Object empty = Composer.Companion.a;
            // 9205357640488583168L is the packed form of an unspecified DpSize
            if (size != 9205357640488583168L) {
                composer.V(3458246);
                Arrangement.Horizontal horizontal = reversed ? Arrangement.Absolute.b : Arrangement.Absolute.a;
                Modifier sizedModifier = SizeKt.j(modifier, DpSize.d(size), DpSize.c(size), 0.0f, 0.0f, 12);
                RowMeasurePolicy measurePolicy = RowKt.a(horizontal, Alignment.Companion.j, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.n());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier materializedModifier = ComposedModifierKt.c(composer, sizedModifier);
                ComposeUiNode.ap.getClass();
                // If composer.j() is null, ComposablesKt.a is called and the branch throws instead
                // of emitting the node.
                if (composer.j() == null) {
                    ComposablesKt.a();
                    throw null;
                }
                composer.I();
                if (composer.f()) {
                    composer.K(LayoutNode.U);
                } else {
                    composer.r();
                }
                // The measure policy, local map, key hash and materialized modifier are written
                // into the node through ComposeUiNode setters in this order, with Updater.a called
                // before the modifier.
                Updater.b(composer, measurePolicy, ComposeUiNode.Companion.e);
                Updater.b(composer, localMap, ComposeUiNode.Companion.d);
                Updater.b(composer, compositeKeyHash, ComposeUiNode.Companion.f);
                Updater.a(composer);
                Updater.b(composer, materializedModifier, ComposeUiNode.Companion.c);
                boolean changed = composer.E(offsetProvider);
                Object remembered = composer.C();
                // A new OffsetProviderFunction is built only on the first composition or when
                // offsetProvider differs from the remembered one; otherwise the stored instance is
                // reused, so the handle keeps getting the same function.
                if (changed || remembered == empty) {
                    remembered = new OffsetProviderFunction(offsetProvider, (byte) 0);
                    composer.t(remembered);
                }
                // Inside the row the handle gets Modifier.Companion.a and flag 6, since the
                // caller's modifier has already gone to the row.
                AndroidSelectionHandles_androidKt.c(Modifier.Companion.a, (Function0) remembered, reversed, composer, 6);
                composer.v();
                composer.P();
            } else {
                composer.V(4389176);
                boolean changed2 = composer.E(offsetProvider);
                Object remembered2 = composer.C();
                if (changed2 || remembered2 == empty) {
                    // This branch builds the function with mode 1 rather than 0; the remember
                    // check is the same.
                    remembered2 = new OffsetProviderFunction(offsetProvider, (byte) 1);
                    composer.t(remembered2);
                }
                // Without a size, the caller's modifier goes straight to the handle with flag 0.
                AndroidSelectionHandles_androidKt.c(modifier, (Function0) remembered2, reversed, composer, 0);
                composer.P();
            }
        } else {
            composer.L();
        }
        return Unit.a;
    }
}
