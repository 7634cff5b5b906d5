/*
 * Serves as the block that a beyond-bounds layout runs during a focus search. On each pass it
 * checks whether focus still matches the node captured at the start. It then retries either a
 * one-dimensional search (kind 0, where the target is a FocusTargetNode) or a two-dimensional one
 * (other kinds, where the target is a Rect). Its return value tells the layout whether to keep
 * bringing in content.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.OneDimensionalFocusSearchKt;
import androidx.compose.ui.focus.TwoDimensionalFocusSearchKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.BeyondBoundsLayout;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.jvm.functions.Function1;

public final class FocusSearchFunction implements Function1 {
    public final byte kind;
    public final FocusTargetNode focusedNode;
    public final FocusTargetNode node;
    /**
     * Stored narrowed to a byte, because the constructor casts its int argument, so values outside
     * -128..127 wrap.
     */
    public final byte direction;
    public final CoinGraphicsLayerBlock onFound;
    public final Object target;

    public FocusSearchFunction(FocusTargetNode focusedNode, FocusTargetNode node, Object target, int direction, CoinGraphicsLayerBlock coinGraphicsLayerBlock, byte kind) {
        this.kind = kind;
        this.focusedNode = focusedNode;
        this.node = node;
        this.target = target;
        this.direction = (byte) direction;
        this.onFound = coinGraphicsLayerBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool;
        Boolean result = null;
        switch (this.kind) {
            case 0: {
                FocusTargetNode focusTargetNode = (FocusTargetNode) this.target;
                BeyondBoundsLayout.BeyondBoundsScope beyondBoundsScope = (BeyondBoundsLayout.BeyondBoundsScope) obj;
                FocusTargetNode previousFocus = this.focusedNode;
                // Focus moved elsewhere meanwhile: stop searching
                if (previousFocus != DelegatableNodeKt.h(this.node).getFocusOwner().e()) {
                    bool = Boolean.TRUE;
                } else {
                    Boolean valueOf = Boolean.valueOf(OneDimensionalFocusSearchKt.f(this.node, focusTargetNode, this.direction, this.onFound));
                    // There are three outcomes: a found target gives TRUE, nothing found with no
                    // more content gives FALSE, and nothing found while more content remains
                    // leaves the result null. A null result lets the layout lay out more items and
                    // call this block again.
                    if (valueOf.booleanValue() || !beyondBoundsScope.getHasMoreContent()) {
                        result = valueOf;
                    }
                    bool = result;
                }
                return bool;
            }
            default: {
                Rect rect = (Rect) this.target;
                BeyondBoundsLayout.BeyondBoundsScope beyondBoundsScope = (BeyondBoundsLayout.BeyondBoundsScope) obj;
                FocusTargetNode previousFocus = this.focusedNode;
                // Focus moved elsewhere meanwhile: stop searching
                if (previousFocus != DelegatableNodeKt.h(this.node).getFocusOwner().e()) {
                    bool = Boolean.TRUE;
                } else {
                    Boolean valueOf = Boolean.valueOf(TwoDimensionalFocusSearchKt.j(this.direction, this.onFound, this.node, rect));
                    // Follows the same rule as the one-dimensional branch, so j returning false
                    // while getHasMoreContent is true yields null.
                    if (valueOf.booleanValue() || !beyondBoundsScope.getHasMoreContent()) {
                        result = valueOf;
                    }
                    bool = result;
                }
                return bool;
            }
        }
    }
}
