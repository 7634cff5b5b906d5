/*
 * Supplies three callbacks for a subcompose layout, chosen by mode, that tie a layout node to a
 * SubcomposeLayoutState. Mode 0 attaches the node's subcompositions state to the layout state,
 * creating one with the current reuse policy when the node has none. Mode 1 sets that state's
 * parent composition context. Any other mode installs on the node a measure policy built from the
 * state, the given content and the state's p value.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState$createMeasurePolicy$1;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubcomposeLayoutCallback implements Function2 {
    public final byte mode;

    public final SubcomposeLayoutState state;

    public SubcomposeLayoutCallback(SubcomposeLayoutState subcomposeLayoutState, byte mode) {
        this.mode = mode;
        this.state = subcomposeLayoutState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SubcomposeLayoutState subcomposeLayoutState = this.state;
        switch (mode) {
            case 0:
                LayoutNode layoutNode = (LayoutNode) first;
                SubcomposeSlotReusePolicy policy = subcomposeLayoutState.a;
                SubcomposeLayoutState state = (SubcomposeLayoutState) second;
                LayoutNodeSubcompositionsState subcompositionsState = layoutNode.J;
                // The subcompositions state is cached on the node in J, so later calls for the
                // same node reuse it instead of building another.
                if (subcompositionsState == null) {
                    subcompositionsState = new LayoutNodeSubcompositionsState(layoutNode, policy);
                    layoutNode.J = subcompositionsState;
                }

                subcomposeLayoutState.b = subcompositionsState;
                subcomposeLayoutState.a().i();
                LayoutNodeSubcompositionsState currentState = subcomposeLayoutState.a();
                // Apply a changed reuse policy and request a remeasure
                if (currentState.c != policy) {
                    currentState.c = policy;
                    currentState.j(false);
                    LayoutNode.i0(currentState.a, false, 7);
                }
                return unit;
            case 1:
                LayoutNode layoutNode2 = (LayoutNode) first;
                CompositionContext parent = (CompositionContext) second;
                subcomposeLayoutState.a().b = parent;
                return unit;
            default:
                LayoutNode layoutNode3 = (LayoutNode) first;
                Function2 content = (Function2) second;
                LayoutNodeSubcompositionsState contentState = subcomposeLayoutState.a();
                String message = contentState.p;
                // A fresh measure policy is built on each call from the state, the latest content
                // and the state's p string.
                layoutNode3.j(new LayoutNodeSubcompositionsState$createMeasurePolicy$1(contentState, content, message));
                return unit;
        }
    }

}
