/*
 * Function1 that receives a Placeable.PlacementScope for a TextFieldCoreModifierNode. kind is
 * stored, but both branches run the same steps.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class TextFieldCoreLayoutBlock implements Function1 {
    public final byte kind;

    public TextFieldCoreLayoutBlock(TextFieldCoreModifierNode node, int offset, Placeable placeable, MeasureScope scope, byte kind) {
        this.kind = kind;
        this.node = node;
        this.scope = scope;
    }

    public final TextFieldCoreModifierNode node;
    public final MeasureScope scope;

    @Override
    public final Object invoke(Object argument) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope)argument;
        switch (kind) {
            case 0: {
                // Calling getClass on node.t throws NullPointerException when it is null. The
                // throw null that follows also throws NullPointerException, so invoke never
                // returns normally.
                this.node.t.getClass();
                throw null;
            }
            default: {
                this.node.t.getClass();
                throw null;
            }
        }
    }
}
