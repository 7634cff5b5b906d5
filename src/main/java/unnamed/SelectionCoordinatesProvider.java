/*
 * Returns a value taken from the captured SelectionModifierNode each time it is invoked. Kinds 0
 * and 2 return the node's field r directly. Kind 1 and every other kind call the Function0 stored
 * in s and cast its result to LayoutCoordinates.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionModifierNode;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

public final class SelectionCoordinatesProvider implements Function0 {

    public final byte kind;
    public final SelectionModifierNode selectionModifierNode;

    public SelectionCoordinatesProvider(SelectionModifierNode selectionModifierNode, byte b) {
        this.kind = b;
        this.selectionModifierNode = selectionModifierNode;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        SelectionModifierNode selectionModifierNode = this.selectionModifierNode;
        switch (b) {
            case 0: {
                return selectionModifierNode.r;
            }
            case 1: {
                // The node is read on each call, so a later change to r or s shows up in the next
                // invoke. A result from s that is not LayoutCoordinates throws ClassCastException.
                return (LayoutCoordinates) selectionModifierNode.s.invoke();
            }
            case 2: {
                return selectionModifierNode.r;
            }
            default: {
                return (LayoutCoordinates) selectionModifierNode.s.invoke();
            }
        }
    }
}
