/*
 * Recomposition lambda that holds two different bodies, picked by the id each constructor sets.
 * The id 1 constructor keeps a modifier, context-menu colours and a function, and invoke re-runs
 * ContextMenuUiKt.b with them. The id 0 constructor keeps a factory, a modifier and an update
 * function, and invoke re-runs AndroidView_androidKt.a. The composer arrives as the first
 * argument, and both branches return Unit.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final byte $id$;
    public final Function1 factory$inlined;
    public final Modifier modifier$inlined;
    /**
     * Holds context-menu colours for id 1 and an update function for id 0, so invoke casts it
     * according to the id.
     */
    public final Object $update;
    /**
     * Stored as a byte, so only the low 8 bits survive. For id 1 it holds the last constructor
     * argument, and the other int is dropped; id 0 passes on the full changedFlags.
     */
    public final byte $$changed;
    /**
     * Set only by the id 0 constructor; for id 1 it keeps its default of 0.
     */
    private int changedFlags;

    public ComposeLambda(Modifier modifier, ContextMenuColors contextMenuColors, Function1 function1, int i, int i2) {
        this.$id$ = 1;
        this.modifier$inlined = modifier;
        this.$update = contextMenuColors;
        this.factory$inlined = function1;
        this.$$changed = (byte) i2;
    }

    public ComposeLambda(Function1 function1, Modifier modifier, Function1 function12, int i) {
        this.$id$ = 0;
        this.factory$inlined = function1;
        this.modifier$inlined = modifier;
        this.$update = function12;
        this.$$changed = (byte) i;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$id$;
        Unit unit = Unit.a;
        Object obj3 = this.$update;
        switch (b) {
            case 0:
                Function1 function1 = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Function1 function12 = this.factory$inlined;
                Modifier modifier = this.modifier$inlined;
                // OR-ing 1 into the flags sets the low bit before they pass through
                // RecomposeScopeImplKt.a; for example, flags 6 become 7, and 7 stays 7.
                AndroidView_androidKt.a(function12, modifier, function1, composer, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            default:
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContextMenuUiKt.b(this.modifier$inlined, contextMenuColors, this.factory$inlined, composer2, RecomposeScopeImplKt.a(1), this.$$changed);
                break;
        }
        return unit;
    }
}
