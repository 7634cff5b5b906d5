/*
 * Performs one of two actions on a layout node, chosen by kind. Kind 0 sets boolean flags on the
 * node's layout delegate and on its optional lookahead delegate. Any other kind returns a value
 * read from the node that E returns.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LookaheadPassDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutNodeResetAction implements Function0 {
    public final byte kind;
    public final LayoutNode node;

    public LayoutNodeResetAction(LayoutNode layoutNode, byte kind) {
        this.kind = kind;
        this.node = layoutNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LayoutNode layoutNode = this.node;
                LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = layoutNode.I;
                layoutNodeLayoutDelegate.p.A = true;
                // The lookahead delegate field can be null, so its flag is set only when one
                // exists. The flag on p is set in every case.
                LookaheadPassDelegate lookaheadPassDelegate = layoutNodeLayoutDelegate.q;
                if (lookaheadPassDelegate != null) {
                    lookaheadPassDelegate.u = true;
                }
                return Unit.a;
            default:
                LayoutNode relatedNode = this.node.E();
                // getClass serves as a null check and throws at once if E returns null.
                relatedNode.getClass();
                return relatedNode.H.c;
        }
    }
}
