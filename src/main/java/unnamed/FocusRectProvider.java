/*
 * Lazily supplies values for a ScrollableNode: code 0 returns the node's field n, and any other
 * code looks up a focused rectangle or null. For that lookup, the node's focus target answers
 * itself when its focus state passes both checks, and otherwise the focus owner's current focused
 * node is asked, with a value taken from the target.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.jvm.functions.Function0;

public final class FocusRectProvider implements Function0 {

	public final byte kind;
	public final ScrollableNode node;

	public FocusRectProvider(ScrollableNode scrollableNode, byte b) {
		this.kind = b;
		this.node = scrollableNode;
	}

	@Override
	public final Object invoke() {
		byte b = this.kind;
		ScrollableNode scrollableNode = this.node;
		switch (b) {
			case 0:
				return scrollableNode.n;
			default:
				FocusTargetModifierNode focusTargetModifierNode = scrollableNode.V;
				// Only an attached node can report a focused rect.
				if (!focusTargetModifierNode.p().n) {
					return null;
				}
				FocusStateImpl focusStateImpl = (FocusStateImpl) focusTargetModifierNode.a0();
				// Null comes back in three cases: the target is not attached, f is false, or the
				// focus owner reports no focused node.
				if (focusStateImpl.f()) {
					if (focusStateImpl.d()) {
						return ((FocusTargetNode) focusTargetModifierNode).A2(null);
					}
					FocusTargetNode focusedNode = DelegatableNodeKt.h(focusTargetModifierNode).getFocusOwner().e();
					if (focusedNode != null) {
						return focusedNode.A2(DelegatableNodeKt.f(focusTargetModifierNode));
					}
				}
				// Reached when f is false or no focused node exists.
				return null;
		}
	}
}
